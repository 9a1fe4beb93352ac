/*
 * Reacts to LiveData emissions using two objects captured at construction, so a branch can combine
 * the emitted value with a second piece of context, such as the dialog to dismiss or the episode
 * being bound. onChanged switches on selector, casts target_, participant_ and the value to the
 * types that branch expects, and updates views directly. The two episode-holder branches share one
 * rule for the resume progress bar. Selector 7 and every unlisted value forward all three objects
 * to a Stripe static method.
 */
package app.filmography;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.seriedetails.DownloadRemovalTask;
import ads.seriedetails.ResumeProgressObserver2;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.media.Resume;
import com.lorviria.android.data.model.report.Report;
import com.lorviria.android.ui.casts.CastDetailsActivity;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity;
import com.stripe.android.model.ShippingInformation;

import hl.o_2;

import player.ads.EpisodeAdapter;

import java.util.Objects;

import app.ui.SpacingDecoration;
import app.ui.ViewUtils2;

import app.ui.listeners2.ChangeObserver;
import app.ui.listeners2.WatchAdsClickListener;

import details.ResumeObserver;

import v3.b0_2;
import androidx.paging.PagedList;

import app.ui.observers.MainFragment;

import app.model.ShowEpisode;

// LiveData observer with two captured objects: selector picks the reaction, target_ and participant_ hold the captures.
public final class LiveDataPairDispatcher implements Observer {
	public final int selector;
	public final Object target_;
	/**
	 * Second capture, whose type varies by selector: an adapter, a RecyclerView, a dialog, an
	 * episode or a Media.
	 */
	public final Object participant_;

	public LiveDataPairDispatcher(Object target, Object participant, int selector) {
		this.selector = selector;
		this.target_ = target;
		this.participant_ = participant;
	}

	@Override
	public final void onChanged(Object src) {
		switch (selector) {
		case 0:{
				CastDetailsActivity activity = (CastDetailsActivity) this.target_;
				b0_2 adapter = (FilmographyAdapter) this.participant_;
				PagedList list = (PagedList) src;
				// Selector 0 registers one more observer on tokenLiveData with the activity as
				// lifecycle owner on each emission, before the list goes to the adapter's c
				// method.
				activity.viewModel.tokenLiveData.observe(activity, new ChangeObserver(activity, 1));
				adapter.c(list);
			}
			return;
		case 1:{
				MainFragment fragment = (MainFragment) this.target_;
				// Selector 1 takes the RecyclerView from the capture rather than the fragment
				// binding. Null lists are ignored, and the layout manager is set before submitList
				// and setAdapter, so the first bind already lays out three columns.
				RecyclerView recyclerView = (RecyclerView) this.participant_;
				PagedList list = (PagedList) src;
				int spanCount = MainFragment.SPAN_COUNT;
				Objects.requireNonNull(fragment);
				if (list != null) {
					recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
					recyclerView.addItemDecoration(new SpacingDecoration(3, ViewUtils2.dpToPx(fragment.requireActivity(), 0), true));
					fragment.pagedAdapter.submitList(list);
					recyclerView.setAdapter(fragment.pagedAdapter);
				}
			}
			return;
		case 2:{
				MovieDetailsActivity activity = (MovieDetailsActivity) this.target_;
				// Selector 2 treats a non-null Report as confirmation: it dismisses the captured
				// report dialog and shows a success toast. A null Report leaves the dialog open.
				Dialog dialog = (Dialog) this.participant_;
				Report report = (Report) src;
				int flag = MovieDetailsActivity.DEFAULT_INDEX;
				Objects.requireNonNull(activity);
				if (report != null) {
					dialog.dismiss();
					Toast.makeText(activity, R.string.report_sent_success, Toast.LENGTH_SHORT).show();
				}
			}
			return;
		case 3:{
				// Selector 3 shows resume progress on an episode row. The bar and remaining time
				// appear only when the resume has a media id and a position, the id equals this
				// episode's id as text, and the current profile matches; otherwise both are hidden
				// and progress is reset to 0.
				EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) this.target_;
				ShowEpisode episode = (ShowEpisode) this.participant_;
				Resume resume = (Resume) src;
				int index = EpisodeAdapter.EpisodeViewHolder.defaultIndex;
				Objects.requireNonNull(holder);
				if (resume != null) {
					// The id comparison uses String.valueOf(episode.getId()), so episode id 42
					// matches only a media id of exactly "42".
					if (resume.getMediaId() == null || resume.getPosition() == null || !resume.getMediaId().equals(String.valueOf(episode.getId())) || !ViewUtils2.getCurrentProfileId(holder.outer.activityContext).equals(resume.getProfileId())) {
						holder.binding.resumeProgressBar.setProgress(0);
						holder.binding.resumeProgressBar.setVisibility(8);
						holder.binding.timeRemaining.setVisibility(8);
					} else {
						// Example: position 1500 and duration 6000 give 25.0, shown as progress
						// 25, and 4500 goes to formatTime as the remaining time. Multiplying by
						// 100.0 first keeps the division in double, so 1 of 3 gives 33 rather than
						// 0.
						double percent = (resume.getPosition().intValue() * 100.0) / resume.getDuration().intValue();
						holder.binding.resumeProgressBar.setVisibility(0);
						holder.binding.timeRemaining.setVisibility(0);
						holder.binding.resumeProgressBar.setProgress((int) percent);
						int remaining = resume.getDuration().intValue() - resume.getPosition().intValue();
						holder.binding.timeRemaining.setText(ViewUtils2.formatTime(remaining, true));
					}
				} else {
					holder.binding.resumeProgressBar.setProgress(0);
					holder.binding.resumeProgressBar.setVisibility(8);
					holder.binding.timeRemaining.setVisibility(8);
				}
			}
			return;
		case 4:{
				// Selector 4 shows resume progress on a download row holder.
				DownloadRemovalTask.ItemViewCallback holder = (DownloadRemovalTask.ItemViewCallback) this.target_;
				ShowEpisode episode = (ShowEpisode) this.participant_;
				Resume resume = (Resume) src;
				int viewType = DownloadRemovalTask.ItemViewCallback.VIEW_TYPE;
				Objects.requireNonNull(holder);
				if (resume != null) {
					// Same rule as the episode holder above.
					if (resume.getMediaId() == null || resume.getPosition() == null || !resume.getMediaId().equals(String.valueOf(episode.getId())) || !ViewUtils2.getCurrentProfileId(holder.outer.activityContext).equals(resume.getProfileId())) {
						holder.binding.resumeProgressBar.setProgress(0);
						holder.binding.resumeProgressBar.setVisibility(8);
						holder.binding.timeRemaining.setVisibility(8);
					} else {
						double percent = (resume.getPosition().intValue() * 100.0) / resume.getDuration().intValue();
						holder.binding.resumeProgressBar.setVisibility(0);
						holder.binding.timeRemaining.setVisibility(0);
						holder.binding.resumeProgressBar.setProgress((int) percent);
						int remaining = resume.getDuration().intValue() - resume.getPosition().intValue();
						holder.binding.timeRemaining.setText(ViewUtils2.formatTime(remaining, true));
					}
				} else {
					holder.binding.resumeProgressBar.setProgress(0);
					holder.binding.resumeProgressBar.setVisibility(8);
					holder.binding.timeRemaining.setVisibility(8);
				}
			}
			return;
		case 5:{
				// Selector 5 handles the last watched entry: a non-null History shows the toolbar
				// row with its title and fetches that episode's resume, and null hides the row.
				SerieDetailsActivity activity = (SerieDetailsActivity) this.target_;
				Media media = (Media) this.participant_;
				History history = (History) src;
				if (history != null) {
					activity.binding.toolbarRow.setVisibility(View.VISIBLE);
					activity.binding.labelText.setText(history.getTitle());
					// The local lookup needs resume offline mode 1 and a non-null episode id,
					// which Integer.parseInt then requires to be numeric. Otherwise the API path
					// runs, where String.valueOf turns a null id into the text "null".
					if (activity.appSettings.getSettings().getResumeOffline() == 1 && history.episodeId != null) {
						int episodeId = Integer.parseInt(history.episodeId);
						activity.repository.getResumeById(episodeId).observe(activity, new ResumeObserver(activity, history, 1));
					} else {
						activity.repository.api.getResumeById(String.valueOf(history.episodeId), activity.appSettings.getSettings().apiKey).g(cl.a_2.b).d(kk.b_2.a()).b(new ResumeProgressObserver2(activity, history));
					}
					// The bottom row listener is replaced on each non-null emission and captures
					// both the Media and this History.
					activity.binding.bottomRow.setOnClickListener(new WatchAdsClickListener(activity, media, history, 8));
				} else {
					activity.binding.toolbarRow.setVisibility(View.GONE);
				}
			}
			return;
		case 6:{
				// Selector 6 gives the same report confirmation as selector 2 for the streaming
				// details screen, with a fixed message instead of a string resource.
				StreamingetailsActivity activity = (StreamingetailsActivity) this.target_;
				Dialog dialog = (Dialog) this.participant_;
				Report report = (Report) src;
				int index = StreamingetailsActivity.DEFAULT_INDEX;
				Objects.requireNonNull(activity);
				if (report != null) {
					dialog.dismiss();
					Toast.makeText(activity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
				}
		}
			return;
		default:
			// Selector 7 and every unlisted value forward the activity, the shipping information
			// and the emitted value to StripeGooglePayActivity.n.
			StripeGooglePayActivity.n((StripeGooglePayActivity) this.target_, (ShippingInformation) this.participant_, (o_2) src);
		}

	}
}
