/*
 * Handles LiveData results that need two objects, a target and a second helper passed as other,
 * with kind choosing the branch. Kind 0 closes the report dialog and shows a success toast only
 * when a non-null Report arrives, so a null result leaves the dialog open; kind 1 gives the given
 * RecyclerView a three-column grid; any other kind forwards target, other and the Boolean value to
 * a static method of the challenge screen.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;
import com.lorviria.android.data.model.report.Report;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;

import app.category.ui.CategoryAdapter;
import androidx.paging.PagedList;
import app.ui.ViewUtils2;
import challenge.ChallengeHandler;

public final class ResultObserver implements Observer {
    public final int kind;
    public final Object target;
    public final Object other;

    /**
     * Target and other must match the types that the chosen kind casts them to.
     */
    public ResultObserver(Object target, Object other, int kind) {
        this.kind = kind;
        this.target = target;
        this.other = other;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                AnimeDetailsActivity host = (AnimeDetailsActivity) target;
                Dialog dialog = (Dialog) other;
                Report report = (Report) value;
                int flag = AnimeDetailsActivity.defaultFlag;
                if (report != null) {
                    dialog.dismiss();
                    Toast.makeText(host, R.string.report_sent_success, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                CategoryAdapter.CategoryViewHolder holder = (CategoryAdapter.CategoryViewHolder) target;
                RecyclerView recyclerView = (RecyclerView) other;
                PagedList episodes = (PagedList) value;

                recyclerView.setLayoutManager(new GridLayoutManager(null, 3));
                ViewUtils2.dpToPx(null, 0);
                throw null;
            }
            default:
                ChallengeActivity.m((ChallengeActivity) target, (ChallengeHandler) other, (Boolean) value);
                return;
        }
    }
}
