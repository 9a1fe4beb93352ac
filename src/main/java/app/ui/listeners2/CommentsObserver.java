/*
 * Fills the anime details comment list from a HomeResponse emission. The comments are loaded into
 * the activity's adapter, and the adapter is attached to the list. The empty view shows when the
 * adapter has no items, and the count text is updated. The send button is then rebound so it posts
 * from the input field for the given anime id.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import home.response.HomeResponse;

/**
 * All views are captured at construction and reused on each emission.
 */
public final class CommentsObserver implements Observer {
  public final LinearLayout emptyView;
  public final AnimeDetailsActivity activity;
  public final RecyclerView list;
  public final TextView countText;
  public final FloatingActionButton sendButton;
  public final EditText commentInput;
  public final String animeId;

  @Override
  public final void onChanged(Object obj) {
    AnimeDetailsActivity animeDetailsActivity = this.activity;
    RecyclerView recyclerView = this.list;
    LinearLayout linearLayout = this.emptyView;
    TextView textView = this.countText;
    // A FloatingActionButton is an ImageButton, so this widening assignment needs no cast.
    ImageButton imageButton = this.sendButton;
    EditText editText = this.commentInput;
    String str = this.animeId;
    HomeResponse homeResponse = (HomeResponse) obj;
    animeDetailsActivity.commentsAdapter.setData(homeResponse.getComments(), animeDetailsActivity, animeDetailsActivity.authManager, animeDetailsActivity.mediaRepository);
    recyclerView.setAdapter(animeDetailsActivity.commentsAdapter);
    // Emptiness is judged from the adapter's item count after setData, not from the response list.
    if (animeDetailsActivity.commentsAdapter.getItemCount() == 0) {
        linearLayout.setVisibility(View.VISIBLE);
    } else {
      linearLayout.setVisibility(View.GONE);
    }

    // The count uses the raw list size; for example, three comments give "3 " followed by the
    // comments_size string.
    textView.setText(homeResponse.getComments().size() + " " + animeDetailsActivity.getString(R.string.comments_size));
    // Each emission replaces the send listener, so only the one bound by the newest emission is
    // active.
    imageButton.setOnClickListener(new ActionClickListener6(animeDetailsActivity, editText, str, recyclerView, 0));
  }

  public CommentsObserver(AnimeDetailsActivity animeDetailsActivity, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, FloatingActionButton floatingActionButton, EditText editText, String str) {
    this.activity = animeDetailsActivity;
    this.list = recyclerView;
    this.emptyView = linearLayout;
    this.countText = textView;
    this.sendButton = floatingActionButton;
    this.commentInput = editText;
    this.animeId = str;
  }
}
