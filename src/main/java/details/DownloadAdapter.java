/*
 * Lists stream links for one media item as rows labelled with each link's name, and drives
 * downloading from them. A row tap goes to a dispatcher that holds the view holder. The quality
 * callbacks in this package then either call startDownload directly or open showDownloadOptions, a
 * bottom dialog whose rows carry the chosen URL onward. startDownload fills the download dialog's
 * parameters from the intent, the media, the link and shared preferences, then builds a Download
 * record and subscribes a task on the IO scheduler. The public fields, above all media and
 * context, must be set before a row is used.
 */
package details;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Download;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.genres.Genre;
import com.lorviria.android.ui.downloadmanager.ui.adddownload.AddInitParams;

import subscribers.RxSubscriber;

import java.util.List;

import app.ui.listeners.AddDownloadDialog;

import media.viewmodel.MediaViewModelRepository;

import app.databinding.AbstractHeaderBinding;

import app.listeners.RewardedAdListener;

import app.ui.listeners2.DialogActionListener;
import app.ui.listeners2.ClickDispatcher;

import settings.AppContainer;

import app.api.UiHelpers;

import app.ads.DispatchingCallback;

import app.media.DialogButtonListener;

import prefs.StreamSource;
import prefs.ResolvedSource;

import app.callback2.SourceResolver;

import prefs.PrefsFlags;

import disposables.CompositeDisposable;

import tasks.SingleObserveTask;

import schedulers.IoSchedulers;

import app.stream.StreamLink;

import links.LinkLoader;

public class DownloadAdapter extends RecyclerView.Adapter {
    public Media media;
    /**
     * Overwritten by startDownload with the name of the media's last genre, then copied into the
     * Download record. It is separate from the parameter named genre in the holder methods.
     */
    public String genre;
    public AppContainer settings;
    /**
     * Replaced on every startDownload call, even when an existing download dialog is reused
     * instead of a new one being created.
     */
    public Download download;
    public MediaViewModelRepository downloadHost;
    public LinkLoader streamResolver;
    /**
     * Each element supplies one row's label. getItemCount treats null as an empty list.
     */
    public List<? extends StreamLink> items;
    public Context context;
    /**
     * Holds either the dialog found by its tag or the one startDownload has just created.
     */
    public AddDownloadDialog addDownloadDialog;
    /**
     * Collects each subscription that startDownload makes on the IO scheduler.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AbstractHeaderBinding binding = (AbstractHeaderBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_download, parent, false, null);
        return new DownloadViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DownloadViewHolder downloadViewHolder = (DownloadViewHolder) holder;
        final StreamLink item = items.get(position);

        downloadViewHolder.binding.headerTitle.setText(item.getLabel());
        // A fresh listener holding the holder and this row's link replaces any listener a recycled
        // holder carried for an earlier row.
        downloadViewHolder.binding.headerItem.setOnClickListener(new ClickDispatcher(holder,item,9));
    }

    public class DownloadViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final AbstractHeaderBinding binding;
        /** The adapter, under the names the download dispatchers read it by. */
        public final DownloadAdapter outer = DownloadAdapter.this;
        public final DownloadAdapter this$0 = DownloadAdapter.this;


        public DownloadViewHolder(AbstractHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Opens a bottom dialog of download choices for one link. The genre argument carries the
         * URL to download: the stream quality callback passes the first quality's url here. Each
         * of the three rows gets a listener holding the holder, that value and the dialog. Only
         * the app row also receives the link itself.
         */
        public static void showDownloadOptions(DownloadAdapter.DownloadViewHolder holder, StreamLink link, String genre) {
            Dialog dialog1 = new Dialog(holder.outer().context);
            WindowManager.LayoutParams lp = com.appodeal.ads.api.c_2.c(0,
                    com.appodeal.ads.api.b_2.b(dialog1, 1, R.layout.dialog_download_options, false));
            UiHelpers.copyWindowAttributes(dialog1, lp);

            lp.gravity = Gravity.BOTTOM;
            // -1 is MATCH_PARENT, so the window spans the full width and height while its gravity
            // pins the content to the bottom.
            lp.width = -1;
            lp.height = -1;

            LinearLayout withAIO = dialog1.findViewById(R.id.withAdm);
            LinearLayout withApplication = dialog1.findViewById(R.id.withApp);
            LinearLayout with1DM = dialog1.findViewById(R.id.with1DM);

            withAIO.setOnClickListener(new DialogActionListener(holder, genre,dialog1,4));
            with1DM.setOnClickListener(new DialogButtonListener(holder, genre,dialog1,3));
            withApplication.setOnClickListener(new RewardedAdListener(holder, link, genre, dialog1,2));

            dialog1.show();
            dialog1.getWindow().setAttributes(lp);

            com.google.firebase.installations.c_2.d(dialog1, 6, dialog1.findViewById(R.id.bt_close), lp);
        }

        /**
         * Gives the quality callbacks and the static dialog helper access to the adapter, whose
         * context they use for dialogs and toasts.
         */
        public DownloadAdapter outer() {
            return DownloadAdapter.this;
        }

        /**
         * Starts a download of link. The genre parameter carries the URL, and it only fills the
         * dialog's url when the intent supplied none. The media and context fields must be set,
         * and context must be a FragmentActivity, or the casts below throw.
         */
        public final void startDownload(StreamLink link, String genre) {
            // Keeps the name of the media's last genre
            for (Genre genre1 : media.getGenres()) {
                DownloadAdapter.this.genre = genre1.getName();
            }

            FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            // Because the dialog is looked up by tag, no new one is created while a dialog with
            // this tag is already attached. In that case only the Download record below is
            // rebuilt.
            DownloadAdapter.this.addDownloadDialog = (AddDownloadDialog) fragmentManager.findFragmentByTag("add_download_dialog");
            if (DownloadAdapter.this.addDownloadDialog == null) {
                // Parameters passed in the activity intent take precedence, because each field
                // below is filled only while it is still null.
                AddInitParams addInitParams = null;
                Intent intent = ((FragmentActivity) (context)).getIntent();
                if (intent != null) {
                    addInitParams = intent.getParcelableExtra("init_params");
                }
                if (addInitParams == null) {
                    addInitParams = new AddInitParams();
                }
                Context context = DownloadAdapter.this.context;

                StreamSource source = SourceResolver.getSettings(DownloadAdapter.this.context);
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(DownloadAdapter.this.context);

                if (addInitParams.url == null) {
                    addInitParams.url = genre;
                }

                // User agent and referer are copied from the link only when they are non-empty, so
                // a blank value leaves the field null.
                if (link.getUserAgent() != null && !link.getUserAgent().isEmpty()) {
                    if (addInitParams.userAgent == null) {
                        addInitParams.userAgent = link.getUserAgent();
                    }
                }
                if (link.getReferer() != null && !link.getReferer().isEmpty()) {
                    if (addInitParams.referer == null) {
                        addInitParams.referer = link.getReferer();
                    }
                }

                // "0" matches the type that the Download record below is given.
                if (addInitParams.type == null) {
                    addInitParams.type = "0";
                }
                if (addInitParams.mediaId == null) {
                    addInitParams.mediaId = media.getId();
                }
                if (addInitParams.fileName == null) {
                    // Strips every character other than letters, digits, underscore and hyphen.
                    // For example, "Spider-Man: No Way Home" becomes "Spider-ManNoWayHome". A
                    // title made only of other characters yields an empty name.
                    addInitParams.fileName = media.getTitle().replaceAll("[^a-zA-Z0-9_-]","");
                }
                if (addInitParams.title == null) {
                    addInitParams.title = media.getTitle();
                }
                if (addInitParams.backdropPath == null) {
                    addInitParams.backdropPath = media.getBackdropPath();
                }
                // Requires the resolved settings to be a ResolvedSource, otherwise the cast throws
                // ClassCastException. The stored directory string is parsed as a URI.
                if (addInitParams.dirPath == null) {
                    addInitParams.dirPath = Uri.parse(((ResolvedSource) source).getDownloadDir());
                }
                // These three flags fall back to preferences keyed by string resources. Retry
                // defaults to true, while replace-file and unmetered-only default to false.
                if (addInitParams.retry == null) {
                    addInitParams.retry = PrefsFlags.readFlag(context,
                            R.string.add_download_retry_flag,
                            sharedPreferences,
                            true);
                }

                if (addInitParams.replaceFile == null) {
                    addInitParams.replaceFile = PrefsFlags.readFlag(context,
                            R.string.add_download_replace_file_flag,
                            sharedPreferences, false);
                }
                if (addInitParams.unmeteredConnectionsOnly == null) {
                    addInitParams.unmeteredConnectionsOnly = PrefsFlags.readFlag(context,
                            R.string.add_download_unmetered_only_flag,
                            sharedPreferences,
                            false);
                }
                // The piece count defaults to 1 when the preference is unset.
                if (addInitParams.numPieces == null) {
                    addInitParams.numPieces = sharedPreferences.getInt(context.getString(
                            R.string.add_download_num_pieces),
                            1);
                }
                addDownloadDialog = AddDownloadDialog.newInstance(addInitParams);
                addDownloadDialog.show(fragmentManager, "add_download_dialog");

            }

            // Built on every call from the media fields. The media id fills both of the first two
            // slots, and the last argument is an empty string.
            download = new Download(media.getId(), media.getId(), media.getBackdropPath(), media.getTitle(), "");
            download.type = "0";
            download.setOverview(media.getOverview());
            download.setReleaseDate(media.getReleaseDate());
            download.setVoteAverage(media.getVoteAverage());
            download.imdbId = media.getImdbId();
            download.setServer(link.getServer());
            // Takes the adapter's genre field as set by the loop at the top, not the genre
            // parameter, which holds the URL.
            download.genre = DownloadAdapter.this.genre;
            download.setLanguage(media.getLanguage());

            // The task runs on the IO scheduler with this holder handed to its callback, and its
            // subscription is kept in disposables.
            SingleObserveTask task = new SingleObserveTask(new DispatchingCallback(this, 6));
            RxSubscriber.subscribe(task, IoSchedulers.IO, disposables);
        }
    }
}
