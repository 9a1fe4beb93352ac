/*
 * Refreshes the comments list when a HomeResponse arrives. The comments go into the activity's
 * adapter together with its session and repository. The RecyclerView is then scrolled, bound to
 * that adapter and told its data changed.
 */
package app.ui.listeners2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import home.response.HomeResponse;

public final class RecyclerUpdateObserver implements Observer {
    /**
     * Gives access to the activity that holds the comments adapter, session and repository.
     */
    public final app.ui.listeners2.CommentSentObserver owner;
    public final RecyclerView recyclerView;

    public RecyclerUpdateObserver(app.ui.listeners2.CommentSentObserver owner, RecyclerView recyclerView) {
        this.owner = owner;
        this.recyclerView = recyclerView;
    }


    @Override
    public final void onChanged(Object obj) {app.ui.listeners2.CommentSentObserver commentSentObserver = this.owner;
        RecyclerView recyclerView = this.recyclerView;
        HomeResponse homeResponse = (HomeResponse) obj;
        commentSentObserver.activity.commentsAdapter.setData(homeResponse.getComments(), commentSentObserver.activity, commentSentObserver.activity.commentsSession, commentSentObserver.activity.commentsRepository);
        // getItemCount() - 1 is the last row index; with five items it scrolls to position 4.
        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
        recyclerView.setAdapter(commentSentObserver.activity.commentsAdapter);
        commentSentObserver.activity.commentsAdapter.notifyDataSetChanged();
    }
}
