/*
 * Reacts to LiveData emissions for many unrelated screens through one Observer. The kind given to
 * the constructor picks a branch of onChanged, which casts target to the screen or helper that
 * branch expects and casts each emitted value to that branch's data type. Branches write straight
 * into the target's public fields, adapters and bound views, then notify adapters or call the
 * target's own methods to finish the update. Kinds 0 to 14 have explicit branches and any other
 * kind reaches the default branch; a kind paired with a target or value of another type fails with
 * a ClassCastException on the first emission.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.featureds.Featured;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.casts.CastDetailsActivity;
import com.lorviria.android.ui.login.LoginActivity;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.settings.SettingsActivity;
import com.lorviria.android.ui.splash.SplashActivity;
import com.lorviria.android.ui.trailer.TrailerPreviewActivity;
import com.stripe.android.paymentsheet.paymentdatacollection.CardDataCollectionFragment;
import com.stripe.android.view.AddPaymentMethodActivity;
import com.stripe.android.view.AddPaymentMethodActivityStarter;
import com.stripe.android.view.PaymentMethodsActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import credits.CastProfile;
import details.CastAdapter;
import app.ui.listeners.AddDownloadDialog;
import app.download.DownloadItem2;
import app.ui.observers.MainFragment;
import home.response.HomeResponse;
import app.media.FeaturedAdapter;
import app.browse.GenresSortListener;
import app.browse.FilterSelectedListener;
import app.browse.GenreTabListener;
import androidx.paging.PagedList;
import app.api.Resource;
import model.UserSession;
import account.AccountInfo;
import app.favourites.FavouriteMoviesFragment2;
import app.favourites.MediaAdapter;
import app.player.listeners.SeasonSelectedListener;
import app.model2.Season;
import app.ui.DialogUtils;
import app.ui.ViewUtils2;
import app.ui.SpacingDecoration;
import media.viewmodel.MediaViewModelRepository;
import media.viewmodel.MediaLookup;
import media.viewmodel.MediaApiRepository;
import prefs.PlayerPrefs;
import settings.AppContainer;
import prefs.DownloadPrefs;
import ads.SplashConfig;
import logging.Logger2;
import payment.PaymentArgs;

public final class ChangeObserver implements Observer {
    /**
     * Branch selector fixed at construction; it must agree with the runtime type of target and
     * with the type of the values the observed LiveData emits.
     */
    public final int kind;
    /**
     * Screen or helper that the chosen branch updates, held strongly by this observer for as long
     * as it is registered.
     */
    public final Object target;

    /**
     * Argument order is target first, then kind; nothing checks that the two belong together.
     */
    public ChangeObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                final AnimeDetailsActivity host = (AnimeDetailsActivity) target;
                CastProfile result = (CastProfile) value;
                // Each emission builds a new CastAdapter from the host's settings and local cast
                // data, fills it from the profile and reattaches it; because addItemDecoration
                // also runs on every emission, the RecyclerView gains one more SpacingDecoration
                // each time.
                host.castAdapter = new CastAdapter(host.settingsManager, host, host.castLocal);
                host.castAdapter.casts = result.getCasts();
                host.castAdapter.notifyDataSetChanged();
                host.binding.recyclerViewCastMovieDetail.setAdapter(host.castAdapter);
                host.binding.recyclerViewCastMovieDetail.setHasFixedSize(true);
                host.binding.recyclerViewCastMovieDetail.setNestedScrollingEnabled(false);
                host.binding.recyclerViewCastMovieDetail.setLayoutManager(new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false));
                host.binding.recyclerViewCastMovieDetail.addItemDecoration(new SpacingDecoration(1, ViewUtils2.dpToPx(host, 0), true));
                break;
            }
            case 1: {
                CastDetailsActivity host = (CastDetailsActivity) target;
                // The emitted String is wrapped in parentheses, so a value of 12 is shown as (12).
                host.binding.countLabel.setText("("+((String)value)+")");
                break;
            }
            case 2: {
                AddDownloadDialog dialog = (AddDownloadDialog) target;
                List list = (List) value;
                // Configured download directory, which can be null; it is matched by exact string
                // equality against each entry's path.
                String current = dialog.viewModel.settings.downloadPath;
                int i = 0;
                // Find the currently configured directory, or -1 when it is missing
                found: {
                    if (current != null) {
                        // The labelled break leaves i on the first matching index: with entry
                        // paths A, B, C and current B, i stays 1.
                        for (; i < list.size(); i++) {
                            if (current.equals(((DownloadItem2) list.get(i)).path)) {
                                break found;
                            }
                        }
                    }
                    // Reached only when current is null or no entry matches.
                    i = -1;
                }
                // A configured path absent from the list is appended as a custom entry and
                // selected: three entries with no match become four and i becomes 3. A null path
                // leaves i at -1 for setSelection.
                if (i < 0 && current != null) {
                    DownloadItem2 item = new DownloadItem2(current);
                    item.custom = true;
                    list.add(item);
                    i = list.size() - 1;
                }
                // The existing directories list is cleared and refilled in place, so anything
                // holding that same list reference sees the new entries before the spinner
                // selection is set.
                dialog.directories.clear();
                dialog.directories.addAll(list);
                dialog.binding.directorySpinner.setSelection(i);
                return;
            }
            case 3: {
                MainFragment owner = (MainFragment) target;
                HomeResponse response = (HomeResponse) value;
                FeaturedAdapter adapter = owner.featuredAdapter;
                List<Featured> featured = response.getFeatured();
                FragmentActivity activity = owner.requireActivity();
                SharedPreferences preferences = owner.sharedPreferences;
                MediaViewModelRepository viewModelRepository = owner.mediaViewModelRepository;
                PlayerPrefs playerPrefs = owner.playerPrefs;
                AppContainer appContainer = owner.appContainer;
                DownloadPrefs downloadPrefs = owner.downloadPrefs;
                MediaLookup mediaLookup = owner.mediaLookup;
                MediaApiRepository apiRepository = owner.mediaApiRepository;
                // The adapter's data and collaborators are assigned field by field from the
                // fragment, then a single notifyDataSetChanged rebinds every row.
                adapter.featuredList = featured;
                adapter.activity = activity;
                adapter.sharedPreferences = preferences;
                adapter.mediaViewModelRepository = viewModelRepository;
                adapter.playerPrefs = playerPrefs;
                adapter.appContainer = appContainer;
                adapter.downloadPrefs = downloadPrefs;
                adapter.mediaLookup = mediaLookup;
                adapter.mediaApiRepository = apiRepository;
                adapter.notifyDataSetChanged();
                // featuredLoaded must be set before updateLoadingState runs so that call sees this
                // section as finished.
                owner.featuredLoaded = true;
                owner.updateLoadingState();
                return;
            }
            case 4:
                GenresSortListener owner = (GenresSortListener) target;
                // Cases 4 to 6 differ only in the path taken to the paged adapter; submitList
                // hands it the new PagedList.
                owner.fragment.adapter.submitList((PagedList) value);
                return;
            case 5:
                FilterSelectedListener owner1 = (FilterSelectedListener) target;
                owner1.fragment.adapter.submitList((PagedList) value);
                return;
            case 6:
                GenreTabListener owner2 = (GenreTabListener) target;
                owner2.owner.adapter.submitList((PagedList) value);
                return;
            case 7: {
                LoginActivity host2 = (LoginActivity) target;
                Resource resource = (Resource) value;
                int flag = LoginActivity.defaultFlag;
                // On every emission the form is hidden and the loader shown before the status is
                // inspected; only SUCCESS continues, and any other status restores the form and
                // shows the login error dialog.
                host2.prepareForResult();
                host2.formContainer.setVisibility(View.GONE);
                host2.loader.setVisibility(View.VISIBLE);
                if (resource.status == Resource.Status2.SUCCESS) {
                    // The session from resource.data is stored first, then BaseActivity is started
                    // and the login screen finished so it leaves the back stack.
                    host2.sessionStore.setUserSession((UserSession) resource.data);

                    Intent intent = new Intent(host2, BaseActivity.class);
                    host2.startActivity(intent);
                    host2.finish();
                } else {
                    host2.formContainer.setVisibility(View.VISIBLE);
                    host2.loader.setVisibility(View.GONE);
                    DialogUtils.showLoginErrorDialog(host2);
                }
                return;
            }
            case 8: {
                FavouriteMoviesFragment2 host3 = (FavouriteMoviesFragment2) target;
                AccountInfo user = (AccountInfo) value;
                int flag = FavouriteMoviesFragment2.defaultLayoutIndex;
                List<Media> favorites = user.getWatchlist();
                // A null or empty watchlist shows the empty view and clears the adapter's rows.
                if (favorites != null && !favorites.isEmpty()) {
                    // The adapter is reattached on each non-empty emission, and the empty view is
                    // hidden in case an earlier emission showed it.
                    host3.binding.recyclerView.setAdapter(host3.mediaAdapter);
                    host3.binding.noResults.setVisibility(View.GONE);
                    MediaAdapter adapter = host3.mediaAdapter;
                    List<Media> list = user.getWatchlist();
                    FragmentActivity activity = host3.requireActivity();
                    adapter.items = list;
                    adapter.context = activity;
                    adapter.notifyDataSetChanged();
                } else {
                    host3.binding.noResults.setVisibility(View.VISIBLE);
                    // A new empty list is assigned instead of null, so this branch never leaves
                    // the adapter's items null.
                    host3.mediaAdapter.items = new java.util.ArrayList<>();
                    host3.mediaAdapter.notifyDataSetChanged();
                }
                return;
            }
            case 9: {
                EasyPlexMainPlayer host4 = (EasyPlexMainPlayer) target;
                Media season = (Media) value;
                int flag = EasyPlexMainPlayer.DEFAULT_FLAG;
                List<Season> items = season.getSeasons();
                // Seasons named exactly Specials, compared case-sensitively, are removed through
                // the iterator, since removing through the list during the loop would raise
                // ConcurrentModificationException; the removal changes the list object that
                // getSeasons returned.
                Iterator<Season> iterator = items.iterator();
                while (iterator.hasNext()) {
                    Season season1 = iterator.next();
                    if (season1.getName().equals("Specials")) {
                        iterator.remove();
                    }
                }
                // The spinner receives the filtered list and is positioned at currentWindow before
                // the selection listener is attached; that listener gets the same Media whose
                // season list was just filtered.
                host4.binding.seasonSpinner.setItem(items);
                host4.binding.seasonSpinner.setSelection(host4.currentWindow);
                host4.binding.seasonSpinner.setOnItemSelectedListener(new SeasonSelectedListener(host4, season));
                return;
            }
            case 10: {
                SettingsActivity host5 = (SettingsActivity) target;
                AccountInfo user = (AccountInfo) value;
                int flag = SettingsActivity.defaultFlag;

                // A null user is treated as signed out: name and email are hidden and the login
                // button is shown.
                if (user != null)
                {
                    // A ParseException from updateSubscription is only printed, so the profile
                    // fields below are still filled.
                    if (user.getPremium() == 1 ){
                        try {
                            host5.updateSubscription(user);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    host5.binding.authName.setVisibility(View.VISIBLE);
                    host5.binding.authEmail.setVisibility(View.VISIBLE);
                    host5.binding.authName.setText(user.getName());
                    host5.binding.authEmail.setText(user.getEmail());
                    host5.binding.btnLogin.setVisibility(View.GONE);
                    if (user.getPremium() == 1){
                        host5.binding.btnPremuim.setVisibility(View.VISIBLE);
                        // The stored premuim flag is rewritten on each emission, 1 here and 0 in
                        // the free branch, so it follows the latest account value.
                        host5.editor.putInt("premuim", 1).apply();
                        host5.binding.btnPremuim.setVisibility(View.VISIBLE);
                        host5.binding.btnPremuim.setText(user.getPlanName());
                        host5.binding.membershipExpireIn.setVisibility(View.VISIBLE);
                        // A null or blank expiry date clears the label. Otherwise the date is
                        // parsed and reformatted with the same yyyy-MM-dd pattern, which drops any
                        // text after the date such as a time part; if parsing fails the error is
                        // logged and the label keeps its earlier text.
                        if (user.getExpiryDate() !=null  && !user.getExpiryDate().trim().isEmpty()){
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                            try {
                                Date date = formatter.parse(user.getExpiryDate());
                                host5.binding.membershipExpireIn.setText("Valid until" + " : " + formatter.format(date));
                            } catch (ParseException e) {
                                Logger2.instance.logError("%s", new Object[]{Arrays.toString(e.getStackTrace())});
                            }
                        }else {
                            host5.binding.membershipExpireIn.setText("");
                        }

                        host5.binding.subcribeButton.setVisibility(View.GONE);
                        host5.binding.cancelSubcriptionButton.setVisibility(View.VISIBLE);
                        // Cancellation clicks go to ClickDispatcher with kind 16, which receives
                        // this user.
                        host5.binding.cancelSubcriptionButton.setOnClickListener(new ClickDispatcher(host5,user,16));
                    }else {
                        host5.binding.btnPremuim.setVisibility(View.GONE);
                        host5.editor.putInt("premuim", 0).apply();
                        host5.binding.authFree.setVisibility(View.VISIBLE);
                        host5.binding.subcribeButton.setVisibility(View.VISIBLE);
                    }
                }else {

                    host5.binding.authName.setVisibility(View.GONE);
                    host5.binding.authEmail.setVisibility(View.GONE);
                    host5.binding.btnLogin.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 11: {
                SplashActivity host6 = (SplashActivity) target;
                SplashConfig config = (SplashConfig) value;
                // Each key is saved synchronously by its own commit before the final apply runs.
                host6.settingsProvider.editor.putString("link", config.getLink()).commit();
                host6.settingsProvider.editor.putString("clickThroughUrl", config.getClickThroughUrl()).commit();
                host6.settingsProvider.editor.apply();

                return;
            }
            case 12: {
                final TrailerPreviewActivity owner3 = (TrailerPreviewActivity) target;
                Media videoModel = (Media) value;
                // The trailer source setting chooses playback: All always uses
                // playTrailerWithFallback, Youtube needs a non-empty trailer URL, otherwise a
                // non-empty preview URL is played, and with neither the no-trailer dialog is
                // shown. A Youtube setting with an empty trailer URL therefore falls through to
                // the preview check.
                if (owner3.settingsProvider.getSettings().getTrailerSource().equals("All")) {
                    owner3.playTrailerWithFallback(videoModel.getTrailerUrl(), videoModel.getTitle(), videoModel.getBackdrop(), videoModel.getPreviewUrl());
                } else if (owner3.settingsProvider.getSettings().getTrailerSource().equals("Youtube") && videoModel.getTrailerUrl() != null && !videoModel.getTrailerUrl().isEmpty()) {
                    owner3.playTrailer(videoModel.getTrailerUrl(), videoModel.getTitle(), videoModel.getBackdrop(), true);
                } else if (videoModel.getPreviewUrl() != null && !videoModel.getPreviewUrl().isEmpty()) {
                    owner3.playTrailer(videoModel.getPreviewUrl(), videoModel.getTitle(), videoModel.getBackdrop(), false);
                } else {
                    DialogUtils.showNoTrailerDialog(owner3);
                }
                // Poster, title, release date, overview and controls are set whichever playback
                // branch ran, including the no-trailer case.
                owner3.loadImage(videoModel.getPoster());
                owner3.showTitle(videoModel.getTitle());
                owner3.showSubtitle(videoModel.getReleaseDate());
                owner3.binding.overviewText.setText(videoModel.getOverview());
                owner3.setupPlayButton();
                owner3.setupToolbar();
                owner3.showMediaType(videoModel);
                return;
            }
            case 13:
                // Cases 13 and 14 and the default branch pass target and value unchanged to static
                // methods of the payment library's classes; the default branch expects target to
                // be an ActivityResultLauncher.
                CardDataCollectionFragment.l((CardDataCollectionFragment) target, (Boolean) value);
                return;
            case 14:
                AddPaymentMethodActivity.m((AddPaymentMethodActivity) target, (PaymentArgs) value);
                return;
            default:
                PaymentMethodsActivity.l((androidx.activity.result.ActivityResultLauncher) target, (AddPaymentMethodActivityStarter.Args) value);
                return;
        }
    }
}
