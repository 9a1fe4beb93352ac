/*
 * Observes LiveData emissions and reacts according to kind, casting owner and extra to the types
 * that kind expects. Kind 0 shows or hides the resume button on the anime details screen from a
 * History value and loads its progress either locally or remotely. Kinds 1 and 2 bind a PagedList
 * into a three-column grid. Kind 3 closes the report dialog once a Report arrives, and kind 4
 * shows genre results or a no-results message. Any other kind passes everything to the payment
 * options activity.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.report.Report;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.stripe.android.paymentsheet.PaymentOptionContract;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import app.browse.NetworkAdapter;
import app.ui.observers.MainFragment;
import app.streaming.GenreSelectedListener;
import app.streaming.StreamingFragment;
import app.ui.SpacingDecoration;
import app.ui.ViewUtils2;
import media.viewmodel.MediaViewModelRepository;

/**
 * Apart from the three values fixed at construction nothing is kept between emissions, so each
 * onChanged call acts only on the new value.
 */
public final class ChangeObserver2 implements Observer {
  public final Object extra;
  public final int kind;
  public final Object owner;

  @Override
  public final void onChanged(Object obj) {
    switch (kind) {
      case 0:
        AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.owner;
        Media media = (Media) extra;
        History history = (History) obj;
        // A null History means there is nothing to resume, which falls through to hiding the
        // button below.
        if (history != null) {
          animeDetailsActivity.binding.resumePlay.setVisibility(View.VISIBLE);
          animeDetailsActivity.binding.resumePlayTitle.setText(history.getTitle());
          // With the resume-offline setting at 1, progress comes from the local repository keyed
          // by resumeId parsed as an int; parseInt throws NumberFormatException if resumeId is not
          // a decimal number.
          if (animeDetailsActivity.settingsManager.getSettings().getResumeOffline() == 1) {
            animeDetailsActivity.mediaRepository.resumeLiveData(Integer.parseInt(history.resumeId)).observe(animeDetailsActivity, new LiveDataObserver(animeDetailsActivity, history, 0));
          } else {
            // Otherwise progress is requested by the history's mediaId and the user's API token,
            // and ResumeProgressObserver receives the result.
            MediaViewModelRepository mediaViewModelRepository = animeDetailsActivity.mediaRepository;
            String valueOf = String.valueOf(history.mediaId);
            String str = animeDetailsActivity.settingsManager.getSettings().apiToken;
            mediaViewModelRepository.repository.getResumeById(valueOf, str).g(cl.a_2.b).d(kk.b_2.a()).b(new ResumeProgressObserver(animeDetailsActivity, history));
          }
          // Set on every non-null emission, replacing the previous listener with one bound to the
          // latest History and the media passed in at construction.
          animeDetailsActivity.binding.resumePlay.setOnClickListener(new DialogClickListener2(animeDetailsActivity, media, history, 0));
          return;
        }
        animeDetailsActivity.binding.resumePlay.setVisibility(View.GONE);
        return;
      case 1:
        MainFragment mainFragment = (MainFragment) this.owner;
        RecyclerView recyclerView = (RecyclerView) extra;
        androidx.paging.PagedList episodeList = (androidx.paging.PagedList) obj;
        if (episodeList != null) {
          // The fragment's adapter not yet being attached marks the first list. The layout manager
          // and decoration are added only then, because addItemDecoration stacks a new decoration
          // on each call.
          boolean firstBind = recyclerView.getAdapter() != mainFragment.pagedAdapter;
          if (firstBind) {
            recyclerView.setLayoutManager(new GridLayoutManager(mainFragment.requireActivity(), 3));
            recyclerView.addItemDecoration(new SpacingDecoration(3, ViewUtils2.dpToPx(mainFragment.requireActivity(), 0), true));
          }
          mainFragment.pagedAdapter.submitList(episodeList);
          // On later emissions the adapter is already attached, and submitList alone refreshes it.
          if (firstBind) {
            recyclerView.setAdapter(mainFragment.pagedAdapter);
          }
          return;
        }
        // A null PagedList leaves the grid as it is.
        return;
      case 2:
        NetworkAdapter.ViewHolder viewHolder = (NetworkAdapter.ViewHolder) this.owner;
        RecyclerView recyclerView3 = (RecyclerView) extra;
        androidx.paging.PagedList episodeList2 = (androidx.paging.PagedList) obj;
        // Three columns with zero-dp spacing, the same grid as kind 1, using the outer adapter's
        // context.
        recyclerView3.setLayoutManager(new GridLayoutManager(viewHolder.outer.context, 3));
        recyclerView3.addItemDecoration(new SpacingDecoration(3, ViewUtils2.dpToPx(viewHolder.outer.context, 0), true));
        viewHolder.outer.networkFilter.submitList(episodeList2);
        recyclerView3.setAdapter(viewHolder.outer.networkFilter);
        return;
      case 3:
        SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.owner;
        Dialog dialog = (Dialog) extra;
        Report report = (Report) obj;
        // A non-null Report confirms the send, so the dialog is dismissed and a short toast is
        // shown (0 is Toast.LENGTH_SHORT). A null Report leaves the dialog open.
        if (report != null) {
          dialog.dismiss();
          Toast.makeText(serieDetailsActivity, R.string.report_sent_success, 0).show();
          return;
        }
        return;
      case 4:
        GenreSelectedListener genreSelectedListener = (GenreSelectedListener) this.owner;
        String str2 = (String) extra;
        androidx.paging.PagedList episodeList3 = (androidx.paging.PagedList) obj;
        // A non-null list goes to the fragment's adapter, the adapter is reattached to the
        // recycler, and every placeholder view is hidden.
        if (episodeList3 != null) {
          genreSelectedListener.fragment.adapter.c(episodeList3);
          StreamingFragment streamingFragment = genreSelectedListener.fragment;
          streamingFragment.binding.recyclerView.setAdapter(streamingFragment.adapter);
          genreSelectedListener.fragment.binding.noMoviesFound.setVisibility(View.GONE);
          genreSelectedListener.fragment.binding.selectAnotherGenreText.setVisibility(View.GONE);
          genreSelectedListener.fragment.binding.noResults.setVisibility(View.GONE);
          genreSelectedListener.fragment.binding.selectAnotherGenreText.setVisibility(View.GONE);
          genreSelectedListener.fragment.binding.noResults.setVisibility(View.GONE);
          return;
        }
        // A null list shows the placeholders; for example, extra "Action" makes noResults read "No
        // Results found for Action".
        TextView textView = genreSelectedListener.fragment.binding.selectAnotherGenreText;
        textView.setVisibility(View.VISIBLE);
        TextView textView2 = genreSelectedListener.fragment.binding.noResults;
        textView2.setVisibility(View.VISIBLE);
        genreSelectedListener.fragment.binding.noResults.setText(String.format("No Results found for %s", str2));
        genreSelectedListener.fragment.binding.noMoviesFound.setVisibility(View.VISIBLE);
        return;
      default:
        // Any kind above 4 forwards owner, extra and the emitted value unchanged to the activity's
        // static handler.
        PaymentOptionsActivity.w((PaymentOptionsActivity) this.owner, (PaymentOptionContract.Args) extra, (BaseSheetViewModel.Event) obj);
    }
  }

  /**
   * kind picks the branch in onChanged and so fixes what owner and extra must be.
   */
  public ChangeObserver2(Object owner, Object extra, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.extra = extra;
  }
}
