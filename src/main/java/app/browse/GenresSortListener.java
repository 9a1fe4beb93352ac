/*
 * Handles the sort spinner of GenresFragment by switching the shared recycler to one of five
 * viewModel lists. Each of positions 0 to 4 shows its sortOptions label, sets a 3-column grid,
 * adds spacing once and attaches fragment.adapter. observeSelected keeps only the observer this
 * listener last added on its list, replacing it on every selection. Other positions change
 * nothing.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ads.LiveDataObserver;
import app.ui.SpacingDecoration;
import app.ui.ViewUtils2;
import app.ui.listeners2.ChangeObserver;
import app.ui.observers.SwitchObserver;

public class GenresSortListener implements AdapterView.OnItemSelectedListener {



    public final GenresFragment fragment;

    /**
     * Source and observer of the last observeSelected call; both null before the first selection.
     */
    private LiveData currentSource;
    private Observer currentObserver;

    public GenresSortListener(GenresFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    private void observeSelected(LiveData source, Observer observer) {
        if (currentSource != null) {
            // If the view was destroyed in between, the lifecycle already removed this observer,
            // and LiveData.removeObserver on an absent observer returns without effect.
            currentSource.removeObserver(currentObserver);
        }
        currentSource = source;
        currentObserver = observer;
        // Bound to the view lifecycle, so the subscription ends by itself when the view is
        // destroyed.
        source.observe(fragment.getViewLifecycleOwner(), observer);
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
        // Positions follow the order of fragment.sortOptions; each position uses a different
        // observer class and kind.
        switch (pos) {
            case 0:
                String text = fragment.sortOptions.get(0);
                fragment.binding.selectedGenreLeft.setText(text);
                fragment.binding.recycler.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                if (fragment.binding.recycler.getItemDecorationCount() == 0) {
                    // The count check stops spacing from stacking on repeated selections; any
                    // existing decoration, from here or elsewhere, blocks it.
                    fragment.binding.recycler.addItemDecoration(new SpacingDecoration(3, ViewUtils2.dpToPx(fragment.requireActivity(), 0), true));
                }
                fragment.binding.recycler.setItemAnimator(new DefaultItemAnimator());
                // Position 0 observes recentMedia through the LiveDataObserver of app.ads with
                // kind 1.
                observeSelected(fragment.viewModel.recentMedia, new LiveDataObserver(this, 1));
                fragment.binding.recycler.setAdapter(fragment.adapter);
                break;
            case 1:
                String text1 = fragment.sortOptions.get(1);
                fragment.binding.selectedGenreLeft.setText(text1);
                fragment.binding.recycler.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                if (fragment.binding.recycler.getItemDecorationCount() == 0) {
                    fragment.binding.recycler.addItemDecoration(new SpacingDecoration(3, ViewUtils2.dpToPx(fragment.requireActivity(), 0), true));
                }
                fragment.binding.recycler.setItemAnimator(new DefaultItemAnimator());
                observeSelected(fragment.viewModel.newMedia, new ScreenObserver(this, 0));
                fragment.binding.recycler.setAdapter(fragment.adapter);

                break;
            case 2:
                String text2 = fragment.sortOptions.get(2);
                fragment.binding.selectedGenreLeft.setText(text2);
                fragment.binding.recycler.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                if (fragment.binding.recycler.getItemDecorationCount() == 0) {
                    fragment.binding.recycler.addItemDecoration(new SpacingDecoration(3, ViewUtils2.dpToPx(fragment.requireActivity(), 0), true));
                }
                fragment.binding.recycler.setItemAnimator(new DefaultItemAnimator());
                observeSelected(fragment.viewModel.popularMedia, new DispatchingObserver(this,0));
                fragment.binding.recycler.setAdapter(fragment.adapter);
                break;
            case 3:
                String text3 = fragment.sortOptions.get(3);
                fragment.binding.selectedGenreLeft.setText(text3);
                fragment.binding.recycler.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                if (fragment.binding.recycler.getItemDecorationCount() == 0) {
                    fragment.binding.recycler.addItemDecoration(new SpacingDecoration(3, ViewUtils2.dpToPx(fragment.requireActivity(), 0), true));
                }
                fragment.binding.recycler.setItemAnimator(new DefaultItemAnimator());
                observeSelected(fragment.viewModel.topMedia, new SwitchObserver(this,1));
                fragment.binding.recycler.setAdapter(fragment.adapter);
                break;
            case 4:
                String text4 = fragment.sortOptions.get(4);
                fragment.binding.selectedGenreLeft.setText(text4);
                fragment.binding.recycler.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                if (fragment.binding.recycler.getItemDecorationCount() == 0) {
                    fragment.binding.recycler.addItemDecoration(new SpacingDecoration(3, ViewUtils2.dpToPx(fragment.requireActivity(), 0), true));
                }
                fragment.binding.recycler.setItemAnimator(new DefaultItemAnimator());
                observeSelected(fragment.viewModel.movieMedia, new ChangeObserver(this, 4));
                fragment.binding.recycler.setAdapter(fragment.adapter);
                break;
        }
    }



    /**
     * The current list and observer stay subscribed when the selection is cleared.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }


}
