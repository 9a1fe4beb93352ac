/*
 * Binds paged episode lists to a RecyclerView the first time data arrives. Kind 0 uses the
 * fragment's episodeAdapter with a vertical LinearLayoutManager, a one-span spacing decoration and
 * fixed size. Any other kind uses episodeGridAdapter with a three-column GridLayoutManager and a
 * matching decoration. Null lists are skipped, and setup runs only while the view does not yet
 * hold the adapter that branch installs.
 */
package app.ui.observers;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.SpacingDecoration;
import app.ui.ViewUtils2;

import androidx.paging.PagedList;

import java.util.Objects;

public final class RecyclerSetupObserver implements Observer {
    public final int kind;
    public final MainFragment fragment;
    public final RecyclerView recyclerView;

    public RecyclerSetupObserver(MainFragment fragment, RecyclerView recyclerView, int kind) {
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
                    Objects.requireNonNull(fragment);
                    if (episodeList != null) {
                        // Whether the adapter is already attached marks the first bind; repeating
                        // the layout manager and decoration for later pages would stack the
                        // decorations.
                        boolean firstBind = recyclerView.getAdapter() != fragment.episodeAdapter;
                        if (firstBind) {
                            recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
                            recyclerView.addItemDecoration(new SpacingDecoration(1, ViewUtils2.dpToPx(fragment.requireActivity(), 0), true));
                            // Fixed size tells the RecyclerView that item changes do not alter its
                            // own size, so it can skip a full layout pass for them.
                            recyclerView.setHasFixedSize(true);
                        }
                        // Submitted before setAdapter so the first bind already sees the page;
                        // later emissions only replace the list.
                        fragment.episodeAdapter.submitList(episodeList);
                        if (firstBind) {
                            recyclerView.setAdapter(fragment.episodeAdapter);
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
                        // Each branch compares against the adapter it installs, so moving a view
                        // from the list adapter to the grid adapter runs setup again and adds
                        // another decoration.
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
