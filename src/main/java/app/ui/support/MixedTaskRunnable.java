/*
 * Runs one of eleven tasks chosen by the type code, casting target to the class that task expects.
 * Codes 0 to 9 have their own cases, code 4 does nothing, and any other value runs
 * VastVideoPlayerView.b on the target. Most cases forward to one method of the target or of its
 * enclosing object.
 */
package app.ui.support;

import androidx.core.widget.ContentLoadingProgressBar;

import app.dispatch.ViewEventConsumer;
import app.favourites.FavouriteMoviesAdapter;
import app.links.LinkResolver;
import app.rewarded.RewardedAdWrapper;
import app.web.WebViewState;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.image.ad.a_2$a$a;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;

/**
 * Runnable that performs one of several tasks on its target, chosen by type.
 */
public final class MixedTaskRunnable implements Runnable {
    public final int type;
    public final Object target;


    public MixedTaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                final ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) this.target;
                // Shows the bar after its minimum delay, dropping a pending hide.
                progressBar.show();
                break;
            case 1:
                final FavouriteMoviesAdapter.MovieViewHolder movieViewHolder = (FavouriteMoviesAdapter.MovieViewHolder) this.target;
                // Asks the adapter's listener for a forced refresh.
                movieViewHolder.this$0.listener.refresh(true);
                break;
            case 2:
                final String url = (String) this.target;
                // Blanks the shared WebView before passing the URL, which is the target here, to
                // the pending callback.
                WebViewState.webView.loadUrl("about:blank");
                ((LinkResolver.Session.Callback) WebViewState.urlCallback).onUrl(url);
                break;
            case 3:
                WorkInitializer initializer = (WorkInitializer) this.target;
                // Asks the initializer to make sure its contexts are scheduled.
                initializer.ensureContextsScheduled();
                break;
            case 4:
                // The helper's prepared step hands it to the callback given to prepare(), which
                // ExoPlayer 2.14 keeps private to DownloadHelper, so that step can't be taken here.
                break;
            case 5:
                BannerView.k((BannerView) this.target);
                break;
            case 6:
                BannerViewLoader.i((BannerViewLoader) this.target);
                break;
            case 7:
                a_2$a$a resolveListener = (a_2$a$a) this.target;
                // Logs the bad URL, then hands the object from reference g to a ViewEventConsumer
                // with code 5 and turns off the progress indicator on the view from reference f.
                resolveListener.this$1.this$0.a.error(LogDomain.AD, "The url seems to be invalid");
                Objects.onNotNull(resolveListener.this$1.this$0.g.get(),
                        new ViewEventConsumer(resolveListener, 5));
                Objects.onNotNull(resolveListener.this$1.this$0.f.get(),
                        view -> view.showProgressIndicator(false));
                break;
            case 8:
                final RewardedAdWrapper.Callback callback = (RewardedAdWrapper.Callback) this.target;
                final RewardedAdWrapper rewardedAd = callback.this$0;
                // Tells the wrapper's listener that the rewarded ad closed.
                rewardedAd.listener.onAdClosed(rewardedAd);
                break;
            case 9:
                ((RichMediaAdContentView) this.target).showProgressIndicator(false);
                break;
            default:
                VastVideoPlayerView.b((VastVideoPlayerView) this.target);
                break;
        }
    }
}
