/*
 * Routes clicks from several dialogs, with kind deciding how owner, payload and media are cast.
 * Kind 0 opens episode options for the first quality link. Kind 1 submits a user report from an
 * edit text and observes the result. Kind 2 shares a history entry's first video. Kinds 0 and 2
 * hide their dialog afterwards.
 */
package app.media;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.report.Report;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;
import com.lorviria.android.ui.viewmodels.StreamingDetailViewModel;

import app.stream.HistoryAdapter;
import app.model.ShowEpisode;
import app.model2.Season;
import app.quality.QualityOption;
import reactive.Stream;
import schedulers.MainThreadScheduler;
import disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import app.reactive.internal.Functions;
import app.reactive.observers.LambdaObserver;
import schedulers.IoSchedulers;
import app.stream.StreamLink;
import app.ui.ViewUtils2;
import app.filmography.LiveDataPairDispatcher;
import consumers.ValueConsumer;
import app.viewmodel.handlers.ViewModelErrorHandler;

import java.util.ArrayList;
import java.util.Objects;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object media;
    public final Object payload;
    public final Dialog dialog;

    /**
     * The general constructor takes payload before media; the history constructor below fixes kind
     * at 2 and stores the history as the payload.
     */
    public MultiActionClickListener(Object owner, Object payload, Object media, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.media = media;
        this.dialog = dialog;
    }

    public MultiActionClickListener(HistoryAdapter.HistoryHolder.HistoryActions historyActions, Media media, History history, Dialog dialog) {
        this.kind=2;
        this.owner=historyActions;
        this.media=media;
        this.payload=history;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                QualitySelectionHandler qualitySelectionHandler = (QualitySelectionHandler) this.owner;
                ArrayList arrayList = (ArrayList) this.payload;
                Media media = (Media) this.media;
                Dialog dialog = this.dialog;
                // This uses the first quality option and the first episode of the first season, so
                // an empty list throws IndexOutOfBoundsException before the dialog is hidden.
                ViewUtils2.showEpisodeOptions(qualitySelectionHandler.owner.host.context, ((QualityOption) arrayList.get(0)).link, (ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), qualitySelectionHandler.owner.host.settingsProvider);
                dialog.hide();
                return;
            case 1:
                // For reports, the media field carries the media id string and the payload is the
                // edit text holding the message.
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.owner;
                EditText editText = (EditText) this.payload;
                String mediaId = (String) this.media;
                Dialog reportDialog = this.dialog;
                int index = StreamingetailsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(streamingetailsActivity);
                Objects.requireNonNull(editText.getText().toString());
                if (editText.getText() != null) {
                    StreamingDetailViewModel viewModel = streamingetailsActivity.detailViewModel;
                    String message = editText.getText().toString();
                    CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
                    // Send the report off the main thread and deliver the result on the main thread
                    reactive.Observable2 stream = viewModel.repository.findReports(viewModel.tokenManager.get().accessToken, mediaId, message).subscribeOn(IoSchedulers.IO).observeOn(MainThreadScheduler.get()).cache();
                    MutableLiveData<Report> reportLiveData = viewModel.reportLiveData;
                    Objects.requireNonNull(reportLiveData);
                    ValueConsumer valueConsumer = new ValueConsumer(reportLiveData, 7);
                    ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(viewModel, 7);
                    Action onComplete = Functions.EMPTY_ACTION;
                    // Success values are written into the report LiveData and errors go to the
                    // view model's handler. The observer is added to the view model's composite
                    // disposable so it is disposed along with the view model's other
                    // subscriptions.
                    LambdaObserver observer = new LambdaObserver<>(valueConsumer, errorHandler, onComplete, Functions.EMPTY_CONSUMER);
                    stream.subscribe(observer);
                    compositeDisposable.add(observer);
                    // The activity is the lifecycle owner for this observation, and the dispatcher
                    // also receives the report dialog.
                    streamingetailsActivity.detailViewModel.reportLiveData.observe(streamingetailsActivity, new LiveDataPairDispatcher(streamingetailsActivity, reportDialog, 6));
                }
                return;
            default:
                HistoryAdapter.HistoryHolder.HistoryActions historyActions = (HistoryAdapter.HistoryHolder.HistoryActions) this.owner;
                // Shares using the first video's URL, so media without videos throws
                // IndexOutOfBoundsException and the dialog stays open.
                HistoryAdapter.HistoryHolder.shareHistory(historyActions.holder, (Media) this.media, 0, (History) this.payload, ((StreamLink) ((Media) this.media).getVideos().get(0)).getUrl());
                this.dialog.hide();
                return;
        }
    }
}
