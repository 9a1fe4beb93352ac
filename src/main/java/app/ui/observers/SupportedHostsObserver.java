/*
 * Singleton observer that accepts a Uti value and does nothing with it; INSTANCE lets every caller
 * share the same object.
 */
package app.ui.observers;

import androidx.lifecycle.Observer;

import com.easyplex.easyplexsupportedhosts.Utils.Uti;

public final class SupportedHostsObserver implements Observer {
    public static final SupportedHostsObserver INSTANCE = new SupportedHostsObserver();

    @Override
    public final void onChanged(Object obj) {
        Uti uti = (Uti) obj;
        int defaultFlag = MainFragment.DEFAULT_FLAG;
    }
}
