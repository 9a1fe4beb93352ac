package app.browse;

import com.google.android.material.tabs.TabLayout;

/**
 * Every callback here is empty, and the fragment passed to the constructor is not stored.
 */
public class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    public TabSelectionListener(BrowseFragment browseFragment) {
        }

    @Override
    public void a(TabLayout.Tab tab) {

    }

    @Override
    public void b(TabLayout.Tab tab) {

    }

    @Override
    public void c(TabLayout.Tab tab) {

    }
}
