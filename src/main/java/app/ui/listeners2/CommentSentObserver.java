/*
 * Reacts to a posted anime comment. Each emitted Comment shows a confirmation toast, clears the
 * input, reloads comments for the anime id and observes the refreshed comments LiveData with a
 * RecyclerUpdateObserver bound to the comment list. Subscription, error and completion events do
 * nothing.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.comment.Comment;
import app.ui.ViewUtils2;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class CommentSentObserver implements Observer<Comment> {
    public final AnimeDetailsActivity activity;
    public final String animeId;
    public final EditText commentInput;
    public final RecyclerView commentList;

    public CommentSentObserver(AnimeDetailsActivity activity, EditText commentInput,
                               String animeId, RecyclerView commentList) {
        this.activity = activity;
        this.commentInput = commentInput;
        this.animeId = animeId;
        this.commentList = commentList;

    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Comment comment) {
        ViewUtils2.showToast(activity.getApplicationContext()
                , activity.getString(R.string.comment_sent));
        commentInput.setText("");

        // animeId must parse as an integer or parseInt throws; each emission registers a new
        // observer on the activity's lifecycle.
        activity.animeViewModel.loadComments(Integer.parseInt(this.animeId));
        activity.animeViewModel.commentsLiveData.observe(activity,
                new RecyclerUpdateObserver(this,commentList));

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
