/*
 * Gives the details and player screen typed access to its views through public final fields, each
 * set once by a constructor that receives every view by position. The constructor first hands the
 * binding component, root view and local field count to ViewDataBinding, then assigns each primary
 * field from its parameter. A second block gives further names to views already passed in. All but
 * two of those names point at the same object as a primary field, so any change made through one
 * name is seen through the other. Subclasses supply the binding callbacks that ViewDataBinding
 * leaves abstract.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.lorviria.android.ui.player.views.EasyPlexPlayerView;
import com.lorviria.android.util.GridItemImageView;

/**
 * Abstract because ViewDataBinding's rebind callbacks are left to a subclass; this type only fixes
 * which view object each field holds.
 */
public abstract class DetailsActivityBinding extends ViewDataBinding {
    public final FrameLayout rootFrame;
    public final ImageView imageCover;
    /**
     * Set from the episodesAll parameter rather than from a parameter of its own name.
     */
    public final ImageView imageBackdrop;
    /**
     * Set from episodesOverlay; moviesBackButton is the same ImageView, so a click listener set
     * through either name replaces the one set through the other.
     */
    public final ImageView imageTrailer;
    /**
     * Set from the imageView4 parameter.
     */
    public final ImageView imagePoster;
    /**
     * Set from imageView5, the same view as episodesBackButton.
     */
    public final ImageView imageLogo;
    /**
     * Set from imageView7, the same view as closeGenresButton.
     */
    public final ImageView imageFavorite;
    public final TextView titleText;
    /**
     * Also exposed as titleView and seasonNameText; text set through any of the three names
     * replaces what the other two show.
     */
    public final TextView subtitleText;
    public final TextView durationText;
    public final RelativeLayout relativeRoot;
    /**
     * Also exposed as seekLayout and adOverlay, so hiding the ad overlay through its own name
     * hides this frame and the seek layout too.
     */
    public final FrameLayout frameDownload;
    public final FrameLayout frameTrailer;
    public final FrameLayout frameSubtitles;
    public final FrameLayout frameServers;
    public final FrameLayout frameCast;
    public final FrameLayout frameRate;
    public final FrameLayout frameComments;
    public final FrameLayout frameShare;
    public final RelativeLayout relativeSeasons;
    public final GridItemImageView gridItemImage;
    public final LinearLayout linearGenres;
    public final TextView genresText;
    public final LinearLayout linearActors;
    public final RelativeLayout relativeInfo;
    public final SmartMaterialSpinner spinnerServer;
    /**
     * Set from imageView12; nextBackdropImage is the same view, so an up-next backdrop loaded into
     * it replaces the loading image.
     */
    public final ImageView imageLoading;
    public final FrameLayout frameLoading;
    public final SmartMaterialSpinner spinnerQuality;
    public final ProgressBar progressBar;
    public final AppCompatRatingBar ratingBar;
    /**
     * Also exposed as episodesRecycler and episodesRecyclerView; one RecyclerView holds one
     * adapter, so the last adapter set through any of the three names is the one all three show.
     */
    public final RecyclerView recyclerViewEpisodes;
    public final RecyclerView recyclerViewSimilar;
    public final RecyclerView recyclerViewCast;
    /**
     * Shared with streamsRecycler, streamsRecyclerView and streamList, with the same
     * single-adapter rule.
     */
    public final RecyclerView recyclerViewReviews;
    public final RecyclerView recyclerViewSeasons;
    public final RelativeLayout relativeRating;
    /**
     * Also exposed as genreSpinner and orientationHelper; a selection made through one is the
     * selection of all three.
     */
    public final SmartMaterialSpinner spinnerSeason;
    public final SmartMaterialSpinner spinnerLanguage;
    public final TextView textViewYear;
    public final TextView textViewRating;
    public final TextView textViewQuality;
    public final TextView textViewLanguage;
    public final TextView textViewDuration;
    public final EasyPlexPlayerView playerView;
    public final FrameLayout frameTrailerPlayer;
    public final FrameLayout frameSeasonPicker;
    public final TextView textViewDownloadCount;
    public final TextView textViewCommentCount;
    public final TextView textViewShareCount;
    public final FrameLayout frameReviews;
    public final TextView textViewSeasonName;
    public final TextView textViewEpisodeCount;
    public final WebView webViewDescription;
    public final WebView webViewTrailer;
    public final GridItemImageView gridItemPoster;
    public final CardView cardView;

    /*
     * The player screen's callers read the same views under these names as well; each one is the
     * view of the parameter it is set from below.
     */
    // movies-by-genre panel
    public final FrameLayout moviesLayout;
    /**
     * Same object as moviesLayout and frameTrailer, but typed as View, so only View methods are
     * reachable through this name.
     */
    public final View infoPanel;
    /**
     * Typed as View, but holds the relativeInfo RelativeLayout.
     */
    public final View closeMoviesButton;
    public final View moviesBackButton;
    public final TextView serverText;
    public final SmartMaterialSpinner genresSpinner;
    public final RecyclerView episodeList;
    // series-by-genre panel (anime too)
    public final FrameLayout episodesLayout;
    public final View overlayPanel;
    public final View closeEpisodesButton;
    public final View episodesBackButton;
    public final TextView genreText;
    public final SmartMaterialSpinner genreSpinner;
    /**
     * Same spinner object as genreSpinner and spinnerSeason.
     */
    public final SmartMaterialSpinner orientationHelper;
    public final RecyclerView v2;
    // seasons and episodes panel
    public final FrameLayout mediaDetailsLayout;
    public final View closeDetailsButton;
    public final View detailsBackButton;
    public final TextView titleView;
    public final TextView seasonNameText;
    public final SmartMaterialSpinner seasonSpinner;
    public final SmartMaterialSpinner optionsView;
    public final RecyclerView episodesRecycler;
    public final RecyclerView episodesRecyclerView;
    // live streams panel
    public final FrameLayout genresLayout;
    public final View extraOverlayPanel;
    public final View closeGenresButton;
    public final View genresActionButton;
    public final TextView genreTitle;
    public final SmartMaterialSpinner subtitleSettingsButton;
    public final RecyclerView serverList;
    // subtitle and quality sheets; the stream list sits in the quality sheet
    public final FrameLayout overlayLayout;
    public final FrameLayout secondaryOverlayLayout;
    public final RecyclerView streamsRecycler;
    public final RecyclerView streamsRecyclerView;
    public final RecyclerView streamList;
    // end-of-media / up-next panel
    public final FrameLayout nextEpisodeLayout;
    public final FrameLayout playerEndedLayout;
    public final ImageView nextBackdropImage;
    /**
     * Holds the ProgressBar passed as progressBar, not a layout container.
     */
    public final ProgressBar nextPlaceholderLayout;
    public final LinearLayout nextContentLayout;
    public final LinearLayout nextEpisodeInfo;
    public final TextView nextTitleText;
    public final AppCompatRatingBar nextRatingBar;
    public final TextView nextRatingText;
    public final TextView nextGenreText;
    public final TextView nextDetailsText;
    public final TextView nextOverviewText;
    public final TextView upNextCountdownText;
    public final FrameLayout nextActionsLayout;
    public final FrameLayout nextEpisodeButton;
    public final GridItemImageView nextThumbnailImage;
    public final GridItemImageView gridItemBackdrop;
    // player chrome, ads and the wifi warning
    public final CoordinatorLayout playerControls;
    public final FrameLayout seekLayout;
    public final FrameLayout adOverlay;
    public final TextView adLabel;
    /**
     * Takes imageView9, which no primary field holds.
     */
    public final ImageView logoImage;
    public final CardView wifiCheckLayout;
    public final GridItemImageView wifiCheckButton;

    /**
     * Arguments are assigned purely by position, and many share a type. Swapping two TextView or
     * FrameLayout arguments at the call site would still compile but would wire the wrong view, so
     * the subclass's call must follow this exact order.
     */
    public DetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button animeSwitch, FrameLayout rootFrame, ImageView coverImage,
                                   ImageView coverShadow, ImageView episodesAll, ImageView episodesOverlay,
                                   ImageView imageView3, ImageView imageView4, ImageView imageView5,
                                   ImageView imageView6, ImageView imageView7, ImageView imageView8,
                                   CoordinatorLayout coordinatorLayout, TextView titleText, TextView subtitleText,
                                   TextView durationText, RelativeLayout relativeRoot, FrameLayout frameDownload,
                                   FrameLayout frameTrailer, FrameLayout frameSubtitles, FrameLayout frameServers,
                                   FrameLayout frameCast, FrameLayout frameRate, FrameLayout frameComments,
                                   FrameLayout frameShare, RelativeLayout relativeSeasons, GridItemImageView gridItemImage,
                                   ImageView imageView9, LinearLayout linearGenres, TextView genresText,
                                   ImageView imageView10, ImageView imageViewActors, LinearLayout linearActors,
                                   ImageView imageView11, RelativeLayout relativeInfo, SmartMaterialSpinner spinnerServer,
                                   TextView textExtra, ImageView imageView12, FrameLayout frameLoading,
                                   LinearLayout linearExtra, LinearLayout linearExtra1, SmartMaterialSpinner spinnerQuality,
                                   ProgressBar progressBar, NestedScrollView scrollViewExtra, AppCompatRatingBar ratingBar,
                                   RecyclerView recyclerViewEpisodes, RecyclerView recyclerViewSimilar,
                                   Button infoSwitch, RecyclerView recyclerViewCast, RecyclerView recyclerViewReviews,
                                   RecyclerView recyclerViewSeasons, RecyclerView recyclerViewExtra,
                                   NestedScrollView scrollViewExtra1, RelativeLayout relativeRating,
                                   SmartMaterialSpinner spinnerSeason, SmartMaterialSpinner spinnerLanguage,
                                   NestedScrollView scrollViewExtra2, TextView textViewYear, TextView textViewRating,
                                   TextView textViewQuality, TextView textViewLanguage, TextView textViewDuration,
                                   Guideline guidelineTop, Guideline guidelineBottom, Guideline guidelineStart,
                                   Guideline guidelineEnd, Guideline guidelineCenter, EasyPlexPlayerView playerView,
                                   FrameLayout frameTrailerPlayer, Button trailerClose, FrameLayout frameSeasonPicker,
                                   TextView textViewDownloadCount, TextView textViewCommentCount,
                                   TextView textViewShareCount, Button moreButton, FrameLayout frameReviews,
                                   TextView textViewExtra1, TextView textViewSeasonName, TextView textViewExtra2,
                                   TextView textViewEpisodeCount, WebView webViewDescription, WebView webViewTrailer,
                                   GridItemImageView gridItemPoster, CardView cardView) {
        // Must run first; the base class keeps the root view and uses the local field count to
        // size the set of observable fields it can listen to.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.imageCover = coverImage;
        this.imageBackdrop = episodesAll;
        this.imageTrailer = episodesOverlay;
        this.imagePoster = imageView4;
        this.imageLogo = imageView5;
        this.imageFavorite = imageView7;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.relativeRoot = relativeRoot;
        this.frameDownload = frameDownload;
        this.frameTrailer = frameTrailer;
        this.frameSubtitles = frameSubtitles;
        this.frameServers = frameServers;
        this.frameCast = frameCast;
        this.frameRate = frameRate;
        this.frameComments = frameComments;
        this.frameShare = frameShare;
        this.relativeSeasons = relativeSeasons;
        this.gridItemImage = gridItemImage;
        this.linearGenres = linearGenres;
        this.genresText = genresText;
        this.linearActors = linearActors;
        this.relativeInfo = relativeInfo;
        this.spinnerServer = spinnerServer;
        this.imageLoading = imageView12;
        this.frameLoading = frameLoading;
        this.spinnerQuality = spinnerQuality;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.recyclerViewEpisodes = recyclerViewEpisodes;
        this.recyclerViewSimilar = recyclerViewSimilar;
        this.recyclerViewCast = recyclerViewCast;
        this.recyclerViewReviews = recyclerViewReviews;
        this.recyclerViewSeasons = recyclerViewSeasons;
        this.relativeRating = relativeRating;
        this.spinnerSeason = spinnerSeason;
        this.spinnerLanguage = spinnerLanguage;
        this.textViewYear = textViewYear;
        this.textViewRating = textViewRating;
        this.textViewQuality = textViewQuality;
        this.textViewLanguage = textViewLanguage;
        this.textViewDuration = textViewDuration;
        this.playerView = playerView;
        this.frameTrailerPlayer = frameTrailerPlayer;
        this.frameSeasonPicker = frameSeasonPicker;
        this.textViewDownloadCount = textViewDownloadCount;
        this.textViewCommentCount = textViewCommentCount;
        this.textViewShareCount = textViewShareCount;
        this.frameReviews = frameReviews;
        this.textViewSeasonName = textViewSeasonName;
        this.textViewEpisodeCount = textViewEpisodeCount;
        this.webViewDescription = webViewDescription;
        this.webViewTrailer = webViewTrailer;
        this.gridItemPoster = gridItemPoster;
        this.cardView = cardView;

        // Each panel's layout and overlay names share one frame. Here moviesLayout and infoPanel
        // are both frameTrailer, so setVisibility(View.GONE) through moviesLayout also hides
        // infoPanel and frameTrailer.
        this.moviesLayout = frameTrailer;
        this.infoPanel = frameTrailer;
        this.closeMoviesButton = relativeInfo;
        this.moviesBackButton = episodesOverlay;
        this.serverText = textViewSeasonName;
        this.genresSpinner = spinnerServer;
        this.episodeList = recyclerViewCast;
        // Same pattern for the series panel: episodesLayout and overlayPanel both take
        // frameServers.
        this.episodesLayout = frameServers;
        this.overlayPanel = frameServers;
        this.closeEpisodesButton = relativeRating;
        this.episodesBackButton = imageView5;
        this.genreText = textViewEpisodeCount;
        this.genreSpinner = spinnerSeason;
        this.orientationHelper = spinnerSeason;
        this.v2 = recyclerViewSeasons;
        // The seasons panel borrows spinnerQuality under seasonSpinner and optionsView, so an
        // adapter or selection set for seasons is also what spinnerQuality shows.
        this.mediaDetailsLayout = frameSubtitles;
        this.closeDetailsButton = relativeRoot;
        this.detailsBackButton = coverImage;
        this.titleView = subtitleText;
        this.seasonNameText = subtitleText;
        this.seasonSpinner = spinnerQuality;
        this.optionsView = spinnerQuality;
        this.episodesRecycler = recyclerViewEpisodes;
        this.episodesRecyclerView = recyclerViewEpisodes;
        this.genresLayout = frameCast;
        this.extraOverlayPanel = frameCast;
        this.closeGenresButton = imageView7;
        this.genresActionButton = relativeSeasons;
        this.genreTitle = durationText;
        this.subtitleSettingsButton = spinnerLanguage;
        this.serverList = recyclerViewSimilar;
        // The two sheets take different frames, frameComments and frameRate, so each can be shown
        // without the other.
        this.overlayLayout = frameComments;
        this.secondaryOverlayLayout = frameRate;
        this.streamsRecycler = recyclerViewReviews;
        this.streamsRecyclerView = recyclerViewReviews;
        this.streamList = recyclerViewReviews;
        // The end-of-media names reuse frames, text views and the rating bar of the details
        // fields. For example, upNextCountdownText is textViewDuration, so a countdown written
        // there overwrites the duration text.
        this.nextEpisodeLayout = frameShare;
        this.playerEndedLayout = frameShare;
        this.nextBackdropImage = imageView12;
        this.nextPlaceholderLayout = progressBar;
        this.nextContentLayout = linearGenres;
        this.nextEpisodeInfo = linearGenres;
        this.nextTitleText = textViewRating;
        this.nextRatingBar = ratingBar;
        this.nextRatingText = textViewDownloadCount;
        this.nextGenreText = textViewLanguage;
        this.nextDetailsText = textViewQuality;
        this.nextOverviewText = textViewYear;
        this.upNextCountdownText = textViewDuration;
        this.nextActionsLayout = frameLoading;
        this.nextEpisodeButton = frameLoading;
        this.nextThumbnailImage = gridItemImage;
        this.gridItemBackdrop = gridItemImage;
        this.playerControls = coordinatorLayout;
        this.seekLayout = frameDownload;
        this.adOverlay = frameDownload;
        this.adLabel = titleText;
        this.logoImage = imageView9;
        // The wifi warning reuses cardView and gridItemPoster, so showing it changes those details
        // views as well.
        this.wifiCheckLayout = cardView;
        this.wifiCheckButton = gridItemPoster;
    }

}
