/*
 * One LiveData observer class serves four unrelated screens, picking its branch from type and
 * casting owner and extra to what that branch expects. A constructor call must therefore pair the
 * right type with the right objects, or a ClassCastException follows. Type 0 refreshes comments
 * for a CommentSentObserver, type 1 reports a profile update result, type 2 fills the upcoming
 * list, and every other value forwards to ChallengeActivity.
 */
package ads.moviedetails;

import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.api.Resource;
import challenge.ChallengeResult2;
import com.lorviria.android.data.model.upcoming.Upcoming;
import com.lorviria.android.ui.profile.EditProfileActivity;
import com.stripe.android.stripe3ds2.transactions.ChallengeResponseData;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import settings.AppContainer;
import home.response.HomeResponse;
import logging.Logger2;
import upcoming.UpcomingAdapter;
import upcoming.UpcomingFragment;

import java.util.List;

public final class LiveDataObserver implements Observer {
    // Selects which of the observer behaviours below runs.
    public final int type;
    /**
     * The activity, fragment or observer whose state the chosen branch reads or updates.
     */
    public final Object owner;
    /**
     * Second input for the branch: a RecyclerView, image Uri, UpcomingAdapter or ChallengeResult2,
     * depending on type.
     */
    public final Object extra;

    public LiveDataObserver(Object owner, Object extra, int type) {
        this.type = type;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                CommentSentObserver commentSentObserver = (CommentSentObserver) this.owner;
                RecyclerView recyclerView = (RecyclerView) this.extra;
                HomeResponse homeResponse = (HomeResponse) obj;
                // The comments adapter gets the new comments plus the activity's session and click
                // handler before it is attached.
                commentSentObserver.activity.bannerAdHolder.setData(homeResponse.getComments(), commentSentObserver.activity, commentSentObserver.activity.userSession, commentSentObserver.activity.itemClickHandler);
                // The scroll target is the last index of the adapter attached before this swap.
                recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                recyclerView.setAdapter(commentSentObserver.activity.bannerAdHolder);
                commentSentObserver.activity.bannerAdHolder.notifyDataSetChanged();
                return;
            case 1:
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.owner;
                Uri imageUri = (Uri) this.extra;
                // Any status other than SUCCESS gets the failure toast; a duration of 0 is
                // Toast.LENGTH_SHORT.
                if (((Resource) obj).status == Resource.Status2.SUCCESS) {
                    Logger2.tree.e("Image Url is : " + imageUri, new Object[0]);
                    Toast.makeText(editProfileActivity, "Your profile has been updated successfully ! ", 0).show();
                } else {
                    Toast.makeText(editProfileActivity, "Your profile is not  updated ! ", 0).show();
                }
                return;
            case 2:
                UpcomingFragment upcomingFragment = (UpcomingFragment) this.owner;
                UpcomingAdapter upcomingAdapter = (UpcomingAdapter) this.extra;
                HomeResponse homeResponse2 = (HomeResponse) obj;
                List<Upcoming> upcoming = homeResponse2.getUpcoming();
                AppContainer appContainer = upcomingFragment.appContainer;
                upcomingAdapter.upcomingList = upcoming;
                upcomingAdapter.appContainer = appContainer;
                upcomingAdapter.notifyDataSetChanged();
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the empty view shows only
                // when the new list has no items.
                if (upcomingAdapter.getItemCount() == 0) {
                    upcomingFragment.binding.emptyView.setVisibility(0);
                } else {
                    upcomingFragment.binding.emptyView.setVisibility(8);
                }
                // The loaded flag is set and the progress bar hidden on every emission, whether
                // the list is empty or not.
                upcomingFragment.loaded = true;
                upcomingFragment.binding.progressBar.setVisibility(8);
                return;
            default:
                ChallengeActivity.n((ChallengeActivity) this.owner, (ChallengeResult2) this.extra, (ChallengeResponseData) obj);
                return;
        }
    }
}
