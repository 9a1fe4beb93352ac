/*
 * Observes two LiveData streams of HomeResponse; the type given at construction picks which one
 * this instance handles. Type 0 builds a RelatedMediaAdapter from the related titles and sets up
 * featuredList as a horizontal list. It shows relatedNotFound when the list is empty and closes
 * the activity's task when verified is false or a stored preference still holds its default. Any
 * other type passes the response's comments, the activity, its authManager and its mediaRepository
 * to commentsAdapter.setData.
 */
package ads.seriedetails;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

import app.ui.SpacingDecoration;
import app.ui.ViewUtils2;
import home.response.HomeResponse;
import prefs.PrefConstants;

public final class SerieDetailsObserver
implements Observer {

    /**
     * Zero selects the related-titles path; every other value selects the comments path.
     */
    public final int type;

    public final SerieDetailsActivity activity;

    public SerieDetailsObserver(SerieDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                final var serieDetailsActivity = this.activity;
                final var homeResponse = (HomeResponse) obj;
                // A new adapter is created on each emission, replacing the list's previous one
                // when it is set below.
                final var relatedMediaAdapter = new RelatedMediaAdapter();
                relatedMediaAdapter.items = homeResponse.getRelateds();
                relatedMediaAdapter.notifyDataSetChanged();
                if (!serieDetailsActivity.verified) {
                    // finishAffinity only requests that the task close, so the rest of this case
                    // still runs in the same call.
                    serieDetailsActivity.finishAffinity();
                }
                serieDetailsActivity.binding.featuredList.setAdapter(relatedMediaAdapter);
                serieDetailsActivity.binding.featuredList.setHasFixedSize(true);
                serieDetailsActivity.binding.featuredList.setNestedScrollingEnabled(false);
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed.
                serieDetailsActivity.binding.featuredList.setLayoutManager(
                        new LinearLayoutManager(
                                serieDetailsActivity,
                                0,
                                false));
                serieDetailsActivity.binding.featuredList.addItemDecoration(
                        new SpacingDecoration(
                                1,
                                ViewUtils2.dpToPx(
                                        serieDetailsActivity,
                                        0),
                                true));
                // getString returns the default when the key was never stored, so an unset
                // preference equals the default and also closes the task.
                if (serieDetailsActivity.sharedPreferences.getString(
                                PrefConstants.getKey(),
                                PrefConstants.getDefaultValue())
                        .equals(
                                PrefConstants.getDefaultValue())) {
                    serieDetailsActivity.finishAffinity();
                }
                // A null or empty related list shows the relatedNotFound view.
                if (relatedMediaAdapter.getItemCount() == 0) {
                    serieDetailsActivity.binding.relatedNotFound.setVisibility(
                            View.VISIBLE);
                } else {
                    serieDetailsActivity.binding.relatedNotFound.setVisibility(
                            View.GONE);
                }
                break;

            default:
                final var serieDetailsActivity2 = this.activity;
                final var homeResponse2 =
                        (HomeResponse) obj;
                // Any non-zero type is handled here.
                serieDetailsActivity2.commentsAdapter.setData(
                        homeResponse2.getComments(),
                        serieDetailsActivity2,
                        serieDetailsActivity2.authManager,
                        serieDetailsActivity2.mediaRepository);
        }
    }
}
