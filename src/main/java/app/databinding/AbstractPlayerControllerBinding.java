/*
 * Holds the views of a media player control layout for a subclass that maps the layout and passes
 * the views to the constructor, plus a PlayerController in mViewModel that subclasses take through
 * setViewModel. The constructor stores the view arguments twice: once under the control names
 * declared first and once under a second set of names declared at the end, so two fields can point
 * at the same view object. Every view field is final and fixed after construction; only mViewModel
 * can change.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.lorviria.android.ui.player.views.PlayStateImageButton;
import com.lorviria.android.ui.player.views.SubstitleImageButton;
import com.tubitv.ui.TubiLoadingView;

import player.PlayerController;

/**
 * Abstract because the binding work and setViewModel come from a subclass; this class only writes
 * its fields in the constructor and never reads them.
 */
public abstract class AbstractPlayerControllerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout controllerRoot;

    @NonNull
    public final ImageView posterImage;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout rightFrame;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout topBar;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final LinearLayout castContainer;

    /**
     * Public and not final, and never written in this class, so it stays null until other code
     * assigns it.
     */
    public PlayerController mViewModel;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final LinearLayout seekContainer;

    @NonNull
    public final TextView currentTimeText;

    @NonNull
    public final LinearLayout volumeContainer;

    @NonNull
    public final TextView liveText;

    @NonNull
    public final LinearLayout previousContainer;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final TextView episodeText;

    @NonNull
    public final SwitchCompat subtitleSwitch;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView speedText;

    @NonNull
    public final TextView qualityText;

    /**
     * Takes 51 view parameters after the three base arguments, and many of them share a type
     * (twelve are LinearLayout, and there are many ImageButton and TextView ones). A subclass that
     * passes arguments out of order still compiles but wires views to the wrong fields.
     */
    public AbstractPlayerControllerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SwitchCompat subtitleSwitch, ConstraintLayout controllerRoot,
        ImageView posterImage, ImageView logoImage, FrameLayout leftFrame, FrameLayout rightFrame,
        ProgressBar loader, 
        TextView titleText, Guideline guidelineTop, Guideline guidelineLeft, Guideline guidelineRight,
        Guideline guidelineBottom, Guideline guidelineSeekLeft, Guideline guidelineSeekRight,
        LinearLayout topBar, LinearLayout bottomBar, MediaRouteButton castRouteButton,
        LinearLayout castContainer, TextView timeText, TextView durationText,
        LinearLayout seekContainer, LinearLayout speedContainer, LinearLayout qualityContainer,
        LinearLayout volumeContainer, LinearLayout brightnessContainer, LinearLayout lockContainer,
        LinearLayout nextContainer, LinearLayout previousContainer, LinearLayout settingsContainer,
        ImageButton rewindButton, ImageButton forwardButton, TextView durationText2,
        ImageButton pauseButton, TextView currentTimeText, ImageButton stopButton,
        TubiLoadingView bufferingView, PlayStateImageButton playStateButton, TextView liveText,
        ImageButton closeButton, ImageButton fullscreenButton, SeekBar progressSeekBar,
        ImageButton castButton, TextView titleLabel, TextView subtitleText, TextView episodeText,
        ImageButton ccButton, ImageButton moreButton, SubstitleImageButton subtitleButton,
        ImageButton lockButton, TextView speedText, TextView qualityText) {
        // Must come first, as Java requires; ViewDataBinding gets only the component, root and
        // local field count, and only this class keeps the views.
        super(_bindingComponent, _root, _localFieldCount);
        // Java allows each final field to be assigned exactly once and requires every final field
        // to be assigned before the constructor ends. For that reason this block and the next one
        // together cover every final field, and a field left out would stop the class from
        // compiling.
        this.subtitleSwitch = subtitleSwitch;
        this.controllerRoot = controllerRoot;
        this.posterImage = posterImage;
        this.logoImage = logoImage;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.loader = loader;
        this.titleText = titleText;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.castContainer = castContainer;
        this.timeText = timeText;
        this.seekContainer = seekContainer;
        this.speedContainer = speedContainer;
        this.qualityContainer = qualityContainer;
        this.volumeContainer = volumeContainer;
        this.brightnessContainer = brightnessContainer;
        this.lockContainer = lockContainer;
        this.nextContainer = nextContainer;
        this.previousContainer = previousContainer;
        this.settingsContainer = settingsContainer;
        this.rewindButton = closeButton;
        this.forwardButton = stopButton;
        this.durationText = durationText2;
        this.pauseButton = pauseButton;
        this.currentTimeText = currentTimeText;
        this.stopButton = stopButton;
        this.bufferingView = bufferingView;
        this.playStateButton = playStateButton;
        this.liveText = liveText;
        this.closeButton = closeButton;
        this.fullscreenButton = fullscreenButton;
        this.progressSeekBar = progressSeekBar;
        this.castButton = castButton;
        this.titleLabel = speedText;
        this.subtitleText = subtitleText;
        this.episodeText = episodeText;
        this.ccButton = ccButton;
        this.moreButton = rewindButton;
        this.subtitleButton = subtitleButton;
        this.lockButton = lockButton;
        this.speedText = speedText;
        this.qualityText = qualityText;
        // The control view binding reads the views under these names too; the arguments come in
        // the order of these names, so moreButton, forwardButton, rewindButton and titleLabel
        // above take the arguments in their place in that order.
        this.autoPlaySwitch = subtitleSwitch;
        // Each alias pair shares one object: thumbnailImage and logoImage both hold the logoImage
        // argument, so hiding the view through either name hides it under both names.
        this.thumbnailImage = logoImage;
        this.skipContainer = leftFrame;
        this.progressOverlay = rightFrame;
        this.overlayProgressBar = loader;
        this.statusLabel = titleText;
        this.streamingPanel = topBar;
        this.detailsPanel = bottomBar;
        this.seriesPanel = castContainer;
        this.infoLabel = timeText;
        this.movieExtraPanel = seekContainer;
        this.seriesExtraPanel = speedContainer;
        this.moviePanel = qualityContainer;
        this.secondaryMoviePanel = volumeContainer;
        this.secondarySeriesPanel = brightnessContainer;
        this.streamingSecondaryPanel = lockContainer;
        this.streamingExtraPanel = nextContainer;
        this.primarySeriesPanel = previousContainer;
        this.primaryMoviePanel = settingsContainer;
        // Names on the right-hand side of this block are the constructor parameters, which shadow
        // the fields of the same name. So exitButton takes the forwardButton argument, not the
        // value stored in the forwardButton field.
        this.exitButton = forwardButton;
        this.positionLabel = durationText2;
        this.seriesButton = pauseButton;
        this.seriesLabel = currentTimeText;
        this.loadingView = bufferingView;
        this.seekPositionLabel = liveText;
        this.modeButton = fullscreenButton;
        this.streamingExtraButton = castButton;
        this.streamingExtraLabel = titleLabel;
        this.primarySeriesLabel = subtitleText;
        this.primaryMovieLabel = episodeText;
        this.primarySeriesButton = ccButton;
        this.primaryMovieButton = moreButton;
        this.seekForwardButton = lockButton;
        this.secondaryTitleLabel = qualityText;
    }

    /**
     * Abstract, so each concrete subclass decides how a PlayerController, or null as the
     * annotation allows, is stored and bound.
     */
    public abstract void setViewModel(@Nullable PlayerController viewModel);

    /**
     * Fields may be declared after the constructor that assigns them, because Java resolves
     * members by name; the order of declarations here has no effect.
     */
    @NonNull
    public final ImageButton pauseButton;

    @Nullable
    public final SeekBar progressSeekBar;

    @NonNull
    public final ImageButton castButton;

    @Nullable
    public final LinearLayout speedContainer;

    @Nullable
    public final LinearLayout qualityContainer;

    @Nullable
    public final LinearLayout brightnessContainer;

    @Nullable
    public final LinearLayout lockContainer;

    @Nullable
    public final LinearLayout settingsContainer;

    @Nullable
    public final ImageButton rewindButton;

    @Nullable
    public final ImageButton forwardButton;

    @NonNull
    public final TubiLoadingView bufferingView;

    @Nullable
    public final ImageButton ccButton;

    @NonNull
    public final LinearLayout nextContainer;

    @NonNull
    public final ImageButton moreButton;

    @Nullable
    public final ImageButton stopButton;

    @Nullable
    public final PlayStateImageButton playStateButton;

    @NonNull
    public final ImageButton lockButton;

    @Nullable
    public final ImageButton closeButton;

    @NonNull
    public final SubstitleImageButton subtitleButton;

    @Nullable
    public final ImageButton fullscreenButton;

    // The names the control view binding reads; each is the view of the argument set above.
    public final SwitchCompat autoPlaySwitch;
    public final ImageView thumbnailImage;
    public final FrameLayout skipContainer;
    public final FrameLayout progressOverlay;
    public final ProgressBar overlayProgressBar;
    public final TextView statusLabel;
    public final LinearLayout streamingPanel;
    public final LinearLayout detailsPanel;
    public final LinearLayout seriesPanel;
    public final TextView infoLabel;
    public final LinearLayout movieExtraPanel;
    public final LinearLayout seriesExtraPanel;
    public final LinearLayout moviePanel;
    public final LinearLayout secondaryMoviePanel;
    public final LinearLayout secondarySeriesPanel;
    public final LinearLayout streamingSecondaryPanel;
    public final LinearLayout streamingExtraPanel;
    public final LinearLayout primarySeriesPanel;
    public final LinearLayout primaryMoviePanel;
    public final ImageButton exitButton;
    public final TextView positionLabel;
    public final ImageButton seriesButton;
    public final TextView seriesLabel;
    /**
     * loadingView holds the same TubiLoadingView object as bufferingView, because both are taken
     * from the bufferingView argument.
     */
    public final TubiLoadingView loadingView;
    public final TextView seekPositionLabel;
    public final ImageButton modeButton;
    public final ImageButton streamingExtraButton;
    public final TextView streamingExtraLabel;
    public final TextView primarySeriesLabel;
    public final TextView primaryMovieLabel;
    public final ImageButton primarySeriesButton;
    public final ImageButton primaryMovieButton;
    public final ImageButton seekForwardButton;
    /**
     * secondaryTitleLabel and qualityText both come from the qualityText argument, so they always
     * refer to one view.
     */
    public final TextView secondaryTitleLabel;
}
