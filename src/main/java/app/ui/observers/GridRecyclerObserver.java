/*
 * Feeds a paged episode list into the fragment's episodeGridAdapter and sets up the RecyclerView
 * the first time data arrives. Both branches, kind 0 and any other kind, run the same steps. A
 * null list is ignored. For a non-null list, a three-column GridLayoutManager and a spacing
 * decoration are installed only if the view does not yet hold episodeGridAdapter, then the list is
 * submitted and the adapter attached if needed.
 */
package app.ui.observers;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.SpacingDecoration;
import app.ui.ViewUtils2;

import androidx.paging.PagedList;

import java.util.Objects;

public final class GridRecyclerObserver implements Observer {
    public final int kind;
    public final MainFragment fragment;
    public final RecyclerView recyclerView;

    public GridRecyclerObserver(MainFragment fragment, RecyclerView recyclerView, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                {
                    MainFragment fragment = this.fragment;
                    RecyclerView recyclerView = this.recyclerView;
                    PagedList episodeList = (PagedList) o;
                    int defaultFlag = MainFragment.DEFAULT_FLAG;
                    // Fails fast with NullPointerException if the observer was built without a
                    // fragment.
                    Objects.requireNonNull(fragment);
                    if (episodeList != null) {
                        // Whether the view already holds the adapter is the first-bind marker;
                        // without this check every emitted page would add another decoration and
                        // stack the spacing.
                        boolean firstBind = recyclerView.getAdapter() != fragment.episodeGridAdapter;
                        if (firstBind) {
                            recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                            // Three spans to match the grid, with the gap width computed by dpToPx
                            // from 0 dp in the activity's display metrics.
                            recyclerView.addItemDecoration(new SpacingDecoration(3, ViewUtils2.dpToPx(fragment.requireActivity(), 0), true));
                        }
                        // The list is submitted before setAdapter, so the adapter already holds
                        // the page when the RecyclerView first binds to it; later emissions only
                        // replace the list.
                        fragment.episodeGridAdapter.submitList(episodeList);
                        if (firstBind) {
                            recyclerView.setAdapter(fragment.episodeGridAdapter);
                        }
                    }
                    return;
                }
            default:
                {
                    MainFragment fragment2 = this.fragment;
                    RecyclerView recyclerView2 = this.recyclerView;
                    PagedList episodeList2 = (PagedList) o;
                    int defaultFlag = MainFragment.DEFAULT_FLAG;
                    Objects.requireNonNull(fragment2);
                    if (episodeList2 != null) {
                        boolean firstBind = recyclerView2.getAdapter() != fragment2.episodeGridAdapter;
                        if (firstBind) {
                            recyclerView2.setLayoutManager(new GridLayoutManager(fragment2.requireActivity(), 3));
                            recyclerView2.addItemDecoration(new SpacingDecoration(3, ViewUtils2.dpToPx(fragment2.requireActivity(), 0), true));
                        }
                        fragment2.episodeGridAdapter.submitList(episodeList2);
                        if (firstBind) {
                            recyclerView2.setAdapter(fragment2.episodeGridAdapter);
                        }
                    }
                    return;
                }
        }
    }
}
