/*
 * Routes LiveData emissions for many unrelated screens through one Observer class. The constructor
 * fixes selector and the captured owner, and onChanged switches on selector to pick a reaction.
 * Each branch casts target_ to the owner type it expects and the emitted value to the type its
 * LiveData carries, so pairing a selector with the wrong owner or source fails with
 * ClassCastException on the first emission. Branches write straight into the owner's binding views
 * and adapter fields, which relies on LiveData delivering on the main thread. Selectors 11, 12 and
 * every unlisted value forward the pair unchanged to static methods of Stripe classes.
 */
package app.filmography;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.genres.GenresByID;
import com.lorviria.android.data.model.upcoming.Upcoming;
import com.lorviria.android.ui.casts.CastDetailsActivity;
import com.lorviria.android.ui.payment.PaymentStripe;
import com.lorviria.android.ui.player.activities.CastLoadObserver;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.profile.EditProfileActivity;
import com.lorviria.android.ui.settings.SettingsActivity;
import com.lorviria.android.ui.upcoming.UpcomingTitlesActivity;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionData;
import com.stripe.android.googlepaylauncher.GooglePayLauncherResult;
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;

import app.player.listeners.BasePlayerActivity;

import java.util.List;
import java.util.Objects;

import app.ui.SpacingDecoration;
import app.ui.ViewUtils2;
import app.ui.DialogUtils;
import app.ui.listeners.ClickDispatcher;
import app.ui.listeners2.ActivityClickListener;
import app.ui.listeners2.ActivityClickListener2;
import app.ui.listeners2.ActionClickListener5;

import androidx.paging.PagedList;

import app.media.MediaListAdapter;

import app.ui.observers.MainFragment;

import home.response.HomeResponse;

import app.browse.GenreSelectionListener;
import app.browse.GenresFragment;
import app.browse.GenreItemSelectedListener;
import app.browse.GenresFragment2;
import app.browse.NetworkSelectionListener;
import app.browse.NetworkGenresFragment;

import app.favourites.FavouriteSeriesFragment;
import app.favourites.FavouriteSeriesAdapter;

import app.api.Resource;

import account.AccountInfo;

import credits.CastProfile;


// LiveData observer shared by several screens: selector picks the reaction, target_ holds the captured owner.
public final class LiveDataDispatcher implements Observer {
	/**
	 * Fixed at construction; it decides which single branch of onChanged runs on every emission.
	 */
	public final int selector;
	/**
	 * Owner whose views and adapters the chosen branch updates; its real type depends on selector,
	 * for example CastDetailsActivity for 0 and MainFragment for 1.
	 */
	public final Object target_;

	/**
	 * Only stores the two values; nothing is checked until onChanged casts target_ for the
	 * selected branch.
	 */
	public LiveDataDispatcher(Object target, int selector) {
		this.selector = selector;
		this.target_ = target;
	}

	@Override
	public final void onChanged(Object value) {
		// Each case ends in its own return, so no branch falls through into the next; the default
		// branch receives selector 13 and any other value not listed.
		switch (selector) {
			case 0:
            {
                // Selector 0 wires the three social buttons with listeners that capture the loaded
                // profile, then marks the activity connected and swaps the loader for the content
                // view.
                CastDetailsActivity activity = (CastDetailsActivity) this.target_;
                CastProfile profile = (CastProfile) value;
                activity.binding.twitterButton.setOnClickListener(new ActivityClickListener2(activity, profile, 1));
                activity.binding.facebookButton.setOnClickListener(new ActionClickListener5(activity, profile, 1));
                // The third button uses this package's ViewClickDispatcher with selector 0, which
                // opens the profile page or shows a toast when no handle is set.
                activity.binding.instagramButton.setOnClickListener(new app.filmography.ViewClickDispatcher(activity, profile, 0));
                activity.connected = true;
                activity.binding.loader.setVisibility(View.GONE);
                activity.binding.content.setVisibility(View.VISIBLE);
                return;
            }
            case 1:
            {
                // Selector 1 replaces the adapter's whole item list with the response's recents
                // and its context with the fragment's activity; requireActivity throws
                // IllegalStateException if the fragment is no longer attached.
                MainFragment fragment = (MainFragment) this.target_;
                HomeResponse response = (HomeResponse) value;
                MediaListAdapter adapter = fragment.adapter;
                List<Media> recents = response.getRecents();
                FragmentActivity activity = fragment.requireActivity();
                // Both fields are written before the notify call so the full rebind reads the new
                // list and context.
                adapter.items = recents;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                return;
            }
            case 2:
            {
                // Selector 2 ignores a null paged list; a non-null one sets a three-column grid,
                // adds a spacing decoration sized from 0 dp, hands the list to the adapter's c
                // method and attaches the adapter last.
                GenreSelectionListener listener = (GenreSelectionListener) this.target_;
                PagedList list = (PagedList) value;
                // Fails fast with NullPointerException when no listener was captured, before the
                // list is even checked.
                Objects.requireNonNull(listener);
                if (list != null) {
                    GenresFragment layoutFragment = listener.fragment;
                    layoutFragment.binding.recycler.setLayoutManager(new GridLayoutManager(layoutFragment.requireActivity(), 3));
                    GenresFragment decoratedFragment = listener.fragment;
                    decoratedFragment.binding.recycler.addItemDecoration(new SpacingDecoration(3, ViewUtils2.dpToPx(decoratedFragment.requireActivity(), 0), true));
                    listener.fragment.adapter.c(list);
                    GenresFragment adapterFragment = listener.fragment;
                    adapterFragment.binding.recycler.setAdapter(adapterFragment.adapter);
                }
            }
            return;
            case 3:{
                // Selector 3 dereferences the emitted value with no null check, so a null
                // GenresByID emission throws.
                GenresFragment2 fragment = (GenresFragment2) this.target_;
                GenresByID genres = (GenresByID) value;
                // The filter button's click listener is set on every emission, whether or not genres arrived.
                fragment.binding.filterButton.setOnClickListener(new ActivityClickListener(fragment, 1));
                // getGenres must be non-null. The no-movies layout is shown only when the list is empty.
                if (!genres.getGenres().isEmpty()) {
                    fragment.binding.noMoviesLayout.setVisibility(View.GONE);
                    // The spinner gets its items before the selection listener, and both are set
                    // again on every non-empty emission.
                    fragment.binding.planetsSpinner.setItem(genres.getGenres());
                    fragment.binding.planetsSpinner.setOnItemSelectedListener(new GenreItemSelectedListener(fragment));
                } else {
                    fragment.binding.noMoviesLayout.setVisibility(View.VISIBLE);
                }
            }
            return;
            case 4:
            {
                // Selector 4 follows the same flow as selector 2 for the network genres screen,
                // plus an item view cache of 12 so up to 12 off-screen rows are kept without
                // rebinding.
                NetworkSelectionListener listener = (NetworkSelectionListener) this.target_;
                PagedList list = (PagedList) value;
                Objects.requireNonNull(listener);
                if (list != null) {
                    NetworkGenresFragment layoutFragment = listener.owner;
                    layoutFragment.binding.recycler.setLayoutManager(new GridLayoutManager(layoutFragment.getActivity(), 3));
                    NetworkGenresFragment decoratedFragment = listener.owner;
                    decoratedFragment.binding.recycler.addItemDecoration(new SpacingDecoration(3, ViewUtils2.dpToPx(decoratedFragment.requireActivity(), 0), true));
                    listener.owner.binding.recycler.setItemViewCacheSize(12);
                    listener.owner.adapter.c(list);
                    NetworkGenresFragment adapterFragment = listener.owner;
                    adapterFragment.binding.recycler.setAdapter(adapterFragment.adapter);
                }
            }
            return;
            case 5:{
				// Selector 5 shows the favourite series list or the empty layout; the adapter is
				// attached again on each non-empty emission.
				FavouriteSeriesFragment fragment = (FavouriteSeriesFragment) this.target_;
				List list = (List) value;
				int viewType = FavouriteSeriesFragment.VIEW_TYPE;
				Objects.requireNonNull(fragment);
				// Null and empty lists are handled the same way, by showing the empty layout and
				// clearing the adapter.
				if (list != null && !list.isEmpty()) {
					fragment.binding.emptyLayout.setVisibility(View.GONE);
					FavouriteSeriesAdapter adapter = fragment.seriesAdapter;
					FragmentActivity activity = fragment.requireActivity();
					// Data and context are set before the adapter is attached to the list.
					adapter.series = list;
					adapter.context = activity;
					adapter.notifyDataSetChanged();
					fragment.binding.recyclerView.setAdapter(fragment.seriesAdapter);
				} else {
					fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
					// A fresh empty list replaces the old one, so rows from a previous emission do
					// not linger behind the empty layout.
					fragment.seriesAdapter.series = new java.util.ArrayList<>();
					fragment.seriesAdapter.notifyDataSetChanged();
				}
			}
			return;
			case 6:
            {
                // Selector 6 reacts to the payment result; only SUCCESS counts, and any other
                // status shows the form again, hides the loader and opens the payment error
                // dialog.
                PaymentStripe payment = (PaymentStripe) this.target_;
                Resource resource = (Resource) value;
                int requestCode = PaymentStripe.REQUEST_CODE;
                Objects.requireNonNull(payment);
                if (resource.status == Resource.Status2.SUCCESS) {
                    payment.formContainer.setVisibility(View.GONE);
                    payment.loader.setVisibility(View.GONE);
                    Dialog dialog = new Dialog(payment);
                    // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before
                    // setContentView, or the platform throws.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // Back presses and outside taps cannot close the dialog; the start-watching
                    // button, handled by ClickDispatcher selector 3, is the way out.
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());
                    // -2 is WRAP_CONTENT, used for both dimensions.
                    params.width = -2;
                    params.height = -2;
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new ClickDispatcher(payment, 3));
                    dialog.show();
                    // The size is applied after show(); the earlier copyFrom keeps every other
                    // attribute of the dialog's window as it was.
                    dialog.getWindow().setAttributes(params);
                } else {
                    payment.formContainer.setVisibility(View.VISIBLE);
                    payment.loader.setVisibility(View.GONE);
                    DialogUtils.showPaymentErrorDialog(payment);
                }
            }
            return;
            case 7:
            {
                // Selector 7 feeds paged data to the player's horizontal list; the player is
                // reached through three owner hops from the captured observer.
                CastLoadObserver observer = (CastLoadObserver) this.target_;
                PagedList list = (PagedList) value;
                if (list != null) {
                    BasePlayerActivity layoutPlayer = observer.wrapper.owner.owner.player;
                    // Orientation 0 is horizontal, and the layout is not reversed.
                    layoutPlayer.binding.v2.setLayoutManager(new LinearLayoutManager(layoutPlayer, 0, false));
                    BasePlayerActivity decoratedPlayer = observer.wrapper.owner.owner.player;
                    // The count check stops repeated emissions from stacking another spacing
                    // decoration each time.
                    if (decoratedPlayer.binding.v2.getItemDecorationCount() == 0) {
                        decoratedPlayer.binding.v2.addItemDecoration(new SpacingDecoration(1, ViewUtils2.dpToPx(decoratedPlayer, 0), true));
                    }
                    observer.wrapper.owner.owner.player.subtitleSettings.c(list);
                }
                // Runs even for a null list, so the adapter is attached on every emission whatever
                // the value.
                EasyPlexMainPlayer player = observer.wrapper.owner.owner.player;
                player.binding.v2.setAdapter(player.subtitleSettings);
            }
            return;
            case 8:
            {
                // Selector 8 handles the profile update result: SUCCESS shows a toast, opens
                // settings and finishes; any other status restores the form, hides the loader and
                // shows a failure toast.
                EditProfileActivity activity = (EditProfileActivity) this.target_;
                Resource resource = (Resource) value;
                int requestCode = EditProfileActivity.REQUEST_CODE;
                Objects.requireNonNull(activity);
                if (resource.status == Resource.Status2.SUCCESS) {
                    Toast.makeText(activity, "Your profile has been updated successfully ! ", Toast.LENGTH_SHORT).show();
                    activity.startActivity(new Intent(activity, SettingsActivity.class));
                    // finish comes after startActivity, so pressing back from settings does not
                    // return to the edit form.
                    activity.finish();
                } else {
                    activity.formContainer.setVisibility(View.VISIBLE);
                    activity.loader.setVisibility(View.GONE);
                    Toast.makeText(activity, "Your profile is not  updated ! ", Toast.LENGTH_SHORT).show();
                }
            }
            return;
            case 9:
            {
                // Selector 9 shows the subscription-ended toast for any non-null account info
                // without reading its contents; null shows nothing.
                SettingsActivity activity = (SettingsActivity) this.target_;
                AccountInfo info = (AccountInfo) value;
                int requestCode = SettingsActivity.REQUEST_CODE;
                Objects.requireNonNull(activity);
                if (info != null) {
                    Toast.makeText(activity, "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                }
            }
            return;
            case 10:
            {
                // Selector 10 fills title, poster, release date and overview, starts the trailer
                // through ViewUtils2.openTrailer, then finishes the activity; a null value leaves
                // the screen untouched.
                UpcomingTitlesActivity activity = (UpcomingTitlesActivity) this.target_;
                Upcoming upcoming = (Upcoming) value;
                int flags = UpcomingTitlesActivity.DEFAULT_FLAGS;
                Objects.requireNonNull(activity);
                if (upcoming != null) {
                    String posterPath = upcoming.getPosterPath();
                    String title = upcoming.getTitle();
                    String releaseDate = upcoming.getReleaseDate();
                    String overview = upcoming.getOverview();
                    activity.binding.titleText.setText(title);
                    // Glide is started with the application context rather than the activity, so
                    // the image request is not tied to this activity's lifecycle, which matters
                    // because finish follows in this branch.
                    com.bumptech.glide.Glide.with(activity.
                        getApplicationContext()).asBitmap().load(posterPath).centerCrop().transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                    	.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(activity.binding.backdropImage);
                    activity.binding.subtitleText.setText(releaseDate);
                    activity.binding.overviewText.setText(overview);
                    ViewUtils2.openTrailer(activity, upcoming.getTrailerId(), upcoming.getTitle(),
                        upcoming.getBackdropPath(), activity.settings, upcoming.getTrailerId());
                    activity.finish();
                }
            }
            return;
            case 11:
            		// Selectors 11 and 12 only cast and forward; all handling lives in the Stripe
            		// classes' static methods.
            		PaymentSession.a((PaymentSession) this.target_, (PaymentSessionData) value);
            return;
            case 12:
            		StripeGooglePayActivity.m((StripeGooglePayActivity) this.target_, (GooglePayLauncherResult) value);
            return;
        default:
        		// Every selector not matched above, not only 13, casts the value to String, so an
        		// emission of another type fails here.
        		ChallengeFragment.m((ChallengeFragment) this.target_, (String) value);
        }
	}
}
