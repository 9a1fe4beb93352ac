/*
 * LiveData observer that renders a movie's comments when the response arrives. It refills the
 * activity's shared bannerAdHolder adapter, attaches it to the list, toggles the empty view,
 * writes the count label and rebinds the add button to post for this movie id. The views and id
 * are captured at construction, and every emission repeats all of these steps.
 */
package ads.moviedetails;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners2.ActionClickListener6;

import com.lorviria.android.R;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import home.response.HomeResponse;

public final class CommentsObserver implements Observer {

    public final MovieDetailsActivity activity;
    public final RecyclerView commentsList;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton addButton;
    public final EditText inputField;
    public final String movieId;

    public CommentsObserver(MovieDetailsActivity activity, RecyclerView commentsList, LinearLayout emptyView, TextView countView, FloatingActionButton addButton, EditText inputField, String movieId) {
        this.activity = activity;
        this.commentsList = commentsList;
        this.emptyView = emptyView;
        this.countView = countView;
        this.addButton = addButton;
        this.inputField = inputField;
        this.movieId = movieId;
    }

    @Override
    public void onChanged(Object o) {

        final MovieDetailsActivity activity = this.activity;
        final RecyclerView commentsList = this.commentsList;
        final LinearLayout emptyView = this.emptyView;
        final TextView countView = this.countView;
        final ImageButton addButton = this.addButton;
        final EditText inputField = this.inputField;
        final String movieId = this.movieId;

        // The raw Object is cast without a check, so this observer must only be registered on a
        // source that emits HomeResponse.
        HomeResponse homeResponse = (HomeResponse) o;
        // The adapter belongs to the activity and is reused across emissions, so the item count
        // read below reflects the data just set.
        activity.bannerAdHolder.setData(homeResponse.getComments(), activity, activity.userSession, activity.itemClickHandler);
        commentsList.setAdapter(activity.bannerAdHolder);

        // The empty state follows the adapter's count. An empty list shows the empty view and a
        // label of "0" plus the resource text; three comments hide it and give "3 " plus that
        // text.
        if (activity.bannerAdHolder.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        String str = homeResponse.getComments().size() + " " + activity.getString(R.string.comments_size);
        countView.setText(str);

        // Each emission replaces the previous click listener, so only the latest list and input
        // are bound.
        addButton.setOnClickListener(new ActionClickListener6(activity, inputField, movieId, commentsList,3));
    }
}
