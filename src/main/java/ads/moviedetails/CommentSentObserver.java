/*
 * After a comment is sent, reacts to the emitted value by hiding the soft keyboard, showing a
 * confirmation toast, clearing the input and asking the activity's view model to reload comments.
 * It then registers a type 0 LiveDataObserver on the comments live data, which refills and scrolls
 * the list when new data arrives. Only onNext does any work; the subscribe, error and complete
 * callbacks are empty.
 */
package ads.moviedetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.comment.Comment;
import app.ui.ViewUtils2;
import com.lorviria.android.R;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;

import io.reactivex.disposables.Disposable;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;

public class CommentSentObserver implements Observer {

    public final MovieDetailsActivity activity;
    public final EditText input;
    public final String commentId;
    public final RecyclerView list;

    public CommentSentObserver(MovieDetailsActivity activity, EditText input, String commentId, RecyclerView list) {
        this.activity = activity;
        this.input = input;
        this.commentId = commentId;
        this.list = list;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object response) {
        // The emitted value is cast to Comment but not used further; any other type throws
        // ClassCastException.
        Comment comment = (Comment) response;
        hideKeyboard(activity);
        ViewUtils2.showToast(activity.getApplicationContext(), activity.getString(R.string.comment_sent));
        input.setText(null);
        // commentId must be a decimal integer string, otherwise parseInt throws
        // NumberFormatException.
        activity.movieDetailViewModel.loadComments(Integer.parseInt(commentId));
        activity.movieDetailViewModel.commentsLiveData.observe(activity, new LiveDataObserver(this, list, 0));
    }

    private void hideKeyboard(MovieDetailsActivity activity) {
        // With no focused view there is nothing to hide; the input method manager needs the
        // focused view's window token.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager input = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            input.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onError(@NotNull Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }
}
