/*
 * Wraps a key management algorithm name; toString returns the bare name, so the object can be
 * written wherever the identifier string is expected.
 */
package cipher;

/** A key management algorithm of JSON web encryption; DEFAULT is direct use of a shared key. */
public final class Algorithm {

    public static final Algorithm DEFAULT = new Algorithm("dir");

    public final String name;

    public Algorithm(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
