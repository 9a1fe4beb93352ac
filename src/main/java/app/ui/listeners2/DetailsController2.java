/*
 * Observes a HomeResponse and puts its comments into the anime details activity's comments
 * adapter, together with the activity's session and repository, then redraws the list.
 */
package app.ui.listeners2;

import androidx.lifecycle.Observer;

import com.lorviria.android.ui.animes.AnimeDetailsActivity;

import home.response.HomeResponse;

/**
 * The anime screen's comments after one is deleted (kind 0): the reloaded list goes into the
 * comments adapter.
 */
public final class DetailsController2 implements Observer {
    public final AnimeDetailsActivity activity;
    public final int kind;

    public DetailsController2(AnimeDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeResponse homeResponse = (HomeResponse) obj;
        activity.commentsAdapter.setData(homeResponse.getComments(), activity, activity.commentsSession, activity.commentsRepository);
        // setData gives no range of what changed, so every row is rebound.
        activity.commentsAdapter.notifyDataSetChanged();
    }
}
