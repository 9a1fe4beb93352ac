/*
 * Handles picks in TabbedGenresFragment's sort spinner, where positions 0 to 4 each show one of
 * the view model's five media lists. Every pick first detaches this view's observers from all five
 * lists, so only the chosen list feeds the recycler. Each select method puts the matching
 * tabTitles entry in the header and installs a fresh three-column grid and animator. It adds
 * spacing only if the recycler has no decoration, observes its list and reattaches the fragment's
 * shared adapter. The owner's binding, tabTitles and adapter must be set, which holds while its
 * view exists.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.ViewUtils2;
import app.ui.SpacingDecoration;
import app.ui.listeners2.ChangeObserver;
import app.ui.observers.SwitchObserver;
import app.ads.LiveDataObserver;

public class GenreTabListener implements AdapterView.OnItemSelectedListener {
    public final TabbedGenresFragment owner;
    /**
     * Holds the same fragment as owner under a second name.
     */
    public final TabbedGenresFragment fragment;

    public GenreTabListener(TabbedGenresFragment owner) {
        this.owner = owner;
        this.fragment = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Detaching all five lists first means that picking the same tab again does not leave two
        // observers on its list.
        owner.viewModel.trendingMedia.removeObservers(owner.getViewLifecycleOwner());
        owner.viewModel.upcomingMedia.removeObservers(owner.getViewLifecycleOwner());
        owner.viewModel.topRatedMedia.removeObservers(owner.getViewLifecycleOwner());
        owner.viewModel.seasonalMedia.removeObservers(owner.getViewLifecycleOwner());
        owner.viewModel.airingMedia.removeObservers(owner.getViewLifecycleOwner());
        // Positions map onto tabTitles indexes 0 to 4. Any other position matches no case, so the
        // pick only removes the observers.
        switch (position) {
            case 0:
                selectAllGenres();
                break;
            case 1:
                selectLatestAdded();
                break;
            case 2:
                selectTopRated();
                break;
            case 3:
                selectSeasonal();
                break;
            case 4:
                selectAiring();
                break;
        }
    }

    /**
     * All-genres tab: title from tabTitles index 0, with the trending list observed.
     */
    private void selectAllGenres() {
        String genreName = owner.tabTitles.get(0);
        owner.binding.selectedGenreLeft.setText(genreName);
        // A new GridLayoutManager replaces the one the previous tab installed.
        owner.binding.recycler.setLayoutManager(new GridLayoutManager(owner.getActivity(), 3));
        // Spacing is added only while the recycler has no decoration at all, so switching tabs
        // again and again keeps one spacing decoration instead of stacking gaps.
        if (owner.binding.recycler.getItemDecorationCount() == 0) {
            owner.binding.recycler.addItemDecoration(new SpacingDecoration(3, ViewUtils2.getSpacing(owner.requireActivity(), 0), true));
        }
        owner.binding.recycler.setItemAnimator(new DefaultItemAnimator());
        owner.viewModel.trendingMedia.observe(owner.getViewLifecycleOwner(), new LiveDataObserver(this, 3));
        owner.binding.recycler.setAdapter(owner.adapter);
    }

    /**
     * Same steps as selectAllGenres, for tabTitles index 1 and the upcoming list through
     * ScreenObserver.
     */
    private void selectLatestAdded() {
        String genreName = owner.tabTitles.get(1);
        owner.binding.selectedGenreLeft.setText(genreName);
        owner.binding.recycler.setLayoutManager(new GridLayoutManager(owner.getActivity(), 3));
        if (owner.binding.recycler.getItemDecorationCount() == 0) {
            owner.binding.recycler.addItemDecoration(new SpacingDecoration(3, ViewUtils2.getSpacing(owner.requireActivity(), 0), true));
        }
        owner.binding.recycler.setItemAnimator(new DefaultItemAnimator());
        owner.viewModel.upcomingMedia.observe(owner.getViewLifecycleOwner(), new ScreenObserver(this, 2));
        owner.binding.recycler.setAdapter(owner.adapter);
    }

    /**
     * Same steps, for index 2 and the top-rated list through DispatchingObserver.
     */
    private void selectTopRated() {
        String genreName = owner.tabTitles.get(2);
        owner.binding.selectedGenreLeft.setText(genreName);
        owner.binding.recycler.setLayoutManager(new GridLayoutManager(owner.getActivity(), 3));
        if (owner.binding.recycler.getItemDecorationCount() == 0) {
            owner.binding.recycler.addItemDecoration(new SpacingDecoration(3, ViewUtils2.getSpacing(owner.requireActivity(), 0), true));
        }
        owner.binding.recycler.setItemAnimator(new DefaultItemAnimator());
        owner.viewModel.topRatedMedia.observe(owner.getViewLifecycleOwner(), new DispatchingObserver(this, 2));
        owner.binding.recycler.setAdapter(owner.adapter);
    }

    /**
     * Same steps, for index 3 and the seasonal list through SwitchObserver.
     */
    private void selectSeasonal() {
        String genreName = owner.tabTitles.get(3);
        owner.binding.selectedGenreLeft.setText(genreName);
        owner.binding.recycler.setLayoutManager(new GridLayoutManager(owner.getActivity(), 3));
        if (owner.binding.recycler.getItemDecorationCount() == 0) {
            owner.binding.recycler.addItemDecoration(new SpacingDecoration(3, ViewUtils2.getSpacing(owner.requireActivity(), 0), true));
        }
        owner.binding.recycler.setItemAnimator(new DefaultItemAnimator());
        owner.viewModel.seasonalMedia.observe(owner.getViewLifecycleOwner(), new SwitchObserver(this, 3));
        owner.binding.recycler.setAdapter(owner.adapter);
    }

    /**
     * Same steps, for index 4 and the airing list through ChangeObserver.
     */
    private void selectAiring() {
        String genreName = owner.tabTitles.get(4);
        owner.binding.selectedGenreLeft.setText(genreName);
        owner.binding.recycler.setLayoutManager(new GridLayoutManager(owner.getActivity(), 3));
        if (owner.binding.recycler.getItemDecorationCount() == 0) {
            owner.binding.recycler.addItemDecoration(new SpacingDecoration(3, ViewUtils2.getSpacing(owner.requireActivity(), 0), true));
        }
        owner.binding.recycler.setItemAnimator(new DefaultItemAnimator());
        owner.viewModel.airingMedia.observe(owner.getViewLifecycleOwner(), new ChangeObserver(this, 6));
        owner.binding.recycler.setAdapter(owner.adapter);
    }

    /**
     * Clearing the selection changes nothing, and the last tab's observer stays attached.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
