/*
 * Receives the outcome of a comment delete request. On success it shows a "deleted" toast and
 * notifies the adapter's listener if one is set; on error it shows a "not deleted" toast.
 */
package comments;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.lorviria.android.R;

import lk.j_2;

import mk.b_2;

import access.AccessCodeResult;

import org.jetbrains.annotations.NotNull;

public class CommentDeleteObserver implements j_2 {
    public final CommentAdapter adapter;

    public CommentDeleteObserver(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(@NotNull b_2 d) {

    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onNext(@NotNull Object value) {
        AccessCodeResult accessCodeResult = (AccessCodeResult) value;

        // Reads the adapter's context, so setData must have run; a toast is shown for each emitted
        // value.
        Toast.makeText(adapter.context, R.string.comment_deleted, Toast.LENGTH_SHORT).show();

        if (adapter.listener != null) {
            adapter.listener.onDeleted(true);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable e) {
        // On failure only the toast reports it, and the listener is not called.
        Toast.makeText(adapter.context, R.string.comment_not_deleted, Toast.LENGTH_SHORT).show();
    }
}
