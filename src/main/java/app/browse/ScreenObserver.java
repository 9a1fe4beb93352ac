/*
 * A second kind-keyed Observer that dispatches LiveData values to screens. It stores a target and
 * an integer kind, and onChanged casts both the target and the value per kind. Branches set up
 * genre grids, login and payment results, the movie resume bar, the player's stream and server
 * lists, the profile editor, search suggestions, the series cast, streaming genre filters and
 * related items, plus several payment-library callbacks. Some branches build a fresh adapter on
 * every emission, while others update an adapter the target already owns. No state is held beyond
 * the two final fields.
 */
package app.browse;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.Resource;
import app.playback.SearchFragment;
import app.streaming.GenreSelectedListener;
import app.streaming.MediaListAdapter;
import app.streaming.StreamingFragment;
import app.ui.AppConstants;
import app.ui.DialogUtils;
import app.ui.SpacingDecoration;
import app.ui.ViewUtils2;
import app.ui.listeners.DialogClickDispatcher;
import app.player.listeners.BasePlayerActivity;
import home.response.HomeResponse;
import player.ads.EpisodeListAdapter;
import player.ads.PlayerCallback;
import androidx.paging.PagedList;
import settings.AppContainer;
import account.AccountInfo;
import model.UserSession;
import credits.CastProfile;
import details.CastAdapter;
import app.stream.StreamLink;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.genres.GenresByID;
import com.lorviria.android.data.model.media.Resume;
import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.login.LoginActivity;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.payment.PaymentDetails;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.player.activities.PlayerGenreListener;
import com.lorviria.android.ui.profile.EditProfileActivity;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;
import com.stripe.android.paymentsheet.PaymentOptionResult;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import com.stripe.android.stripe3ds2.transaction.ChallengeRequestResult;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.PaymentMethodsActivity;

import java.util.List;

public final class ScreenObserver implements Observer {
    /**
     * Chooses the onChanged branch; it is fixed for the life of the instance.
     */
    public final int kind;
    /**
     * Cast per branch, so it must be the type that the kind expects.
     */
    public final Object target;

    public ScreenObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 2 pass the paged list straight to the fragment's adapter with no
                // further setup.
                GenresSortListener anime = (GenresSortListener) target;
                anime.fragment.adapter.update((PagedList) value);
                break;
            case 1:
                GenreItemSelectedListener fav = (GenreItemSelectedListener) target;
                PagedList el = (PagedList) value;
                // A null list leaves the grid untouched. Otherwise a 3-column grid with matching
                // 3-span spacing and 12 cached item views is installed, and the list reaches the
                // adapter before the adapter is attached.
                if (el != null) {
                    GenresFragment2 f = fav.fragment;
                    f.binding.recycler.setLayoutManager(new GridLayoutManager(f.getActivity(), 3));
                    f = fav.fragment;
                    f.binding.recycler.addItemDecoration(new SpacingDecoration(3, ViewUtils2.getSpacing(f.requireActivity(), 0), true));
                    fav.fragment.binding.recycler.setItemViewCacheSize(12);
                    fav.fragment.adapter.update(el);
                    fav.fragment.binding.recycler.setAdapter(fav.fragment.adapter);
                }
                break;
            case 2:
                GenreTabListener looong = (GenreTabListener) target;
                looong.fragment.adapter.update((PagedList) value);
                break;
            case 3:
                LoginActivity loginAct = (LoginActivity) target;
                Resource res = (Resource) value;
                int loginFlag = LoginActivity.REQUEST_CODE;
                // SUCCESS stores the session, opens the base screen and finishes login; every
                // other status restores the form, hides the loader and shows the login error
                // dialog.
                if (res.status == Resource.Status2.SUCCESS) {
                    loginAct.sessionStore.setUserSession((UserSession) res.data);
                    Intent doneIntent = new Intent(loginAct, BaseActivity.class);
                    loginAct.startActivity(doneIntent);
                    loginAct.finish();
                } else {
                    loginAct.formContainer.setVisibility(View.VISIBLE);
                    loginAct.loader.setVisibility(View.GONE);
                    DialogUtils.showLoginErrorDialog(loginAct);
                }
                break;
            case 4: {
                MovieDetailsActivity accnt = (MovieDetailsActivity) target;
                Resume resume = (Resume) value;
                double ratio;
                // A null record hides the bar, time, label and container outright; a non-null
                // record always hides the container first.
                if (resume != null) {
                    accnt.binding.resumeContainer.setVisibility(View.GONE);
                    // The progress is filled only when the record has a position, the account id's
                    // string form equals the record's media id, and the user id equals the current
                    // profile; for example, position 600 of duration 2400 gives 25.0, set as 25,
                    // with 1800 passed to formatDuration.
                    if (resume.getPosition() != null && accnt.userSession.getAccount().getId() != null && String.valueOf(accnt.userSession.getAccount().getId().intValue()).equals(resume.getMediaId()) && resume.getUserId().equals(ViewUtils2.getCurrentProfileId(accnt))) {
                        int curr = resume.getPosition();
                        int total = resume.getDuration();
                        ratio = (double) curr * 100.0 / (double) total;
                        accnt.binding.subtitleText.setText(accnt.media.getSubtitle());
                        accnt.binding.remainingTime.setText(ViewUtils2.formatDuration(resume.getDuration().intValue() - resume.getPosition().intValue(), true));
                        accnt.binding.progressBar.setProgress((int) ratio);
                    } else {
                        accnt.binding.progressBar.setProgress(0);
                        accnt.binding.progressBar.setVisibility(View.GONE);
                    }
                    // Final visibility uses the same test without the profile comparison, so it
                    // overrides whatever was chosen just above.
                    if (resume.getPosition() != null && accnt.userSession.getAccount().getId() != null && String.valueOf(accnt.userSession.getAccount().getId().intValue()).equals(resume.getMediaId())) {
                        accnt.binding.progressBar.setVisibility(View.VISIBLE);
                        accnt.binding.remainingTime.setVisibility(View.VISIBLE);
                        accnt.binding.resumeLabel.setVisibility(View.VISIBLE);
                    } else {
                        accnt.binding.progressBar.setVisibility(View.GONE);
                        accnt.binding.remainingTime.setVisibility(View.GONE);
                        accnt.binding.resumeLabel.setVisibility(View.GONE);
                    }
                } else {
                    accnt.binding.progressBar.setVisibility(View.GONE);
                    accnt.binding.remainingTime.setVisibility(View.GONE);
                    accnt.binding.resumeLabel.setVisibility(View.GONE);
                    accnt.binding.resumeContainer.setVisibility(View.GONE);
                }
                break;
            }
            case 5: {
                PaymentDetails pd = (PaymentDetails) target;
                Resource r2 = (Resource) value;
                int detailsFlag = PaymentDetails.REQUEST_CODE;
                // Only SUCCESS opens the non-cancelable confirmation dialog; other statuses show
                // the payment error dialog, and this branch leaves the form and loader views as
                // they are.
                if (r2.status == Resource.Status2.SUCCESS) {
                    Dialog dialog = new Dialog(pd);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    // Only width and height change from the window's own attributes, and they are
                    // applied after show().
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.width = -2;
                    layoutParams.height = -2;

                    View btn = dialog.findViewById(R.id.btn_start_watching);
                    btn.setOnClickListener(new DialogClickDispatcher(pd, 2));

                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    DialogUtils.showPaymentErrorDialog(pd);
                }
                break;
            }
            case 6: {
                EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) target;
                Media mediaEa = (Media) value;
                int playerFlag = EasyPlexMainPlayer.DEFAULT_FLAG;
                // The media's stream links fill a vertical list through a new EpisodeListAdapter
                // made on each emission and stored in adState before use.
                mainPlayer.binding.streamList.setLayoutManager(new LinearLayoutManager(mainPlayer));
                mainPlayer.binding.streamList.setHasFixedSize(true);
                EpisodeListAdapter ela = new EpisodeListAdapter();
                mainPlayer.adState = ela;
                List<StreamLink> list3 = mediaEa.getStreamLinks();
                PlayerCallback pcb = mainPlayer.playerHost;
                AppContainer container = mainPlayer.appContainer;
                // Fields are assigned directly. The adapter is attached only at the end, so the
                // callback set after notifyDataSetChanged is already in place before any row is
                // bound.
                ela.items = list3;
                ela.tracker = container;
                ela.context = mainPlayer;
                ela.notifyDataSetChanged();
                ela.callback = pcb;
                mainPlayer.binding.streamList.setAdapter(mainPlayer.adState);
                break;
            }
            case 7: {
                PlayerGenreListener plObs = (PlayerGenreListener) target;
                PagedList episodes = (PagedList) value;
                // A non-null list gets a horizontal layout and a single spacing decoration guarded
                // by the count check, then goes into serverAdapter.
                if (episodes != null) {
                    BasePlayerActivity bp = plObs.player;
                    bp.binding.serverList.setLayoutManager(new LinearLayoutManager(bp, 0, false));
                    bp = plObs.player;
                    if (bp.binding.serverList.getItemDecorationCount() == 0) {
                        bp.binding.serverList.addItemDecoration(new SpacingDecoration(1, ViewUtils2.getSpacing(bp, 0), true));
                    }
                    plObs.player.serverAdapter.update(episodes);
                }
                EasyPlexMainPlayer bpp = plObs.player;
                // The server adapter is attached even when the emitted list is null.
                bpp.binding.serverList.setAdapter(bpp.serverAdapter);
                break;
            }
            case 8:
                {
                int REQ = EditProfileActivity.REQUEST_CODE;
                EditProfileActivity ea = (EditProfileActivity) target;
                AccountInfo ai = (AccountInfo) value;
                // A null account leaves the form fields and avatar unchanged.
                if (ai != null) {
                    // The avatar URL is the image base URL, then "avatars/image/", then the avatar
                    // value, so a value of a.png ends in avatars/image/a.png; the memory cache is
                    // skipped, while disk caching keeps both the source and the transformed
                    // images.
                    com.bumptech.glide.Glide.with(ea.getApplicationContext())
                            .asDrawable()
                            .load(AppConstants.IMAGE_BASE_URL + "avatars/image/" + ai.getAvatar())
                            .centerCrop()
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                            .skipMemoryCache(true)
                            .into(ea.userImaveAvatar);
                    ea.editTextName.setText(ai.getName());
                    ea.editTextEmail.setText(ai.getEmail());
                }
                break;
            }
            case 9: {
                SearchFragment search = (SearchFragment) target;
                HomeResponse resp = (HomeResponse) value;
                // This is the same suggestion loading as DispatchingObserver kind 7.
                search.resultsAdapter.load(resp.getSuggested(), search.getContext(), search.historyStore, search.favoritesStore, search.settingsStore, search.viewModelOwner, search.playbackStore);
                break;
            }
            case 10: {
                SerieDetailsActivity act10 = (SerieDetailsActivity) target;
                CastProfile cp = (CastProfile) value;
                // Each emission makes a new CastAdapter that replaces the activity's castAdapter
                // field; casts are set and notified before it is attached.
                act10.castAdapter = new CastAdapter(act10.settings, act10, act10.clickableCasts);
                act10.castAdapter.casts = cp.getCasts();
                act10.castAdapter.notifyDataSetChanged();
                act10.binding.listView.setAdapter(act10.castAdapter);
                break;
            }
            case 11: {
                StreamingFragment sf = (StreamingFragment) target;
                GenresByID gl = (GenresByID) value;
                int streamingFlag = StreamingFragment.DEFAULT_TYPE;
                // With at least one genre, the filter is shown and the first genre is selected.
                // With none, the no-results view replaces the list.
                if (!gl.getGenres().isEmpty()) {
                    sf.binding.filterButton.setVisibility(View.VISIBLE);
                    // The spinner gets the genre list and is set to the first entry before
                    // GenreSelectedListener is attached; noResults is not touched on this path.
                    sf.binding.planetsSpinner.setItem(gl.getGenres());
                    sf.binding.planetsSpinner.setSelection(0);
                    sf.binding.planetsSpinner.setOnItemSelectedListener(new GenreSelectedListener(sf));
                } else {
                    sf.binding.noResults.setVisibility(View.VISIBLE);
                    sf.binding.recyclerView.setVisibility(View.GONE);
                }
                break;
            }
            case 12: {
                StreamingetailsActivity act12 = (StreamingetailsActivity) target;
                HomeResponse hr = (HomeResponse) value;
                int detailsFlag = StreamingetailsActivity.DEFAULT_INDEX;
                MediaListAdapter mla = new MediaListAdapter();
                // The preference stored under lastUrl falls back to lastLink. When it is missing
                // or equal to lastLink, finishAffinity is called, and the branch still goes on to
                // fill the related list.
                String k = act12.preferences.getString(act12.lastUrl, act12.lastLink);
                if (k.equals(act12.lastLink)) {
                    act12.finishAffinity();
                }
                // The related items from the response feed a new MediaListAdapter shown in a
                // horizontal list with one spacing decoration.
                mla.medias = hr.getRelateds();
                mla.context = act12;
                mla.notifyDataSetChanged();
                act12.binding.relatedList.setAdapter(mla);
                act12.binding.relatedList.setHasFixedSize(true);
                act12.binding.relatedList.setNestedScrollingEnabled(false);
                act12.binding.relatedList.setLayoutManager(new LinearLayoutManager(act12, 0, false));
                act12.binding.relatedList.addItemDecoration(new SpacingDecoration(1, ViewUtils2.getSpacing(act12, 0), true));
                // The empty view follows the adapter's item count once medias is set: shown at
                // zero, hidden otherwise.
                if (mla.getItemCount() == 0) {
                    act12.binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    act12.binding.emptyView.setVisibility(View.GONE);
                }
                break;
            }
            // Kinds 14 to 17 pass the cast target and value to static helpers on Stripe library
            // classes; kind 15 casts its target to tl.l_2.
            case 14: {
                PaymentOptionsActivity.v((PaymentOptionsActivity) target, (PaymentOptionResult) value);
                break;
            }
            case 15: {
                PaymentSheetActivity.u((tl.l_2) target, (PaymentSheetViewState) value);
                break;
            }
            case 16: {
                PaymentSheetActivity.t((PaymentSheetActivity) target, (Boolean) value);
                break;
            }
            case 17: {
                ChallengeFragment.k((ChallengeFragment) target, (ChallengeRequestResult) value);
                break;
            }
            // Kind 13 and any other kind without a case land here, expecting a
            // PaymentMethodsActivity target and a String value.
            default: {
                PaymentMethodsActivity.m((PaymentMethodsActivity) target, (String) value);
                break;
            }
        }
    }
}
