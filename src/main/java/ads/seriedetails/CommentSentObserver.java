/*
 * Reacts to a comment that has been sent from the series details screen. Only onNext does any
 * work. It shows a confirmation toast, hides the soft keyboard, empties the input box and asks the
 * view model to reload comments for the series. It then observes the comments LiveData with a
 * SwitchingObserver bound to the recycler. The subscription, error and completion callbacks have
 * empty bodies.
 */
package ads.seriedetails;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.comment.Comment;
import app.ui.ViewUtils2;
import app.ui.listeners2.SwitchingObserver;

public class CommentSentObserver implements lk.j_2 {

    public final SerieDetailsActivity activity;

    public final EditText input;

    public final String serieId;

    public final RecyclerView recycler;

    /**
     * serieId must hold a decimal integer, because onNext passes it to Integer.parseInt, which
     * throws NumberFormatException for anything else.
     */
    public CommentSentObserver(SerieDetailsActivity activity, EditText commentInput, String serieId, RecyclerView recyclerView) {
        this.activity = activity;
        this.input = commentInput;
        this.serieId = serieId;
        this.recycler = recyclerView;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object o) {
        Comment comment = (Comment) o;

        ViewUtils2.showToast(this.activity.getApplicationContext(), this.activity.getString(R.string.comment_sent));

        Activity activity = this.activity;
        int requestCode = SerieDetailsActivity.REQUEST_CODE;
        View currentFocus = activity.getCurrentFocus();
        // The keyboard is closed through the focused view's window token, so the step is skipped
        // when nothing has focus.
        if (currentFocus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        input.setText("");
        this.activity.viewModel.loadComments(Integer.parseInt(serieId));
        SerieDetailsActivity activity2 = this.activity;
        LiveData commentsLiveData = activity2.viewModel.commentsLiveData;
        RecyclerView recyclerView = this.recycler;
        // Each sent comment adds one more observer to commentsLiveData, with the activity as
        // lifecycle owner. LiveData drops these observers when the activity is destroyed.
        commentsLiveData.observe(activity2, new SwitchingObserver(this, recyclerView, 3));
    }

    @Override
    public void a(@NotNull mk.b_2 disposable) {
    }

    @Override
    public void onError(@NotNull Throwable th) {
    }

    @Override
    public void onComplete() {
    }
}
