/*
 * Keeps one lazily created InstanceHolder whose public count field any caller can read and change.
 */
package app.singleton;

public class InstanceHolder {

    public static InstanceHolder instance;

    public static synchronized InstanceHolder getInstance() {
        if (instance == null) {
            instance = new InstanceHolder();
        }

        return instance;
    }

    public int count;

}
