/*
 * Builds the browse screen: a toolbar plus a ViewPager2 of genre pages joined to a TabLayout,
 * where the settings decide whether a third page and a fourth page are added. onCreateView fills
 * the pager adapter, attaches it, then links tabs to pages through TabLayoutMediator.
 * onOptionsItemSelected sends the up button back to BaseActivity. onPrepareOptionsMenu empties the
 * menu. onDestroyView detaches the adapter and drops the binding, so binding is only usable
 * between these two callbacks.
 */
package app.browse;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lorviria.android.R;
import com.lorviria.android.di.Injectable;
import com.lorviria.android.ui.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import javax.inject.Inject;

import app.databinding.BrowseFragmentBinding;
import settings.AppContainer;
import app.ui.ViewUtils2;
import app.ui.listeners2.DispatchingListener;

public class BrowseFragment extends Fragment implements Injectable {
    public static final int DEFAULT_TAB = 0;
    public BrowseFragmentBinding binding;
    /**
     * Read in onCreateView, so injection must be done before the view is created; a null here
     * throws NullPointerException on the first settings read.
     */
    @Inject
    public AppContainer appSettings;


    public BrowseFragment() {
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.browse_fragment, container, false);
        ViewUtils2.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbar, null);
        ViewUtils2.setupAppBar(getActivity(), binding.appBar);

        final ViewPager2 pager = binding.viewPager;
        // Insertion order is the page order, which DispatchingListener's tab titles follow: the
        // movies (GenresFragment), the series (TabbedGenresFragment), then the optional animes
        // (GenresFragment2) and networks pages. That gives 2 to 4 pages.
        GenresPagerAdapter fragmentPagerAdapter = new GenresPagerAdapter(getChildFragmentManager(), getLifecycle());
        GenresFragment genresFragment = new GenresFragment();
        fragmentPagerAdapter.fragments.add(genresFragment);
        TabbedGenresFragment tabbedGenresFragment = new TabbedGenresFragment();
        fragmentPagerAdapter.fragments.add(tabbedGenresFragment);
        // Only a value of 1 adds the animes page. Any other value leaves it out.
        if (appSettings.getSettings().getAnimes() == 1) {
            GenresFragment2 genresFragment2 = new GenresFragment2();
            fragmentPagerAdapter.fragments.add(genresFragment2);
        }
        if(appSettings.getSettings().getNetworksTab() ==1) {
            // A null layout name throws NullPointerException here. Any value other than "Layout1"
            // selects NetworkGenresFragment for the fourth page.
            if(appSettings.getSettings().getNetworksLayout().equals("Layout1")) {
                NetworksFragment networksFragment = new NetworksFragment();
                fragmentPagerAdapter.fragments.add(networksFragment);
            } else {
                NetworkGenresFragment networkGenresFragment = new NetworkGenresFragment();
                fragmentPagerAdapter.fragments.add(networkGenresFragment);


            }
        }

        pager.setAdapter(fragmentPagerAdapter);
        // With at most 4 pages, every page is within 3 positions of any other, so a limit of 4
        // keeps all of them alive while swiping.
        pager.setOffscreenPageLimit(4);
        fragmentPagerAdapter.notifyDataSetChanged();
        // The mediator makes one tab per adapter page, so it must be attached after setAdapter;
        // attaching to a ViewPager2 with no adapter throws IllegalStateException.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new DispatchingListener(this, 7)).attach();
        // Register the tab listener only once
        TabLayout tabLayout = binding.tabLayout;
        TabSelectionListener tabSelectionListener = new TabSelectionListener(this);
        tabLayout.addOnTabSelectedListener((TabLayout.OnTabSelectedListener) tabSelectionListener);
        // Needed for this fragment to receive onOptionsItemSelected for the home item, even though
        // onPrepareOptionsMenu leaves the menu without visible items.
        setHasOptionsMenu(true);


        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.viewPager.setSaveFromParentEnabled(true);
        // Detaching the adapter releases the child page fragments held by the pager before the
        // binding reference is dropped.
        binding.viewPager.setAdapter(null);
        // After this, any listener that still reaches binding throws NullPointerException until
        // onCreateView runs again.
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action bar's home/up button.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(getActivity(), BaseActivity.class);
            // CLEAR_TOP finishes the activities above an existing BaseActivity in the task instead
            // of stacking a second copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Runs on each menu preparation and removes every item, including items added by the host
        // activity or by other fragments.
        menu.clear();
    }


}
