/*
 * Hosts the My List tabs. onCreateView fills a GenresPagerAdapter with four pages in the same
 * order as TITLES and sets it on the pager. It then attaches a TabLayoutMediator that labels tab i
 * with TITLES[i]. The adapter is built on the child fragment manager and this fragment's
 * lifecycle, so the pages live as children of this screen and follow its lifecycle.
 */
package app.favourites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorviria.android.R;

import app.browse.GenresPagerAdapter;

/**
 * My List: the favourites screens, one tab each (movies, series, animes, live streams). Each page
 * picks its own source, the local lists or the account's online list; the pager resumes the page
 * it shows, and the page's onResume reads its source again.
 */
public class MyListFragment extends Fragment {
    /**
     * The order of these titles must match the order the pages are added below. A fifth page with
     * no fifth title would throw ArrayIndexOutOfBoundsException when its tab is labelled.
     */
    private static final int[] TITLES = {R.string.movies, R.string.series, R.string.animes, R.string.live_tv};

    public ViewPager2 pager;
    public GenresPagerAdapter pages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_my_list, container, false);
        pager = root.findViewById(R.id.view_pager);
        pages = new GenresPagerAdapter(getChildFragmentManager(), getLifecycle());
        // All four pages are added before setAdapter, so the pager sees the full set from its
        // first layout.
        pages.fragments.add(new FavouriteMoviesFragment());
        pages.fragments.add(new FavouriteSeriesFragment());
        pages.fragments.add(new MediaListFragment());
        pages.fragments.add(new FavouriteMoviesFragment2());
        pager.setAdapter(pages);
        new TabLayoutMediator((TabLayout) root.findViewById(R.id.tab_layout), pager,
                (tab, position) -> tab.setText(TITLES[position])).attach();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is cleared so the pager releases its pages.
        pager.setAdapter(null);
    }
}
