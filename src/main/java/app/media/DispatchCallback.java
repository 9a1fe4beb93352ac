/*
 * Packs many unrelated library callback interfaces into one object that holds a target, an
 * argument and an int kind. Each interface method casts target and arg back to the types its call
 * site stored and forwards them to a single call. Only accept, onComplete and run branch further
 * on kind; the other methods ignore it. A mismatched cast surfaces as a ClassCastException when
 * the callback fires, not at construction.
 */
package app.media;

import android.content.Intent;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lorviria.android.ui.viewmodels.MovieDetailViewModel;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;
import com.smaato.sdk.ad.LinkHandlerImpl;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity;

import java.util.List;

import org.json.JSONObject;

/**
 * Callback shared by several call sites; {@code kind} selects which action runs on the captured target and argument.
 */
public final class DispatchCallback implements ok.a_2, VideoListener, SynchronizationGuard.CriticalSection, OnCompleteListener, Function1, Action0, NonNullConsumer {
    /**
     * Receiver of the forwarded call. Its runtime type must match whichever branch the invoked
     * method and kind select.
     */
    public final Object target;
    public final Object arg;
    public final int kind;

    public DispatchCallback(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void accept(Object argument) {
        // Kind 7 builds a video presenter, and kind 8 feeds the result into the ad builder's parse
        // step. Every other kind goes to the in-line parser, so an unexpected kind is not
        // rejected.
        switch (kind) {
            case 7 :
                com.smaato.sdk.video.ad.b_2.b_3 request = (com.smaato.sdk.video.ad.b_2.b_3) target;
                VastScenario scenario = (VastScenario) arg;
                Either result = (Either) argument;
                request.this$0.buildAdPresenter(result, request.a, scenario, request.c);
                return;
            case 8 :
                AdParser.b((Ad.Builder)target, (List)arg, (ParseResult)argument);
                return;
            default :
                InLineParser.b((List) target, (List) arg, (ParseResult) argument);
                return;
        }
    }

    @Override
    public Object execute() {
        Uploader uploader = (Uploader) target;
        Iterable events = (Iterable) arg;
        // The uploader's event store is private in the served library.
        try {
            // getDeclaredField searches Uploader alone, not its superclasses. A missing or renamed
            // field raises NoSuchFieldException, which is rethrown as IllegalStateException.
            java.lang.reflect.Field eventStore = Uploader.class.getDeclaredField("eventStore");
            eventStore.setAccessible(true);
            ((com.google.android.datatransport.runtime.scheduling.persistence.EventStore) eventStore.get(uploader)).recordSuccess(events);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The critical section records the captured events as uploaded and has no value to return.
        return null;
    }

    @Override
    public void onComplete(Task task) {
        // Kind 4 finishes the service's work for the captured intent once the task completes.
        // Every other kind passes the activity, the JSON and the finished task to a static helper.
        switch (kind) {
            case 4:
                EnhancedIntentService service = (EnhancedIntentService) target;
                Intent intent = (Intent) arg;
                // finishTask is private in the served library.
                try {
                    // The lookup needs the exact parameter type Intent. An exception thrown inside
                    // finishTask arrives wrapped in InvocationTargetException, which is a
                    // ReflectiveOperationException, so it also ends up as IllegalStateException.
                    java.lang.reflect.Method finishTask = EnhancedIntentService.class.getDeclaredMethod("finishTask", Intent.class);
                    finishTask.setAccessible(true);
                    finishTask.invoke(service, intent);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            default:
                StripeGooglePayActivity.l((StripeGooglePayActivity) target, (JSONObject) arg, task);
                return;
        }
    }

    @Override
    public void onVideoCompleted() {
        MovieNotificationLaunchActivity activity = (MovieNotificationLaunchActivity) target;
        Media media = (Media) arg;
        activity.playMedia(media);
    }

    @Override
    public void run() {
        // Kind 0 and the default branch both delete the captured media through the DAO. They
        // differ only in the route to the repository: the subscriber's holder chain or the view
        // model.
        switch (kind) {
            case 0 :
                WatchlistSubscriber subscriber = (WatchlistSubscriber) target;
                Media media = (Media) arg;
                subscriber.holder.owner.mediaRepository.mediaDao.deleteMedia(media);
                return;
            default :
                MovieDetailViewModel viewModel = (MovieDetailViewModel) target;
                Media movie = (Media) arg;
                viewModel.mediaRepository.mediaDao.deleteMedia(movie);
                return;
        }
    }

    @Override
    public Object apply(Object o) {
        return LinkHandlerImpl.l((LinkHandlerImpl) target, (String) arg, (Throwable) o);
    }

    @Override
    public void invoke() {
        // Hands the captured banner view to the loader's static hook; kind plays no part here.
        BannerViewLoader.A((BannerViewLoader) target, (BannerView) arg);
    }
}
