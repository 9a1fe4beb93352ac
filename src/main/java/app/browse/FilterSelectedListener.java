/*
 * Reacts to the filter spinner of GenresFragment2 by switching the shared recycler to one of five
 * media lists from the fragment's viewModel. Each selection first removes every observer tied to
 * the view lifecycle from all five lists. Then, for positions 0 to 4, it shows the matching
 * tabTitles label, sets a 3-column grid, adds spacing once, observes one list and attaches
 * fragment.adapter. Any other position leaves all five lists unobserved and the recycler as it
 * was.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.SpacingDecoration;
import app.ui.ViewUtils2;
import app.ui.listeners2.ChangeObserver;
import app.ui.observers.SwitchObserver;

public class FilterSelectedListener implements AdapterView.OnItemSelectedListener {

    /**
     * Read on every selection for its viewModel, binding, tabTitles and adapter, so it must have a
     * live view when the spinner fires.
     */
    public final GenresFragment2 fragment;

    public FilterSelectedListener(GenresFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Removing by owner first keeps a single list feeding the adapter; without it, switching
        // from 0 to 2 would leave featuredMedia and ratedMedia both updating the same adapter. It
        // also drops any other observer registered on these lists with the same owner.
        fragment.viewModel.featuredMedia.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.latestMedia.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.ratedMedia.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.favoriteMedia.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.communityMedia.removeObservers(fragment.getViewLifecycleOwner());
        switch (position) {
            case 0:
                // tabTitles must hold at least position + 1 entries, or get throws
                // IndexOutOfBoundsException.
                String selectedItem0 = fragment.tabTitles.get(0);
                fragment.binding.selectedGenreLeft.setText(selectedItem0);
                // A new GridLayoutManager is set on every selection, so the grid always has 3
                // columns.
                fragment.binding.recycler.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 3));
                // The count check stops a second SpacingDecoration from stacking up on every
                // reselection. It counts any decoration, so one added elsewhere also blocks this
                // one.
                if (fragment.binding.recycler.getItemDecorationCount() == 0) {
                    // Spacing comes from dpToPx of 0 dp, for 3 spans.
                    fragment.binding.recycler.addItemDecoration(new SpacingDecoration(3, ViewUtils2.dpToPx(fragment.requireActivity(), 0), true));
                }
                fragment.binding.recycler.setItemAnimator(new DefaultItemAnimator());

                // Each position pairs its list with a different observer class and kind. This is
                // the DispatchingObserver of this package, while position 3 uses the one in
                // app.ui.listeners2.
                fragment.viewModel.featuredMedia.observe(fragment.getViewLifecycleOwner(), new DispatchingObserver(this,1));
                fragment.binding.recycler.setAdapter(fragment.adapter);
                break;
            case 1:
                String text = fragment.tabTitles.get(1);
                fragment.binding.selectedGenreLeft.setText(text);
                fragment.binding.recycler.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 3));
                if (fragment.binding.recycler.getItemDecorationCount() == 0) {
                    fragment.binding.recycler.addItemDecoration(new SpacingDecoration(3, ViewUtils2.dpToPx(fragment.requireActivity(), 0), true));
                }
                fragment.binding.recycler.setItemAnimator(new DefaultItemAnimator());
                fragment.viewModel.latestMedia.observe(fragment.getViewLifecycleOwner(), new SwitchObserver(this,2));
                fragment.binding.recycler.setAdapter(fragment.adapter);
                break;
            case 2:
                String text1 = fragment.tabTitles.get(2);
                fragment.binding.selectedGenreLeft.setText(text1);
                fragment.binding.recycler.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 3));
                if (fragment.binding.recycler.getItemDecorationCount() == 0) {
                    fragment.binding.recycler.addItemDecoration(new SpacingDecoration(3, ViewUtils2.dpToPx(fragment.requireActivity(), 0), true));
                }
                fragment.binding.recycler.setItemAnimator(new DefaultItemAnimator());
                fragment.viewModel.ratedMedia.observe(fragment.getViewLifecycleOwner(), new ChangeObserver(this,5));
                fragment.binding.recycler.setAdapter(fragment.adapter);
                break;
            case 3:
                String text2 = fragment.tabTitles.get(3);
                fragment.binding.selectedGenreLeft.setText(text2);
                fragment.binding.recycler.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 3));
                if (fragment.binding.recycler.getItemDecorationCount() == 0) {
                    fragment.binding.recycler.addItemDecoration(new SpacingDecoration(3, ViewUtils2.dpToPx(fragment.requireActivity(), 0), true));
                }
                fragment.binding.recycler.setItemAnimator(new DefaultItemAnimator());
                // A class with the same simple name but from app.ui.listeners2, so it is not the
                // observer used at position 0.
                fragment.viewModel.favoriteMedia.observe(fragment.getViewLifecycleOwner(), new app.ui.listeners2.DispatchingObserver(this,1));
                fragment.binding.recycler.setAdapter(fragment.adapter);

                break;
            case 4:
                String text3 = fragment.tabTitles.get(4);
                fragment.binding.selectedGenreLeft.setText(text3);
                fragment.binding.recycler.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 3));
                if (fragment.binding.recycler.getItemDecorationCount() == 0) {
                    fragment.binding.recycler.addItemDecoration(new SpacingDecoration(3, ViewUtils2.dpToPx(fragment.requireActivity(), 0), true));
                }
                fragment.binding.recycler.setItemAnimator(new DefaultItemAnimator());
                // ResultObserver kind 0 casts each value to a PagedList and submits it to
                // fragment.adapter.
                fragment.viewModel.communityMedia.observe(fragment.getViewLifecycleOwner(), new ResultObserver(this, 0));
                fragment.binding.recycler.setAdapter(fragment.adapter);


                break;
        }

    }

    /**
     * The recycler keeps its current list and observer when the selection is cleared.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
