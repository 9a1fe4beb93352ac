/*
 * Acts as a LiveData observer whose integer type, fixed at construction, decides what each emitted
 * value drives. The value can drive an episode's resume progress in a details host, a paged
 * episode grid, the result of an access-code check on the login screen, a refreshed series comment
 * list, or a hand-off to a payment-methods fragment. Each branch casts target, argument and value
 * to its own classes, so a mismatch surfaces as ClassCastException when a value arrives. The
 * instance keeps no state beyond its three final fields.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.data.model.media.Resume;
import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.login.LoginActivity;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.stripe.android.paymentsheet.BasePaymentMethodsListFragment;
import com.stripe.android.paymentsheet.BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1;

import java.util.List;

import access.AccessCodeResult;
import ads.seriedetails.CommentSentObserver;
import app.comment.Comment;
import app.model.ShowEpisode;
import app.ui.AppConstants;
import app.ui.SpacingDecoration;
import app.ui.ViewUtils2;
import app.ui.observers.MainFragment;
import comments.CommentAdapter;
import androidx.paging.PagedList;
import home.response.HomeResponse;

public final class SwitchingObserver implements Observer<Object> {
    /**
     * Values 0 through 3 select their own case; any other value runs the default payment branch.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    @Override
    public final void onChanged(Object value) {
        switch(this.type) {
        case 0: {
            // Progress shows only for a Resume whose media id equals the episode id as a string
            // and whose device id matches this device; a null Resume or any mismatch resets and
            // hides the bar and remaining time.
            DownloadDialogHost.DetailsHost host = (DownloadDialogHost.DetailsHost)this.target;
            ShowEpisode episode = (ShowEpisode)this.argument;
            Resume resume = (Resume)value;
            if(resume != null) {
                if(resume.getMediaId() != null && resume.getPosition() != null && resume.getMediaId().equals(String.valueOf(episode.getId())) && ViewUtils2.getDeviceId(host.dialogHost.context).equals(resume.getDeviceId())) {
                    // Example: position 600 of duration 2400 gives 25 percent, and the remaining
                    // text formats 2400 - 600 = 1800.
                    double progress = resume.getPosition() * 100.0 / resume.getDuration();
                    host.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                    host.binding.timeRemaining.setVisibility(View.VISIBLE);
                    host.binding.resumeProgressBar.setProgress((int)progress);
                    host.binding.timeRemaining.setText(ViewUtils2.formatTime(resume.getDuration() - resume.getPosition(), true));
                } else {
                    host.binding.resumeProgressBar.setProgress(0);
                    host.binding.resumeProgressBar.setVisibility(View.GONE);
                    host.binding.timeRemaining.setVisibility(View.GONE);
                }
            } else {
                host.binding.resumeProgressBar.setProgress(0);
                host.binding.resumeProgressBar.setVisibility(View.GONE);
                host.binding.timeRemaining.setVisibility(View.GONE);
            }
            return;
        }
        case 1: {
            MainFragment fragment = (MainFragment)this.target;
            RecyclerView recyclerView = (RecyclerView)this.argument;
            PagedList episodes = (PagedList)value;
            // A null episode list leaves the list untouched. The first emission on a list sets a
            // three-column grid layout, a spacing decoration and the adapter.
            if(episodes != null) {
                // Comparing against the fragment's own adapter stops later emissions from
                // resetting the layout or adding another decoration, since item decorations
                // accumulate.
                boolean firstBind = recyclerView.getAdapter() != fragment.episodeGridAdapter;
                if(firstBind) {
                    recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                    recyclerView.addItemDecoration(new SpacingDecoration(3, ViewUtils2.dpToPx(fragment.requireActivity(), 0), true));
                }
                fragment.episodeGridAdapter.submitList(episodes);
                if(firstBind) {
                    // The adapter is attached only after its first list has been submitted.
                    recyclerView.setAdapter(fragment.episodeGridAdapter);
                }
            }
            return;
        }
        case 2: {
            LoginActivity activity = (LoginActivity)this.target;
            String code = (String)this.argument;
            AccessCodeResult result = (AccessCodeResult)value;
            if(result != null && result.getStatus().equals("match")) {
                boolean loggedIn = activity.authManager.getAuth().getAccessToken() != null;
                // With an access token the screen moves on to BaseActivity and finishes; without
                // one the matched code is saved under AppConstants.ACCESS_CODE and the sign-in
                // form is shown (8 is View.GONE).
                if(loggedIn) {
                    activity.code_access_enable.setVisibility(8);
                    Intent intent = new Intent(activity, BaseActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    activity.editor = activity.sharedPreferences.edit();
                    activity.editor.putString(AppConstants.ACCESS_CODE, code);
                    activity.editor.apply();
                    activity.code_access_enable.setVisibility(8);
                    activity.formContainer.setVisibility(View.VISIBLE);
                }
            } else {
                // A null result or any status other than "match" hides the loader, shows the
                // access-code view again and hides the form.
                activity.loader.setVisibility(8);
                activity.code_access_enable.setVisibility(View.VISIBLE);
                activity.formContainer.setVisibility(8);
            }
            return;
        }
        case 3: {
            CommentSentObserver observer = (CommentSentObserver)this.target;
            RecyclerView recyclerView = (RecyclerView)this.argument;
            HomeResponse response = (HomeResponse)value;
            // Replaces the adapter's data with the response comments, then scrolls to one below
            // the current adapter's item count, the last item when that adapter already shows the
            // list.
            CommentAdapter adapter = observer.activity.commentsAdapter;
            List<Comment> comments = response.getComments();
            SerieDetailsActivity activity = observer.activity;
            adapter.setData(comments, activity, activity.authManager, activity.mediaRepository);
            recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
            recyclerView.setAdapter(observer.activity.commentsAdapter);
            observer.activity.commentsAdapter.notifyDataSetChanged();
            return;
        }
        default:
            // Any other type casts the value to Boolean and passes it, with target and argument,
            // to the fragment class's static k.
            BasePaymentMethodsListFragment.k((BasePaymentMethodsListFragment)this.target, (BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1)this.argument, (Boolean)value);
            return;
        }
    }

    /**
     * Parameters arrive as target, argument, type, an order different from the field declarations.
     */
    public SwitchingObserver(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }
}
