/*
 * Renders the comment section of the series details screen each time the comments LiveData emits.
 * Every emission carries a HomeResponse, and its comment list goes into the activity's shared
 * comments adapter, which is then reattached to the recycler. The empty-state layout and the count
 * label follow the new list. The send button gets a fresh RewardedAdClickListener built from the
 * same input, series id and recycler. All views arrive through the constructor and stay fixed for
 * the life of the instance.
 */
package ads.seriedetails;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.media.RewardedAdClickListener;
import home.response.HomeResponse;

public final class CommentsObserver implements Observer {
    public final SerieDetailsActivity activity;
    public final RecyclerView recycler;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton sendButton;
    public final EditText input;
    public final String serieId;

    @Override
    public final void onChanged(Object obj) {
        SerieDetailsActivity activity = this.activity;
        RecyclerView recyclerView = this.recycler;
        LinearLayout layout = this.emptyView;
        TextView textView = this.countView;
        ImageButton button = this.sendButton;
        EditText commentInput = this.input;
        String serieId = this.serieId;
        HomeResponse response = (HomeResponse) obj;

        activity.commentsAdapter.setData(response.getComments(), activity, activity.session, activity.repository);

        recyclerView.setAdapter(activity.commentsAdapter);

        // Emptiness is read from the adapter after setData, so the empty-state layout is visible
        // exactly when the adapter reports zero items.
        if (activity.commentsAdapter.getItemCount() == 0) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
        // The count comes from the response list. For example, three comments give "3 " followed
        // by the comments_size string.
        textView.setText(response.getComments().size() + " " + activity.getString(R.string.comments_size));
        // setOnClickListener keeps a single listener, so each emission replaces the previous send
        // handler rather than stacking another one.
        button.setOnClickListener(new RewardedAdClickListener(activity, commentInput, serieId, recyclerView, 2));
    }

    public CommentsObserver(SerieDetailsActivity activity, RecyclerView recyclerView, LinearLayout emptyComment, TextView commentTitle, FloatingActionButton sendComment, EditText commentInput, String serieId) {
        this.activity = activity;
        this.recycler = recyclerView;
        this.emptyView = emptyComment;
        this.countView = commentTitle;
        this.sendButton = sendComment;
        this.input = commentInput;
        this.serieId = serieId;
    }
}
