/*
 * Implements all three tab callbacks with empty bodies and keeps no reference to the fragment it
 * is given, so registering it changes no tab behaviour.
 */
package app.browse;

import com.google.android.material.tabs.TabLayout;

public class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    public TabSelectionListener(BrowseFragment browseFragment) {
        }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
