/*
 * Dispatches one click to one of several unrelated screen actions: the int kind fixed at
 * construction picks a branch, and the four Object slots are cast to that branch's types. Branches
 * post a comment or a report for a title, show a rewarded ad from the network named in settings,
 * or start playback of a chosen link and then hide the picker dialog. Each kind must be paired
 * with arguments of matching types, because a mismatch surfaces as ClassCastException only when
 * the view is clicked. The two constructors place their second and third arguments in different
 * slots, so argument order depends on which one is called.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.playback.HistoryRecordHolder;
import app.playback.HistoryRecordHolder.DownloadSourceHolder.StreamItemDialogHandler;

import app.media.FeaturedAdapter;
import app.media.RewardedAdListener;
import app.media.RewardedVideoHandler;
import app.data.PlayableMedia;
import app.filmography.LiveDataPairDispatcher;
import app.ui.ViewUtils2;
import app.stream.HistoryAdapter;
import app.stream.HistoryAdapter.HistoryHolder.ShareTarget;
import app.model.StreamSource;
import app.model.ShowEpisode;
import app.quality.QualityOption;
import media.viewmodel.MediaViewModelRepository;
import home.response.HomeResponse;
import app.viewmodel.consumers.ReportLiveDataPoster;
import app.viewmodel.consumers.ReportErrorConsumer;

import com.appodeal.ads.Appodeal;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.report.Report;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lorviria.android.ui.viewmodels.MovieDetailViewModel;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

public final class ActionClickListener6 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 6 have their own cases, and any other value runs the
     * last branch, which streams the first link of the first episode of a response.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind; for example, with kind 0, host is the anime
     * screen, input the comment field, payload the title id and target the comment list.
     */
    public final Object host, input, payload, target;

    @Override
    public final void onClick(View view) {
        PlayableMedia choice;
        switch (kind) {
            // Sends the typed comment for the anime with this id; blank text only shows the
            // type-comment message and sends nothing.
            case 0:
                final AnimeDetailsActivity animeActivity = (AnimeDetailsActivity) host;
                final EditText etComment = (EditText) input;
                final String id = (String) payload;
                final RecyclerView recyclerView = (RecyclerView) target;
                int DEFAULT_FLAG = AnimeDetailsActivity.DEFAULT_FLAG;
                // Throws NullPointerException straight away if no activity was supplied, before
                // any of its fields are read.
                Objects.requireNonNull(animeActivity);
                if (!TextUtils.isEmpty(etComment.getText().toString())) {
                    MediaViewModelRepository repository = animeActivity.mediaRepository;
                    String comment = etComment.getText().toString();
                    // The text is read again from the field here, and CommentSentObserver is given
                    // the activity, field, id and list so the outcome can be applied to that same
                    // screen.
                    repository.settingsStore.addAnimeComment(comment, id).g(cl.a_2.c).d(kk.b_2.a()).b(new CommentSentObserver(animeActivity, etComment, id, recyclerView));
                    return;
                }
                ViewUtils2.showMessage(animeActivity.getApplicationContext(), animeActivity.getString(R.string.type_comment));
                return;
            // Shows a rewarded ad for the stream. The loading toast appears first, then the
            // network is taken from the rewarded-ad network value in settings.
            case 1:
                final FeaturedAdapter.AnimeStreamHolder streamHolder = (FeaturedAdapter.AnimeStreamHolder) host;
                final Media stream = (Media) input;
                final String animeId = (String) payload;
                final Dialog pickerDialog = (Dialog) target;
                Toast.makeText(streamHolder.adapter.context, R.string.loading_rewards, Toast.LENGTH_SHORT).show();
                String vBrand = streamHolder.adapter.settingsManager.getSettings().getRewardedAdNetwork();
                // AppLovin is matched against a string resource, while the other networks are
                // matched by literal names, so the setting must use exactly these spellings. A
                // null or unknown value shows no ad but still reaches the dismiss below.
                if (streamHolder.adapter.context.getString(R.string.applovin).equals(vBrand)) {
                    // When the ad is not ready nothing is shown, yet the listener is still
                    // attached on every click.
                    if (streamHolder.adapter.maxRewardedAd.isReady()) {
                        streamHolder.adapter.maxRewardedAd.showAd();
                    }
                    //Applovin Ad Listener
                    streamHolder.adapter.maxRewardedAd.setListener(new RewardedAdListener(streamHolder, animeId, stream));
                } else if ("Vungle".equals(vBrand)) {
                    streamHolder.loadVungleAds(stream, animeId);
                } else if ("Ironsource".equals(vBrand)) {
                    streamHolder.loadIronsourceAds(stream, animeId);
                } else if ("AppNext".equals(vBrand)) {
                    streamHolder.loadAppNextAds(stream, animeId);
                } else if ("StartApp".equals(vBrand)) {
                    streamHolder.loadStartAppAds(stream, animeId);
                } else if ("UnityAds".equals(vBrand)) {
                    streamHolder.loadUnityAds(stream, animeId);
                } else if ("Admob".equals(vBrand)) {
                    streamHolder.loadAdmobAds(stream, animeId);
                } else if ("Facebook".equals(vBrand)) {
                    streamHolder.loadFacebookAds(stream, animeId);
                } else if ("Appodeal".equals(vBrand)) {
                    // The callbacks carry the holder, id and stream so the reward handler can go
                    // on with that stream.
                    Appodeal.show((BaseActivity) streamHolder.adapter.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoHandler(streamHolder, animeId, stream));
                    ////Auto Pick Ad BrandRandomly
                } else if ("Auto".equals(vBrand)) {
                    // Auto picks among seven networks uniformly. nextInt(7) returns 0 to 6, so,
                    // for example, 2 shows Appodeal and 6 loads IronSource.
                    Random rand = new Random();
                    int pick = rand.nextInt(7);
                    switch (pick) {
                        case 0: {
                            streamHolder.loadStartAppAds(stream, animeId);
                        }
                        break;
                        case 1: {
                            streamHolder.loadUnityAds(stream, animeId);
                        }
                        break;
                        case 2:
                            Appodeal.show((BaseActivity) streamHolder.adapter.context, 128);
                            Appodeal.setRewardedVideoCallbacks(new RewardedVideoHandler(streamHolder, animeId, stream));
                            break;
                        case 3: {
                            streamHolder.loadFacebookAds(stream, animeId);
                        }
                        break;
                        case 4: {
                            streamHolder.loadVungleAds(stream, animeId);
                        }
                        break;
                        case 5: {
                            streamHolder.loadAppNextAds(stream, animeId);
                        }
                        break;
                        case 6: {
                            streamHolder.loadIronsourceAds(stream, animeId);
                        }
                        break;
                        default:
                            streamHolder.loadAdmobAds(stream, animeId);
                            break;
                    }
                }
                // Reached after every network branch, including the case where no name matched, so
                // the picker always closes.
                pickerDialog.dismiss();
                return;
            // Sends a report for the movie. Empty text is still sent; only a null Editable skips
            // the request.
            case 2:
                final MovieDetailsActivity reportActivity = (MovieDetailsActivity) host;
                EditText reportText = (EditText) input;
                String movieId2 = (String) payload;
                Dialog reportDialog1 = (Dialog) target;
                int movieFlag = MovieDetailsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(reportActivity);
                reportText.getText();
                if (reportText.getText() != null) {
                    MovieDetailViewModel viewModel = reportActivity.movieDetailViewModel;
                    String message = reportText.getText().toString();
                    mk.a_2 disposables = viewModel.disposables;
                    // The first argument is the app's API code, not a user field. Results reach the
                    // report LiveData through ReportLiveDataPoster, and errors go to
                    // ReportErrorConsumer.
                    lk.h_2 request = viewModel.repository.findReports(viewModel.settingsManager.getSettings().apiToken, movieId2, message).g(cl.a_2.b).d(kk.b_2.a()).c();
                    androidx.lifecycle.MutableLiveData<Report> report = viewModel.report;
                    Objects.requireNonNull(report);
                    rk.d_2 observer = new rk.d_2<>(new ReportLiveDataPoster(report, 6), new ReportErrorConsumer(viewModel, 1), qk.a_2.c, qk.a_2.d);
                    request.b(observer);
                    disposables.b(observer);
                    // Each click registers another LiveDataPairDispatcher on the report LiveData,
                    // bound to the activity's lifecycle and to this report dialog.
                    reportActivity.movieDetailViewModel.report.observe(reportActivity, new LiveDataPairDispatcher(reportActivity, reportDialog1, 2));
                    return;
                }
                return;
            // Same flow as kind 0 but for movies: it uses the activity's itemClickHandler
            // repository, addMediaComment, and the movie-details CommentSentObserver.
            case 3:
                final MovieDetailsActivity commentActivity = (MovieDetailsActivity) host;
                EditText commentText = (EditText) input;
                String movieId3 = (String) payload;
                RecyclerView recyclerView2 = (RecyclerView) target;
                int movieFlag2 = MovieDetailsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(commentActivity);
                if (!TextUtils.isEmpty(commentText.getText().toString())) {
                    MediaViewModelRepository commentRepository = commentActivity.itemClickHandler;
                    String comment2 = commentText.getText().toString();
                    commentRepository.settingsStore.addMediaComment(comment2, movieId3).g(cl.a_2.c).d(kk.b_2.a()).b(new ads.moviedetails.CommentSentObserver(commentActivity, commentText, movieId3, recyclerView2));
                    return;
                }
                ViewUtils2.showMessage(commentActivity.getApplicationContext(), commentActivity.getString(R.string.type_comment));
                return;
            // Starts the chosen link with the activity's settings, then hides the dialog rather
            // than dismissing it, so the dialog object is kept.
            case 4:
                final MovieNotificationLaunchActivity notificationActivity = (MovieNotificationLaunchActivity) host;
                String streamLink = (String) payload;
                choice = (PlayableMedia) input;
                Dialog linkDialog = (Dialog) target;
                ViewUtils2.startLinkStream(notificationActivity, streamLink, notificationActivity.settingsManager, choice);
                linkDialog.hide();
                return;
            // Streams the source link through the record holder's context and settings, then hides
            // the source dialog.
            case 5:
                final HistoryRecordHolder.DownloadSourceHolder sourceHolder = (HistoryRecordHolder.DownloadSourceHolder) host;
                final String sourceLink = (String) payload;
                Media sourceMedia = (Media) input;
                Dialog sourceDialog = (Dialog) target;
                HistoryRecordHolder recordHolder = sourceHolder.holder;
                ViewUtils2.startMediaStream(recordHolder.context, sourceLink, sourceMedia, recordHolder.settingsManager);
                sourceDialog.hide();
                return;
            // Plays the url of the first QualityOption in the list, so the list must not be empty
            // or get(0) throws.
            case 6:
                final StreamItemDialogHandler itemHandler = (StreamItemDialogHandler) host;
                final ArrayList questions = (ArrayList) input;
                Media itemMedia = (Media) payload;
                Dialog itemDialog = (Dialog) target;
                ViewUtils2.startMediaStream(itemHandler.sourceHolder.holder.context, ((QualityOption) questions.get(0)).url, itemMedia, itemHandler.sourceHolder.holder.settingsManager);
                itemDialog.hide();
                return;
            // Starts the link of the first stream of the first episode in the response, passing
            // the history record and 0 to startStream. Empty episode or stream lists throw at
            // get(0).
            default:
                ShareTarget shareTarget = (ShareTarget) host;
                HomeResponse source = (HomeResponse) input;
                History historyRecord = (History) payload;
                Dialog shareDialog = (Dialog) target;
                HistoryAdapter.HistoryHolder.startStream(shareTarget.holder, source, historyRecord, 0, ((StreamSource) ((ShowEpisode) source.getEpisodes().get(0)).getStreams().get(0)).getLink());
                shareDialog.hide();
                return;
        }
    }

    /**
     * Stores its arguments as host, input, payload and target in that order, with i as kind.
     */
    public ActionClickListener6(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.host = obj;
        this.input = obj2;
        this.payload = obj3;
        this.target = obj4;
    }

    /**
     * Puts the String into payload and the third argument into input. This suits branches that
     * read payload as a link, such as kinds 4 and 5.
     */
    public ActionClickListener6(Object obj, String obj2, Object obj3, Dialog dialog, int i) {
        this.kind = i;
        this.host = obj;
        this.payload = obj2;
        this.input = obj3;
        this.target = dialog;
    }
}
