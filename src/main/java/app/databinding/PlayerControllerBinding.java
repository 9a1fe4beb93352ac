/*
 * Binds a player-controller layout to a PlayerController view model and turns that model's
 * observable fields into texts, images, seek-bar values and visibilities. Every observed field has
 * a local id from 0 to 20 and a pending bit of the same position in mDirtyFlags_1. Setting the
 * view model adds bit 0x200000, and invalidateAll sets 0x400000; every mask in executeBindings
 * includes both, so either one forces a full re-read. executeBindings takes and clears the pending
 * bits under a lock and re-registers each field it reads. It then records each derived true/false
 * outcome as one of a pair of extra bits, and those bits decide which further fields are read and
 * which views are updated. Clicks and seek-bar events go back to the view model through numbered
 * handlers, and onClick routes them by that number.
 */
package app.databinding;

import android.os.Build;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import callback.CheckedHandler;
import callback.ClickHandler;
import callback.TouchHandler;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.player.views.AutoPlaymageButton;
import com.lorviria.android.ui.player.views.PlayStateImageButton;
import com.lorviria.android.ui.player.views.SubstitleImageButton;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tubitv.ui.TubiLoadingView;
import playbackcontrol.PlaybackModeController;
import playbackmode.PlaybackMode;
import player.PlayerController;
import app.player.listeners.DialogDismissListener;
import app.player.listeners.PlayerHideClickListener;
import app.player.listeners.BasePlayerActivity;
import app.player.listeners.PlayerControlClickListener;
import app.player.listeners.PlayerVisibilityClickListener;
import app.player.listeners.PlayerSeekClickListener;
import app.player.listeners.PlayerControlClickListener2;

import java.time.Duration;
import java.util.Objects;

/**
 * The binding is the callback target for every ClickHandler, TouchHandler and CheckedHandler it
 * creates. Each handler carries the integer given to it in the constructor and passes that integer
 * back, so the number, not the field that holds the handler, decides what a click does.
 */
public class PlayerControllerBinding extends AbstractPlayerControllerBinding implements ClickHandler.ViewModelHolder, TouchHandler.ViewModelCallback, CheckedHandler.CheckedCallback {
    /**
     * Maps the resource ids of views that have no binding tag to their slots 59 to 67 in the
     * bindings array. mapBindings finds these views by id, while slots 0 to 58 are filled from the
     * layout's tags. The map is static and is filled once by the static initializer, so every
     * instance shares it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * This and the next two listener fields start null. On the first bind that has a view model,
     * executeBindings creates them. On later binds it keeps the same objects and only points them
     * at the current view model through setValue, so the seek bar is not handed new listener
     * instances each pass.
     */
    public ProgressChangedListener progressChangedListener;
    public StartTrackingListener startTrackingListener;
    public StopTrackingListener stopTrackingListener;
    // Pending change bits, split over two longs
    public long mDirtyFlags_1 = -1L;
    /**
     * Both flag words start at -1, with every bit set, but the constructor ends with
     * invalidateAll, which replaces them with 0x400000 and 0 before any binding runs. Bits 0 to 22
     * of the first word are the field, view-model and invalidate bits. The higher bits of the
     * first word and all of the second hold branch outcomes that executeBindings adds during a
     * pass.
     */
    public long mDirtyFlags_2 = -1L;
    /**
     * Slot 0 of the bindings array. It is the only view whose visibility depends on the controller
     * being enabled, attached and visible at once.
     */
    public final FrameLayout rootLayout;
    /**
     * The views from here to autoPlayButton belong to this class rather than the superclass. Most
     * of them only receive a click listener in executeBindings. timeLabel receives the title text,
     * subtitleLabel and titleLabel2 receive panel labels, and autoPlayButton receives the
     * auto-play state.
     */
    public final ImageButton playPauseButton;
    public final TextView previousLabel;
    public final ImageButton rewindButton2;
    public final TextView rewindLabel;
    public final TextView playerActivityRef;
    public final ImageButton fastForwardButton;
    public final ImageButton backButton;
    public final TextView titleLabel2;
    public final ImageButton menuButton;
    public final TextView subtitleLabel;
    public final TextView durationLabel;
    public final ImageButton nextButton;
    public final ImageButton castButton2;
    public final TextView seekBar;
    /**
     * A TextView whose only binding is streamingLabelClickListener. It takes part in no seek logic
     * here.
     */
    public final TextView timeLabel;
    public final AutoPlaymageButton autoPlayButton;
    /**
     * Several of the listeners below lead to the same view-model call, because onClick puts their
     * ids into one group. For example, ids 25, 26 and 27 (this panel listener,
     * streamingSecondaryButtonClickListener and streamingSecondaryLabelClickListener) all end in
     * onStreamingSecondaryPanelClicked.
     */
    public final View.OnClickListener streamingSecondaryPanelClickListener;
    public final View.OnClickListener seriesExtraPanelClickListener;
    public final View.OnClickListener primaryMoviePanelClickListener;
    public final View.OnClickListener primaryMovieButtonClickListener;
    public final View.OnClickListener streamingSecondaryButtonClickListener;
    public final View.OnClickListener rewindClickListener;
    public final View.OnClickListener secondarySeriesLabelClickListener;
    public final View.OnClickListener movieExtraButtonClickListener;
    public final View.OnClickListener primarySeriesLabelClickListener;
    public final View.OnClickListener moreClickListener;
    public final View.OnClickListener movieExtraLabelClickListener;
    public final View.OnClickListener primarySeriesButtonClickListener;
    public final View.OnClickListener secondarySeriesButtonClickListener;
    public final View.OnClickListener modeClickListener;
    public final View.OnClickListener skipClickListener;
    public final View.OnClickListener secondaryMovieLabelClickListener;
    public final View.OnClickListener streamingExtraLabelClickListener;
    public final View.OnClickListener forwardClickListener;
    public final View.OnClickListener movieExtraPanelClickListener;
    public final View.OnClickListener primarySeriesPanelClickListener;
    public final View.OnClickListener secondarySeriesPanelClickListener;
    public final View.OnClickListener seekForwardClickListener;
    public final View.OnClickListener secondaryMoviePanelClickListener;
    public final View.OnClickListener streamingExtraPanelClickListener;
    public final View.OnClickListener movieLabelClickListener;
    public final View.OnClickListener streamingExtraButtonClickListener;
    /**
     * The only touch listener, with id 44. executeBindings attaches it to progressSeekBar.
     */
    public final View.OnTouchListener seekBarTouchListener;
    public final View.OnClickListener playClickListener;
    public final View.OnClickListener secondaryMovieButtonClickListener;
    public final View.OnClickListener streamingButtonClickListener;
    public final View.OnClickListener seriesPanelClickListener;
    public final View.OnClickListener streamingPanelClickListener;
    public final View.OnClickListener seriesButtonClickListener;
    public final View.OnClickListener streamingLabelClickListener;
    public final View.OnClickListener seriesLabelClickListener;
    public final View.OnClickListener seriesExtraLabelClickListener;
    public final View.OnClickListener seriesExtraButtonClickListener;
    public final View.OnClickListener movieButtonClickListener;
    public final View.OnClickListener subtitleClickListener;
    public final View.OnClickListener autoPlayClickListener;
    public final View.OnClickListener primaryMovieLabelClickListener;
    public final View.OnClickListener streamingSecondaryLabelClickListener;
    /**
     * A CheckedHandler with id 2. autoPlaySwitch receives both this listener and
     * autoPlayClickListener (id 3), and id 3 is the one onClick uses to flip autoPlay.
     */
    public final CompoundButton.OnCheckedChangeListener autoPlayCheckedListener;
    public final View.OnClickListener moviePanelClickListener;
    public final View.OnClickListener backClickListener;

    static {
        // These slots come after the tagged slots 0 to 58, which is why the public constructor
        // asks mapBindings for 68 slots. Changing this table means the slot numbers cast in the
        // private constructor must change with it.
        sViewsWithIds.put(R.id.controller_panel, 59);
        sViewsWithIds.put(R.id.view_controller_chromecast_ib, 60);
        sViewsWithIds.put(R.id.view_movie_views, 61);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_top, 62);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_left, 63);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_right, 64);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_bottom, 65);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_left, 66);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_right, 67);
    }

    /**
     * mapBindings walks the view tree under root and returns a 68-entry array in which each tagged
     * or listed view sits at its slot. The private constructor then casts each slot to its view
     * class.
     */
    public PlayerControllerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 68, null, sViewsWithIds));
    }

    /**
     * The 21 passed to the superclass is the number of observable local ids, 0 to 20, which
     * matches the cases in onFieldChange. Each cast must match the class of the view inflated at
     * that slot, otherwise construction fails with a ClassCastException.
     */
    private PlayerControllerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 21, (SwitchCompat) bindings[8], (ConstraintLayout) bindings[59], (ImageView) bindings[1], (ImageView) bindings[55],
                (FrameLayout) bindings[52], (FrameLayout) bindings[53], (ProgressBar) bindings[57], (TextView) bindings[54], (Guideline) bindings[65],
                (Guideline) bindings[63], (Guideline) bindings[64], (Guideline) bindings[66], (Guideline) bindings[67], (Guideline) bindings[62],
                (LinearLayout) bindings[46], (LinearLayout) bindings[6], (MediaRouteButton) bindings[60], (LinearLayout) bindings[34],
                (TextView) bindings[5], (TextView) bindings[61], (LinearLayout) bindings[40], (LinearLayout) bindings[43],
                (LinearLayout) bindings[22], (LinearLayout) bindings[25], (LinearLayout) bindings[28], (LinearLayout) bindings[31],
                (LinearLayout) bindings[37], (LinearLayout) bindings[16], (LinearLayout) bindings[19], (ImageButton) bindings[11],
                (ImageButton) bindings[4], (TextView) bindings[15], (ImageButton) bindings[36], (TextView) bindings[35], (ImageButton) bindings[14],
                (TubiLoadingView) bindings[58], (PlayStateImageButton) bindings[13], (TextView) bindings[51], (ImageButton) bindings[12],
                (ImageButton) bindings[10], (SeekBar) bindings[50], (ImageButton) bindings[38], (TextView) bindings[39], (TextView) bindings[17],
                (TextView) bindings[21], (ImageButton) bindings[18], (ImageButton) bindings[20], (SubstitleImageButton) bindings[9],
                (ImageButton) bindings[49], (TextView) bindings[2], (TextView) bindings[3]);
        // mapBindings found the tagged views through their tags. Setting the tags back to null
        // frees each view's plain tag once its slot has been filled.
        autoPlaySwitch.setTag(null);
        posterImage.setTag(null);
        thumbnailImage.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        playPauseButton = (ImageButton) bindings[23];
        playPauseButton.setTag(null);
        previousLabel = (TextView) bindings[24];
        previousLabel.setTag(null);
        rewindButton2 = (ImageButton) bindings[26];
        rewindButton2.setTag(null);
        rewindLabel = (TextView) bindings[27];
        rewindLabel.setTag(null);
        playerActivityRef = (TextView) bindings[29];
        playerActivityRef.setTag(null);
        fastForwardButton = (ImageButton) bindings[30];
        fastForwardButton.setTag(null);
        backButton = (ImageButton) bindings[32];
        backButton.setTag(null);
        titleLabel2 = (TextView) bindings[33];
        titleLabel2.setTag(null);
        menuButton = (ImageButton) bindings[41];
        menuButton.setTag(null);
        subtitleLabel = (TextView) bindings[42];
        subtitleLabel.setTag(null);
        durationLabel = (TextView) bindings[44];
        durationLabel.setTag(null);
        nextButton = (ImageButton) bindings[45];
        nextButton.setTag(null);
        castButton2 = (ImageButton) bindings[47];
        castButton2.setTag(null);
        seekBar = (TextView) bindings[48];
        seekBar.setTag(null);
        timeLabel = (TextView) bindings[56];
        timeLabel.setTag(null);
        autoPlayButton = (AutoPlaymageButton) bindings[7];
        autoPlayButton.setTag(null);
        skipContainer.setTag(null);
        progressOverlay.setTag(null);
        overlayProgressBar.setTag(null);
        statusLabel.setTag(null);
        streamingPanel.setTag(null);
        detailsPanel.setTag(null);
        seriesPanel.setTag(null);
        infoLabel.setTag(null);
        movieExtraPanel.setTag(null);
        seriesExtraPanel.setTag(null);
        moviePanel.setTag(null);
        secondaryMoviePanel.setTag(null);
        secondarySeriesPanel.setTag(null);
        streamingSecondaryPanel.setTag(null);
        streamingExtraPanel.setTag(null);
        primarySeriesPanel.setTag(null);
        primaryMoviePanel.setTag(null);
        moreButton.setTag(null);
        exitButton.setTag(null);
        positionLabel.setTag(null);
        seriesButton.setTag(null);
        seriesLabel.setTag(null);
        forwardButton.setTag(null);
        loadingView.setTag(null);
        playStateButton.setTag(null);
        seekPositionLabel.setTag(null);
        rewindButton.setTag(null);
        modeButton.setTag(null);
        progressSeekBar.setTag(null);
        streamingExtraButton.setTag(null);
        streamingExtraLabel.setTag(null);
        primarySeriesLabel.setTag(null);
        primaryMovieLabel.setTag(null);
        primarySeriesButton.setTag(null);
        primaryMovieButton.setTag(null);
        subtitleButton.setTag(null);
        seekForwardButton.setTag(null);
        titleLabel.setTag(null);
        secondaryTitleLabel.setTag(null);
        // Storing this binding under the dataBinding tag key on the root lets code that holds only
        // the root view look the binding up again.
        root.setTag(R.id.dataBinding, this);
        // All listeners are created here, after the views have been assigned, and they are
        // attached only later when executeBindings sees the 0x400000 bit. Each one keeps a
        // reference to this binding rather than to a view model, so it reads mViewModel when it
        // fires.
        streamingSecondaryPanelClickListener = new ClickHandler(this, 25);
        seriesExtraPanelClickListener = new ClickHandler(this, 37);
        primaryMoviePanelClickListener = new ClickHandler(this, 13);
        primaryMovieButtonClickListener = new ClickHandler(this, 14);
        streamingSecondaryButtonClickListener = new ClickHandler(this, 26);
        rewindClickListener = new ClickHandler(this, 7);
        secondarySeriesLabelClickListener = new ClickHandler(this, 23);
        movieExtraButtonClickListener = new ClickHandler(this, 35);
        primarySeriesLabelClickListener = new ClickHandler(this, 11);
        moreClickListener = new ClickHandler(this, 6);
        movieExtraLabelClickListener = new ClickHandler(this, 36);
        primarySeriesButtonClickListener = new ClickHandler(this, 12);
        secondarySeriesButtonClickListener = new ClickHandler(this, 24);
        modeClickListener = new ClickHandler(this, 5);
        skipClickListener = new ClickHandler(this, 45);
        secondaryMovieLabelClickListener = new ClickHandler(this, 21);
        streamingExtraLabelClickListener = new ClickHandler(this, 33);
        forwardClickListener = new ClickHandler(this, 9);
        movieExtraPanelClickListener = new ClickHandler(this, 34);
        primarySeriesPanelClickListener = new ClickHandler(this, 10);
        secondarySeriesPanelClickListener = new ClickHandler(this, 22);
        seekForwardClickListener = new ClickHandler(this, 43);
        secondaryMoviePanelClickListener = new ClickHandler(this, 19);
        streamingExtraPanelClickListener = new ClickHandler(this, 31);
        movieLabelClickListener = new ClickHandler(this, 18);
        streamingExtraButtonClickListener = new ClickHandler(this, 32);
        seekBarTouchListener = new TouchHandler(this, 44);
        playClickListener = new ClickHandler(this, 8);
        secondaryMovieButtonClickListener = new ClickHandler(this, 20);
        streamingButtonClickListener = new ClickHandler(this, 41);
        seriesPanelClickListener = new ClickHandler(this, 28);
        streamingPanelClickListener = new ClickHandler(this, 40);
        seriesButtonClickListener = new ClickHandler(this, 30);
        streamingLabelClickListener = new ClickHandler(this, 42);
        seriesLabelClickListener = new ClickHandler(this, 29);
        seriesExtraLabelClickListener = new ClickHandler(this, 38);
        seriesExtraButtonClickListener = new ClickHandler(this, 39);
        movieButtonClickListener = new ClickHandler(this, 17);
        subtitleClickListener = new ClickHandler(this, 4);
        autoPlayClickListener = new ClickHandler(this, 3);
        primaryMovieLabelClickListener = new ClickHandler(this, 15);
        streamingSecondaryLabelClickListener = new ClickHandler(this, 27);
        autoPlayCheckedListener = new CheckedHandler(this, 2);
        moviePanelClickListener = new ClickHandler(this, 16);
        backClickListener = new ClickHandler(this, 1);
        // Runs last so that every listener field already exists when the first executeBindings
        // attaches them. It sets only bit 0x400000, and every mask includes that bit, so the first
        // pass evaluates and applies everything.
        invalidateAll();
    }

    @Override
    public void setViewModel(PlayerController viewModel) {
        // The field is assigned before the bit is set, so a pass started by requestRebind reads
        // the new model. Bit 0x200000 sits in every mask, so every observable is re-read and
        // re-registered against the new model, and a null model drops all registrations.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags_1 |= 0x200000L;
        }
        // Tells property observers that variable id 2 changed, then asks for a rebind, which runs
        // executeBindings later rather than inside this call.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            // Requires the player view's context to be the player activity, because the cast
            // throws otherwise. The back press is dispatched first, and only after it does the
            // view model's activity reference become null.
            case 1: {
                PlayerController viewModel = mViewModel;
                if (viewModel != null) {
                    ((EasyPlexMainPlayer) viewModel.playerView.getContext()).onBackPressed();
                    viewModel.activity = null;
                }
                break;
            }
            case 3: {
                PlayerController viewModel = mViewModel;
                if (viewModel != null) {
                    ObservableField<Boolean> autoPlay = viewModel.autoPlay;
                    if (autoPlay != null) {
                        // The cast and unbox need a non-null value in autoPlay. A stored null
                        // would throw a NullPointerException here. For example, true becomes
                        // false, and the field's change notice then marks bit 0x40000 so the
                        // switch and the button update on the next pass.
                        boolean toggled = Boolean.valueOf(!((Boolean) autoPlay.get()).booleanValue());
                        viewModel.autoPlay.set(toggled);
                    }
                }
                break;
            }
            // Flips the current subtitle flag, with the same non-null requirement as auto-play,
            // and routes it through setSubtitlesEnabled instead of writing the field directly.
            // Whatever that method does beyond storing the value therefore also runs.
            case 4: {
                PlayerController viewModel = mViewModel;
                if (viewModel != null) {
                    ObservableField<Boolean> subtitlesEnabled = viewModel.subtitlesEnabled;
                    if (subtitlesEnabled != null) {
                        viewModel.setSubtitlesEnabled(Boolean.valueOf(!((Boolean) subtitlesEnabled.get()).booleanValue()));
                    }
                }
                break;
            }
            case 5: {
                PlayerController viewModel = mViewModel;
                if (viewModel != null) {
                    PlaybackModeController modeController = viewModel.modeController;
                    // The order matters: the next mode is computed from the stored mode, applied,
                    // and only then stored. The toast reads the mode back from the controller, so
                    // it shows the value just stored. A duration of 0 is Toast.LENGTH_SHORT.
                    PlaybackMode nextMode = modeController.mode.nextMode();
                    modeController.applyMode(nextMode);
                    modeController.mode = nextMode;
                    PlaybackMode currentMode = viewModel.modeController.mode;
                    Toast.makeText(viewModel.playerView.getContext(),
                            new StringBuilder("").append(currentMode.getDescription()).toString(), 0).show();
                }
                break;
            }
            case 6: {
                PlayerController viewModel = mViewModel;
                if (viewModel != null) {
                    // The activity reference must still be set. requireNonNull fails right away
                    // with a NullPointerException instead of failing later inside the dialog
                    // setup.
                    EasyPlexMainPlayer player = (EasyPlexMainPlayer) viewModel.activity;
                    Objects.requireNonNull(player);
                    DisplayMetrics metrics = new DisplayMetrics();
                    // The full display height in pixels is captured here and later used as the
                    // dialog's peek height, so the sheet opens as far as its content allows
                    // instead of stopping part way.
                    player.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    int heightPixels = metrics.heightPixels;
                    // With BottomSheetBehavior, state 3 is STATE_EXPANDED and state 4 is
                    // STATE_COLLAPSED. An expanded sheet owned by the activity is collapsed before
                    // the dialog opens over it.
                    if (player.bottomSheetBehavior.getState() == 3) {
                        player.bottomSheetBehavior.setState(4);
                    }
                    View actionsView = player.getLayoutInflater().inflate(R.layout.bottom_actions_player, null);
                    actionsView.setBackgroundColor(ContextCompat.getColor(player, R.color.grey_1200));
                    // When the settings report 0, the external-players row is GONE (8). Any other
                    // value makes it VISIBLE (0), because the inflated layout's default is
                    // overwritten in both branches.
                    if (player.playerConfigProvider.getSettings().getExternalPlayersEnabled() == 0) {
                        actionsView.findViewById(R.id.bottom_external_players).setVisibility(8);
                    } else {
                        actionsView.findViewById(R.id.bottom_external_players).setVisibility(0);
                    }
                    // Each action row gets its own listener object, and each listener holds the
                    // activity plus an integer argument. The view model is not used past this
                    // point.
                    actionsView.findViewById(R.id.bottom_servers)
                            .setOnClickListener(new PlayerControlClickListener2(player, 0));
                    actionsView.findViewById(R.id.bottom_audio)
                            .setOnClickListener(new PlayerHideClickListener(player, 0));
                    actionsView.findViewById(R.id.bottom_external_players)
                            .setOnClickListener(new PlayerControlClickListener(player, 0));
                    actionsView.findViewById(R.id.bottom_refresh)
                            .setOnClickListener(new PlayerSeekClickListener(player, 0));
                    actionsView.findViewById(R.id.bottom_playbackspeed)
                            .setOnClickListener(new PlayerVisibilityClickListener(player, 1));
                    // A new dialog replaces the activity's field every time the menu opens, so the
                    // field always refers to the most recent dialog.
                    player.bottomSheetDialog = new BottomSheetDialog(player, R.style.MyBottomSheetDialogTheme);
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(player.bottomSheetDialog.getWindow().getAttributes());
                    // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the dialog window's height
                    // follows the inflated content. The other copied window attributes stay as
                    // they were.
                    params.height = -2;
                    player.bottomSheetDialog.setContentView(actionsView, params);
                    player.bottomSheetDialog.getWindow().addFlags(67108864);
                    player.bottomSheetDialog.getBehavior().setPeekHeight(heightPixels, true);
                    player.bottomSheetDialog.getBehavior().setFitToContents(true);
                    // Showing a dialog for an activity that is already finishing can fail with a
                    // window token error, so show is skipped then. The dismiss listener is still
                    // set on the unshown dialog.
                    if (!player.isFinishing()) {
                        player.bottomSheetDialog.show();
                    }
                    player.bottomSheetDialog.setOnDismissListener(new DialogDismissListener(player));
                }
                break;
            }
            case 7: {
                PlayerController viewModel = mViewModel;
                if (viewModel != null) {
                    // Moves playback back by 10000 through the view model. The forward button (id
                    // 9) moves by 15000 and the seek-forward button (id 43) by 10000, so rewind
                    // and fast-forward steps are not the same size.
                    viewModel.seekBy(-10000L);
                }
                break;
            }
            case 8: {
                PlayerController viewModel = mViewModel;
                if (viewModel != null) {
                    ObservableBoolean playing = viewModel.playing;
                    if (playing != null) {
                        // Reads the current ObservableBoolean and asks the view model for the
                        // opposite. The change then comes back through local id 20 and updates
                        // playStateButton.
                        viewModel.setPlaying(!playing.get());
                    }
                }
                break;
            }
            case 9: {
                PlayerController viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.seekBy(15000L);
                }
                break;
            }
            // Ids 10 to 15 are the primary series panel, label and button and the primary movie
            // panel, button and label. All six lead to the same call, so the whole row of either
            // panel works as one target.
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15: {
                PlayerController viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPrimaryPanelClicked();
                }
                break;
            }
            // Ids 16 to 18 are the movie panel, its button and its label. The ranges that follow
            // group 19 to 24, 25 to 27, 28 to 30, 31 to 33, 34 to 36, 37 to 39 and 40 to 42 the
            // same way, as panel, button and label triples.
            case 16:
            case 17:
            case 18: {
                PlayerController viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onMoviePanelClicked();
                }
                break;
            }
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24: {
                PlayerController viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSecondaryPanelClicked();
                }
                break;
            }
            case 25:
            case 26:
            case 27: {
                PlayerController viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onStreamingSecondaryPanelClicked();
                }
                break;
            }
            case 28:
            case 29:
            case 30: {
                PlayerController viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSeriesPanelClicked();
                }
                break;
            }
            case 31:
            case 32:
            case 33: {
                PlayerController viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onStreamingExtraPanelClicked();
                }
                break;
            }
            case 34:
            case 35:
            case 36: {
                PlayerController viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onMovieExtraPanelClicked();
                }
                break;
            }
            case 37:
            case 38:
            case 39: {
                PlayerController viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSeriesExtraPanelClicked();
                }
                break;
            }
            case 40:
            case 41:
            case 42: {
                PlayerController viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onStreamingPanelClicked();
                }
                break;
            }
            case 43: {
                PlayerController viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.seekBy(10000L);
                }
                break;
            }
            case 45: {
                PlayerController viewModel = mViewModel;
                if (viewModel != null) {
                    // The view model is fetched again through the activity rather than through
                    // mViewModel, so the activity reference must be set. Nothing is seeked unless
                    // both the media type and the current item are non-null.
                    BasePlayerActivity playerActivity = (EasyPlexMainPlayer) viewModel.activity;
                    if (((PlayerController) playerActivity.getViewModel()).getMediaType() != null
                            && ((PlayerController) playerActivity.getViewModel()).getCurrentItem() != null) {
                        // java.time.Duration is available only from API 26. Both branches give the
                        // same milliseconds: for example, skipToSeconds 85 gives
                        // Duration.ofSeconds(85).toMillis() = 85000, and 85 * 1000L = 85000.
                        if (Build.VERSION.SDK_INT >= 26) {
                            playerActivity.player.seekTo(Duration.ofSeconds(((PlayerController) playerActivity.getViewModel()).skipToSeconds.get()).toMillis());
                        } else {
                            playerActivity.player.seekTo(((PlayerController) playerActivity.getViewModel()).skipToSeconds.get() * 1000L);
                        }
                        ((PlayerController) playerActivity.getViewModel()).setSkipVisible(false);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlagsExtra;
        // The snapshot and clear happen under the same lock the change handlers use. A change that
        // arrives after this point sets a bit for the next pass and is never lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags_1;
            mDirtyFlags_1 = 0L;
            dirtyFlagsExtra = mDirtyFlags_2;
            mDirtyFlags_2 = 0L;
        }
        PlayerController viewModel = mViewModel;
        // The bit OR-ed into dirtyFlags when the overlay is re-read while controllerVisible is
        // being resolved. It is 0x4000000000000 for a visible overlay and is swapped for
        // 0x2000000000000 when the overlay is hidden, which matches the pair set in the main
        // overlay block.
        long overlayFlag = 1125899906842624L;
        String streamingSecondaryLabelValue;
        boolean isMovie;
        int seekPositionTextMissing;
        boolean subtitlesAvailableValue;
        boolean overlayVisibleValue;
        boolean overlayHidden;
        Boolean overlayVisibleBoxed;
        boolean stateIdle;
        ProgressChangedListener progressChangedListenerValue;
        boolean subtitlesEnabledValue;
        String titleTextValue;
        String movieExtraLabelValue;
        String secondaryTitleValue;
        StartTrackingListener startTrackingListenerValue;
        StopTrackingListener stopTrackingListenerValue;
        int infoLabelVisibility;
        int stateBuffering;
        boolean isStreaming;
        boolean controllerEnabled;
        String imageUrlValue;
        boolean isSeries;
        int playStateVisibility;
        boolean isCatalogMedia;
        boolean autoPlayValue;
        boolean skipVisibleValue;
        boolean isAnime;
        boolean playingValue;
        int playbackStateValue;
        int positionTextMissing;
        int bufferedPositionValue;
        String statusTextValue;
        String seekPositionTextValue;
        String positionTextValue;
        ObservableField<Boolean> overlayVisibleField;
        int overlayVisibility;
        int controlsVisibility;
        int secondaryControlsVisibility;
        int durationValue;
        int positionValue;
        // 0x7fffff covers bits 0 to 22: the 21 field bits, the view-model bit and the invalidate
        // bit. If none of them is pending, only branch bits can be set, and every field local
        // takes its default in the else branch.
        if ((0x7fffffL & dirtyFlags) != 0L) {
            // Each field's mask is its own bit (1 shifted by its local id, here 1 for imageUrl) OR
            // the view-model bit 0x200000 OR the invalidate bit 0x400000.
            if ((dirtyFlags & 0x600001L) != 0L) {
                ObservableField<String> imageUrlField;
                if (viewModel != null) {
                    imageUrlField = viewModel.imageUrl;
                } else {
                    imageUrlField = null;
                }
                // Moves the observation for local id 0 onto the current model's field, or drops it
                // when the model is null. Later changes to that field then reach onFieldChange
                // with id 0. It runs before get() so the field that was read is the one being
                // observed.
                updateRegistration(0, imageUrlField);
                if (imageUrlField != null) {
                    imageUrlValue = imageUrlField.get();
                } else {
                    imageUrlValue = null;
                }
            } else {
                imageUrlValue = null;
            }
            if ((dirtyFlags & 0x600002L) != 0L) {
                ObservableField<String> titleTextField;
                if (viewModel != null) {
                    titleTextField = viewModel.titleText;
                } else {
                    titleTextField = null;
                }
                updateRegistration(1, titleTextField);
                if (titleTextField != null) {
                    titleTextValue = titleTextField.get();
                } else {
                    titleTextValue = null;
                }
            } else {
                titleTextValue = null;
            }
            // The null check records whether positionText had a value. Further down, a null is
            // replaced with the default position string from resources, so the label is never
            // bound to null while this bit is pending.
            long positionTextMask = dirtyFlags & 0x600004L;
            if (positionTextMask != 0L) {
                ObservableField<String> positionTextField;
                if (viewModel != null) {
                    positionTextField = viewModel.positionText;
                } else {
                    positionTextField = null;
                }
                updateRegistration(2, positionTextField);
                if (positionTextField != null) {
                    positionTextValue = positionTextField.get();
                } else {
                    positionTextValue = null;
                }
                if (positionTextValue == null) {
                    positionTextMissing = 1;
                } else {
                    positionTextMissing = 0;
                }
                if (positionTextMask != 0L) {
                    dirtyFlags |= positionTextMissing != 0 ? 1152921504606846976L : 576460752303423488L;
                }
            } else {
                positionTextValue = null;
                positionTextMissing = 0;
            }
            if ((dirtyFlags & 0x600010L) != 0L) {
                ObservableField<Boolean> subtitlesEnabledField;
                if (viewModel != null) {
                    subtitlesEnabledField = viewModel.subtitlesEnabled;
                } else {
                    subtitlesEnabledField = null;
                }
                updateRegistration(4, subtitlesEnabledField);
                subtitlesEnabledValue = ViewDataBinding.safeUnbox(subtitlesEnabledField != null ? subtitlesEnabledField.get() : null);
            } else {
                subtitlesEnabledValue = false;
            }
            if ((dirtyFlags & 0x600020L) != 0L) {
                ObservableField<String> streamingSecondaryLabelField;
                if (viewModel != null) {
                    streamingSecondaryLabelField = viewModel.streamingSecondaryPanelLabel;
                } else {
                    streamingSecondaryLabelField = null;
                }
                updateRegistration(5, streamingSecondaryLabelField);
                if (streamingSecondaryLabelField != null) {
                    streamingSecondaryLabelValue = streamingSecondaryLabelField.get();
                } else {
                    streamingSecondaryLabelValue = null;
                }
            } else {
                streamingSecondaryLabelValue = null;
            }
            if ((dirtyFlags & 0x600040L) != 0L) {
                ObservableField<String> movieExtraLabelField;
                if (viewModel != null) {
                    movieExtraLabelField = viewModel.movieExtraPanelLabel;
                } else {
                    movieExtraLabelField = null;
                }
                updateRegistration(6, movieExtraLabelField);
                if (movieExtraLabelField != null) {
                    movieExtraLabelValue = movieExtraLabelField.get();
                } else {
                    movieExtraLabelValue = null;
                }
            } else {
                movieExtraLabelValue = null;
            }
            // The media type mask also includes the fullscreen bit 0x800 and the overlay bit
            // 0x8000, because the panel visibilities computed from it depend on those two fields
            // as well. getMediaType is a plain getter, so it is re-read whenever any of these bits
            // is pending.
            long mediaTypeMask = dirtyFlags & 0x608800L;
            if (mediaTypeMask != 0L) {
                String mediaType;
                if (viewModel != null) {
                    mediaType = viewModel.getMediaType();
                } else {
                    mediaType = null;
                }
                // The media type maps to flags by exact string match: "1" sets isSeries,
                // "streaming" sets isStreaming, "anime" sets isAnime and "0" sets isMovie. A null
                // or any other string leaves all four false, and then no media panel can be shown.
                if (mediaType != null) {
                    isSeries = mediaType.equals("1");
                    isStreaming = mediaType.equals("streaming");
                    isAnime = mediaType.equals("anime");
                    isMovie = mediaType.equals("0");
                } else {
                    isAnime = false;
                    isMovie = false;
                    isStreaming = false;
                    isSeries = false;
                }
                if (mediaTypeMask != 0L || (dirtyFlagsExtra & 0x80000L) != 0L) {
                    // Each outcome is stored as one bit of a pair. For example, streaming sets
                    // 0x40000000000 and non-streaming sets 0x20000000000. The true bits are what
                    // later allow the fullscreen field to be read.
                    dirtyFlags |= isStreaming ? 4398046511104L : 2199023255552L;
                }
                if ((dirtyFlags & 0x608800L) != 0L) {
                    dirtyFlags |= isAnime ? 281474976710656L : 140737488355328L;
                }
                long updatedMediaTypeMask = dirtyFlags & 0x608800L;
                if (updatedMediaTypeMask != 0L) {
                    dirtyFlagsExtra |= isMovie ? 16384L : 8192L;
                }
                // Anime, movie or series counts as catalog media. Its true bit, 0x1000000000, is
                // the other dirtyFlags bit that can open the fullscreen read further down.
                isCatalogMedia = isAnime | isMovie | isSeries;
                if (updatedMediaTypeMask != 0L) {
                    dirtyFlags |= isCatalogMedia ? 68719476736L : 34359738368L;
                }
            } else {
                isAnime = false;
                isMovie = false;
                isStreaming = false;
                isSeries = false;
                isCatalogMedia = false;
            }
            // Only a set or invalidated binding with a non-null model refreshes the seek-bar
            // listeners and the secondary title. With a null model all four stay null, and the
            // seek bar then receives null listeners. getSecondaryTitle is not observed, so a
            // change to it shows only after the model is set again or the binding is invalidated.
            if ((dirtyFlags & 0x600000L) != 0L && viewModel != null) {
                progressChangedListenerValue = progressChangedListener;
                if (progressChangedListenerValue == null) {
                    progressChangedListenerValue = new ProgressChangedListener();
                    progressChangedListener = progressChangedListenerValue;
                }
                progressChangedListenerValue.setValue(viewModel);
                secondaryTitleValue = viewModel.getSecondaryTitle();
                startTrackingListenerValue = startTrackingListener;
                if (startTrackingListenerValue == null) {
                    startTrackingListenerValue = new StartTrackingListener();
                    startTrackingListener = startTrackingListenerValue;
                }
                startTrackingListenerValue.setValue(viewModel);
                stopTrackingListenerValue = stopTrackingListener;
                if (stopTrackingListenerValue == null) {
                    stopTrackingListenerValue = new StopTrackingListener();
                    stopTrackingListener = stopTrackingListenerValue;
                }
                stopTrackingListenerValue.setValue(viewModel);
            } else {
                stopTrackingListenerValue = null;
                progressChangedListenerValue = null;
                secondaryTitleValue = null;
                startTrackingListenerValue = null;
            }
            if ((dirtyFlags & 0x600080L) != 0L) {
                ObservableField<Long> bufferedPositionField;
                if (viewModel != null) {
                    bufferedPositionField = viewModel.bufferedPosition;
                } else {
                    bufferedPositionField = null;
                }
                updateRegistration(7, bufferedPositionField);
                // A null buffered position unboxes to 0. The narrowing cast keeps the low 32 bits
                // of the long, so values up to 2147483647 pass unchanged into the int used for the
                // secondary progress.
                bufferedPositionValue = (int) ViewDataBinding.safeUnbox(bufferedPositionField != null ? bufferedPositionField.get() : null);
            } else {
                bufferedPositionValue = 0;
            }
            if ((dirtyFlags & 0x600200L) != 0L) {
                ObservableField<String> statusTextField;
                if (viewModel != null) {
                    statusTextField = viewModel.statusText;
                } else {
                    statusTextField = null;
                }
                updateRegistration(9, statusTextField);
                if (statusTextField != null) {
                    statusTextValue = statusTextField.get();
                } else {
                    statusTextValue = null;
                }
            } else {
                statusTextValue = null;
            }
            // Mask 0x600108 joins the controllerAttached bit (8) and the controllerVisible bit
            // (0x100). isControllerEnabled is a plain getter that is evaluated again when either
            // of those changes, and its true bit 0x4000000000000000 is what allows
            // controllerAttached to be read.
            long controllerMask = dirtyFlags & 0x600108L;
            if (controllerMask != 0L) {
                if (viewModel != null) {
                    controllerEnabled = viewModel.isControllerEnabled();
                } else {
                    controllerEnabled = false;
                }
                if (controllerMask != 0L) {
                    dirtyFlags |= controllerEnabled ? 4611686018427387904L : 2305843009213693952L;
                }
            } else {
                controllerEnabled = false;
            }
            long infoMask = dirtyFlags & 0x600400L;
            if (infoMask != 0L) {
                ObservableField<Boolean> infoVisibleField;
                if (viewModel != null) {
                    infoVisibleField = viewModel.infoVisible;
                } else {
                    infoVisibleField = null;
                }
                updateRegistration(10, infoVisibleField);
                boolean infoVisibleValue = ViewDataBinding.safeUnbox(infoVisibleField != null ? infoVisibleField.get() : null);
                if (infoMask != 0L) {
                    dirtyFlags |= infoVisibleValue ? 274877906944L : 137438953472L;
                }
                // infoVisible maps to VISIBLE (0) when true and GONE (8) when false or null,
                // because safeUnbox turns null into false.
                infoLabelVisibility = infoVisibleValue ? 0 : 8;
            } else {
                infoLabelVisibility = 0;
            }
            long seekPositionTextMask = dirtyFlags & 0x601000L;
            if (seekPositionTextMask != 0L) {
                ObservableField<String> seekPositionTextField;
                if (viewModel != null) {
                    seekPositionTextField = viewModel.seekPositionText;
                } else {
                    seekPositionTextField = null;
                }
                // Like positionText, a missing seek position records a bit here and is replaced
                // with the same default string resource before it is set on seekPositionLabel.
                updateRegistration(12, seekPositionTextField);
                if (seekPositionTextField != null) {
                    seekPositionTextValue = seekPositionTextField.get();
                } else {
                    seekPositionTextValue = null;
                }
                if (seekPositionTextValue == null) {
                    seekPositionTextMissing = 1;
                } else {
                    seekPositionTextMissing = 0;
                }
                if (seekPositionTextMask != 0L) {
                    dirtyFlags |= seekPositionTextMissing != 0 ? 70368744177664L : 35184372088832L;
                }
            } else {
                seekPositionTextValue = null;
                seekPositionTextMissing = 0;
            }
            // The subtitle mask also includes the overlay bit 0x8000, because the subtitle button
            // depends on overlayHidden too. A true result records 0x40000000 in dirtyFlagsExtra,
            // and that later makes the overlay field be read even when only subtitle availability
            // changed.
            long subtitlesAvailableMask = dirtyFlags & 0x60a000L;
            if (subtitlesAvailableMask != 0L) {
                ObservableField<Boolean> subtitlesAvailableField;
                if (viewModel != null) {
                    subtitlesAvailableField = viewModel.subtitlesAvailable;
                } else {
                    subtitlesAvailableField = null;
                }
                updateRegistration(13, subtitlesAvailableField);
                subtitlesAvailableValue = ViewDataBinding.safeUnbox(subtitlesAvailableField != null ? subtitlesAvailableField.get() : null);
                if (subtitlesAvailableMask != 0L) {
                    dirtyFlagsExtra |= subtitlesAvailableValue ? 1073741824L : 536870912L;
                }
            } else {
                subtitlesAvailableValue = false;
            }
            if ((dirtyFlags & 0x604000L) != 0L) {
                ObservableField<Long> positionField;
                if (viewModel != null) {
                    positionField = viewModel.position;
                } else {
                    positionField = null;
                }
                updateRegistration(14, positionField);
                positionValue = (int) ViewDataBinding.safeUnbox(positionField != null ? positionField.get() : null);
            } else {
                positionValue = 0;
            }
            // A visible overlay gives overlayVisibility 0 (VISIBLE), controlsVisibility 4
            // (INVISIBLE) and secondaryControlsVisibility 8 (GONE). A hidden or null overlay gives
            // 4, 0 and 0. The main controls therefore swap places with the progress overlay.
            long overlayMask = dirtyFlags & 0x608000L;
            if (overlayMask != 0L) {
                if (viewModel != null) {
                    overlayVisibleField = viewModel.progressOverlayVisible;
                } else {
                    overlayVisibleField = null;
                }
                updateRegistration(15, overlayVisibleField);
                if (overlayVisibleField != null) {
                    overlayVisibleBoxed = overlayVisibleField.get();
                } else {
                    overlayVisibleBoxed = null;
                }
                overlayVisibleValue = ViewDataBinding.safeUnbox(overlayVisibleBoxed);
                if (overlayMask != 0L) {
                    long extraFlag;
                    if (overlayVisibleValue) {
                        // Three dirtyFlags bits and one dirtyFlagsExtra bit record the overlay
                        // outcome together, and the branches below test those bits instead of the
                        // boolean.
                        dirtyFlags = dirtyFlags | 0x4000000L | 0x10000000L | 0x4000000000000L;
                        extraFlag = 16L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000000L | 0x8000000L | 0x2000000000000L;
                        extraFlag = 8L;
                    }
                    dirtyFlagsExtra |= extraFlag;
                }
                if (overlayVisibleValue) {
                    overlayVisibility = 0;
                } else {
                    overlayVisibility = 4;
                }
                overlayHidden = !overlayVisibleValue;
                if (overlayVisibleValue) {
                    controlsVisibility = 4;
                } else {
                    controlsVisibility = 0;
                }
                if (overlayVisibleValue) {
                    secondaryControlsVisibility = 8;
                } else {
                    secondaryControlsVisibility = 0;
                }
                if ((dirtyFlags & 0x608000L) != 0L) {
                    if (overlayHidden) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            } else {
                overlayVisibleField = null;
                overlayVisibility = 0;
                overlayVisibleBoxed = null;
                overlayVisibleValue = false;
                overlayHidden = false;
                controlsVisibility = 0;
                secondaryControlsVisibility = 0;
            }
            if ((dirtyFlags & 0x610000L) != 0L) {
                ObservableField<Long> durationField;
                if (viewModel != null) {
                    durationField = viewModel.duration;
                } else {
                    durationField = null;
                }
                updateRegistration(16, durationField);
                durationValue = (int) ViewDataBinding.safeUnbox(durationField != null ? durationField.get() : null);
            } else {
                durationValue = 0;
            }
            // A playback state of 1 sets stateIdle and a state of 2 sets stateBuffering. A null
            // ObservableInt counts as 0, so neither flag is set. The false bit of stateIdle,
            // 0x200000000, is what later allows a state of 4 to show the poster.
            long playbackStateMask = dirtyFlags & 0x620000L;
            if (playbackStateMask != 0L) {
                ObservableInt playbackStateField;
                if (viewModel != null) {
                    playbackStateField = viewModel.playbackState;
                } else {
                    playbackStateField = null;
                }
                updateRegistration(17, playbackStateField);
                if (playbackStateField != null) {
                    playbackStateValue = playbackStateField.get();
                } else {
                    playbackStateValue = 0;
                }
                if (playbackStateValue == 1) {
                    stateIdle = true;
                } else {
                    stateIdle = false;
                }
                if (playbackStateValue == 2) {
                    stateBuffering = 1;
                } else {
                    stateBuffering = 0;
                }
                if (playbackStateMask != 0L) {
                    dirtyFlags |= stateIdle ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x620000L) != 0L) {
                    long withStateFlag;
                    long extraFlag;
                    if (stateBuffering != 0) {
                        withStateFlag = dirtyFlags | 0x40000000L;
                        extraFlag = 18014398509481984L;
                    } else {
                        withStateFlag = dirtyFlags | 0x20000000L;
                        extraFlag = 9007199254740992L;
                    }
                    dirtyFlags = withStateFlag | extraFlag;
                }
                // While the state is 2 the play-state button is INVISIBLE (4), so it keeps its
                // space in the layout. Every other state shows it.
                if (stateBuffering != 0) {
                    playStateVisibility = 4;
                } else {
                    playStateVisibility = 0;
                }
            } else {
                playbackStateValue = 0;
                playStateVisibility = 0;
                stateIdle = false;
                stateBuffering = 0;
            }
            if ((dirtyFlags & 0x640000L) != 0L) {
                ObservableField<Boolean> autoPlayField;
                if (viewModel != null) {
                    autoPlayField = viewModel.autoPlay;
                } else {
                    autoPlayField = null;
                }
                updateRegistration(18, autoPlayField);
                autoPlayValue = ViewDataBinding.safeUnbox(autoPlayField != null ? autoPlayField.get() : null);
            } else {
                autoPlayValue = false;
            }
            // The skip mask includes the overlay bit, since the skip container is shown only while
            // the overlay is hidden. A true skipVisible records 0x4000000 in dirtyFlagsExtra,
            // which later makes the overlay field be read.
            long skipMask = dirtyFlags & 0x688000L;
            if (skipMask != 0L) {
                ObservableField<Boolean> skipVisibleField;
                if (viewModel != null) {
                    skipVisibleField = viewModel.skipVisible;
                } else {
                    skipVisibleField = null;
                }
                updateRegistration(19, skipVisibleField);
                skipVisibleValue = ViewDataBinding.safeUnbox(skipVisibleField != null ? skipVisibleField.get() : null);
                if (skipMask != 0L) {
                    dirtyFlagsExtra = skipVisibleValue ? dirtyFlagsExtra | 0x4000000L : dirtyFlagsExtra | 0x2000000L;
                }
            } else {
                skipVisibleValue = false;
            }
            // Mask 0x700000 is the playing bit 0x100000 plus the view-model and invalidate bits. A
            // null ObservableBoolean counts as not playing.
            if ((dirtyFlags & 0x700000L) != 0L) {
                ObservableBoolean playingField;
                if (viewModel != null) {
                    playingField = viewModel.playing;
                } else {
                    playingField = null;
                }
                updateRegistration(20, playingField);
                if (playingField != null) {
                    playingValue = playingField.get();
                } else {
                    playingValue = false;
                }
            } else {
                playingValue = false;
            }
        } else {
            // None of bits 0 to 22 was pending, so every field-derived local gets a default. Each
            // setter further down checks a mask that needs one of those bits, so none of these
            // defaults reaches a view.
            isAnime = false;
            playbackStateValue = 0;
            skipVisibleValue = false;
            autoPlayValue = false;
            secondaryControlsVisibility = 0;
            controlsVisibility = 0;
            titleTextValue = null;
            streamingSecondaryLabelValue = null;
            imageUrlValue = null;
            overlayVisibility = 0;
            playStateVisibility = 0;
            movieExtraLabelValue = null;
            stopTrackingListenerValue = null;
            bufferedPositionValue = 0;
            stateBuffering = 0;
            playingValue = false;
            infoLabelVisibility = 0;
            isStreaming = false;
            isMovie = false;
            statusTextValue = null;
            positionTextValue = null;
            positionTextMissing = 0;
            isSeries = false;
            subtitlesAvailableValue = false;
            seekPositionTextValue = null;
            seekPositionTextMissing = 0;
            isCatalogMedia = false;
            controllerEnabled = false;
            overlayVisibleValue = false;
            overlayHidden = false;
            positionValue = 0;
            durationValue = 0;
            overlayVisibleField = null;
            overlayVisibleBoxed = null;
            stateIdle = false;
            progressChangedListenerValue = null;
            subtitlesEnabledValue = false;
            secondaryTitleValue = null;
            startTrackingListenerValue = null;
        }
        boolean loadingVisible;
        if ((dirtyFlags & 0x620000L) != 0L) {
            // The loading indicator is requested for state 2 or state 1 and for no other state.
            loadingVisible = stateBuffering != 0 ? true : stateIdle;
        } else {
            loadingVisible = false;
        }
        if ((dirtyFlags & 0x601000L) != 0L) {
            if (seekPositionTextMissing != 0) {
                seekPositionTextValue = seekPositionLabel.getResources().getString(R.string.controller_time_position_text_default);
            }
        } else {
            seekPositionTextValue = null;
        }
        // isAnimeOrMovie records its own outcome bit (4 when true, 2 when false) in
        // dirtyFlagsExtra. Its only other use is as one half of isCatalogType further down.
        long animeOrMovieMask = dirtyFlags & 0x608800L;
        boolean isAnimeOrMovie;
        if (animeOrMovieMask != 0L) {
            if (isAnime) {
                isAnimeOrMovie = true;
            } else {
                isAnimeOrMovie = isMovie;
            }
            if (animeOrMovieMask != 0L) {
                dirtyFlagsExtra |= isAnimeOrMovie ? 4L : 2L;
            }
        } else {
            isAnimeOrMovie = false;
        }
        if ((dirtyFlags & 0x600004L) != 0L) {
            if (positionTextMissing != 0) {
                positionTextValue = positionLabel.getResources().getString(R.string.controller_time_position_text_default);
            }
        } else {
            positionTextValue = null;
        }
        int posterShown;
        // The poster is shown for state 4 here, and for state 1 a few steps on. For example, state
        // 4 is not idle, so 0x200000000 is set and posterShown is 1. State 3 leaves posterShown at
        // 0, so the poster becomes GONE.
        if ((dirtyFlags & 0x200000000L) != 0L && playbackStateValue == 4) {
            posterShown = 1;
        } else {
            posterShown = 0;
        }
        boolean controllerAttachedValue;
        boolean notFullscreen;
        // controllerAttached, fullscreen and the overlay are read here only when earlier outcomes
        // need them. 0x4000000000000000 means the controller is enabled, 0x41000000000 means
        // streaming or catalog media, extra 0x4000 means a movie, and extra 0x44000000 means
        // subtitles are available or skip is visible.
        if ((dirtyFlags & 0x4000041000000000L) == 0L && (dirtyFlagsExtra & 0x44004000L) == 0L) {
            notFullscreen = false;
            controllerAttachedValue = false;
        } else {
            if ((dirtyFlags & 0x4000000000000000L) != 0L) {
                ObservableField<Boolean> controllerAttachedField;
                if (viewModel != null) {
                    controllerAttachedField = viewModel.controllerAttached;
                } else {
                    controllerAttachedField = null;
                }
                updateRegistration(3, controllerAttachedField);
                controllerAttachedValue = ViewDataBinding.safeUnbox(controllerAttachedField != null ? controllerAttachedField.get() : null);
            } else {
                controllerAttachedValue = false;
            }
            // fullscreen matters only for panel choice, so it is read only when the media is
            // streaming, catalog or a movie. Otherwise notFullscreen stays false and every media
            // panel stays hidden.
            if ((dirtyFlags & 0x41000000000L) == 0L && (dirtyFlagsExtra & 0x4000L) == 0L) {
                notFullscreen = false;
            } else {
                ObservableField<Boolean> fullscreenField;
                if (viewModel != null) {
                    fullscreenField = viewModel.fullscreen;
                } else {
                    fullscreenField = null;
                }
                updateRegistration(11, fullscreenField);
                notFullscreen = !ViewDataBinding.safeUnbox(fullscreenField != null ? fullscreenField.get() : null);
            }
            // If only skipVisible or subtitlesAvailable changed, the overlay block above did not
            // run and overlayHidden would still be false. For example, with only bit 0x80000
            // pending and skipVisible true, extra bit 0x4000000 causes the overlay field to be
            // read here so the skip container can appear.
            if ((dirtyFlagsExtra & 0x44000000L) != 0L) {
                if (viewModel != null) {
                    overlayVisibleField = viewModel.progressOverlayVisible;
                }
                updateRegistration(15, overlayVisibleField);
                if (overlayVisibleField != null) {
                    overlayVisibleBoxed = overlayVisibleField.get();
                }
                overlayVisibleValue = ViewDataBinding.safeUnbox(overlayVisibleBoxed);
                if ((dirtyFlags & 0x608000L) != 0L) {
                    long extraFlag;
                    if (overlayVisibleValue) {
                        dirtyFlags = dirtyFlags | 0x4000000L | 0x10000000L | 0x4000000000000L;
                        extraFlag = 16L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000000L | 0x8000000L | 0x2000000000000L;
                        extraFlag = 8L;
                    }
                    dirtyFlagsExtra |= extraFlag;
                }
                overlayHidden = !overlayVisibleValue;
                if ((dirtyFlags & 0x608000L) != 0L) {
                    if (overlayHidden) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            }
        }
        // Adds state 1 to the state-4 case above. The result is VISIBLE (0) for states 1 and 4 and
        // GONE (8) otherwise, and the outcome is recorded as 0x1000000 or 0x800000.
        long posterMask = dirtyFlags & 0x620000L;
        int posterVisibility;
        if (posterMask != 0L) {
            if (stateIdle) {
                posterShown = 1;
            }
            if (posterMask != 0L) {
                dirtyFlags |= posterShown != 0 ? 16777216L : 8388608L;
            }
            if (posterShown == 0) {
                posterVisibility = 8;
            } else {
                posterVisibility = 0;
            }
        } else {
            posterVisibility = 0;
        }
        long panelMask = dirtyFlags & 0x608800L;
        boolean catalogAllowed;
        boolean streamingAllowed;
        long catalogFlagOff;
        if (panelMask != 0L) {
            // Catalog panels and streaming panels each need their media kind and a non-fullscreen
            // player. Their true bits, 0x100000000 and 0x400000000000000, later open the overlay
            // re-read used for panel visibility.
            if (isCatalogMedia) {
                catalogAllowed = notFullscreen;
            } else {
                catalogAllowed = false;
            }
            if (isStreaming) {
                streamingAllowed = notFullscreen;
            } else {
                streamingAllowed = false;
            }
            // From here on notFullscreen also requires a movie
            if (!isMovie) {
                notFullscreen = false;
            }
            if (panelMask != 0L) {
                dirtyFlags |= catalogAllowed ? 4294967296L : 2147483648L;
            }
            // The bit recorded in dirtyFlagsExtra when isCatalogType comes out false. It is
            // assigned in both branches so it is always set before use.
            catalogFlagOff = 524288L;
            if ((dirtyFlags & 0x608800L) != 0L || (dirtyFlagsExtra & 0x80000L) != 0L) {
                dirtyFlags |= streamingAllowed ? 288230376151711744L : 144115188075855872L;
            }
            if ((dirtyFlags & 0x608800L) != 0L) {
                dirtyFlagsExtra |= notFullscreen ? 4096L : 2048L;
            }
        } else {
            catalogFlagOff = 524288L;
            notFullscreen = false;
            catalogAllowed = false;
            streamingAllowed = false;
        }
        long controllerEnabledMask = dirtyFlags & 0x600108L;
        if (controllerEnabledMask != 0L) {
            // The attached flag counts only when the controller is enabled. The combined outcome
            // is recorded as extra bit 0x400 or 0x200, and 0x400 is what makes controllerVisible
            // be read.
            if (!controllerEnabled) {
                controllerAttachedValue = false;
            }
            if (controllerEnabledMask != 0L) {
                dirtyFlagsExtra |= controllerAttachedValue ? 1024L : 512L;
            }
        } else {
            controllerAttachedValue = false;
        }
        long skipVisibilityMask = dirtyFlags & 0x688000L;
        int skipVisibility;
        if (skipVisibilityMask != 0L) {
            boolean skipShown;
            if (skipVisibleValue) {
                // The skip container needs both skipVisible and a hidden overlay. The result is
                // VISIBLE (0) or INVISIBLE (4), so the container keeps its layout space while
                // hidden.
                skipShown = overlayHidden;
            } else {
                skipShown = false;
            }
            if (skipVisibilityMask != 0L) {
                dirtyFlags |= skipShown ? 4503599627370496L : 2251799813685248L;
            }
            if (!skipShown) {
                skipVisibility = 4;
            } else {
                skipVisibility = 0;
            }
        } else {
            skipVisibility = 0;
        }
        long subtitleButtonMask = dirtyFlags & 0x60a000L;
        int subtitleButtonVisibility;
        if (subtitleButtonMask != 0L) {
            boolean subtitleShown;
            if (subtitlesAvailableValue) {
                // The subtitle button needs both available subtitles and a hidden overlay. When
                // hidden it is GONE (8), unlike the skip container, so it gives up its space.
                subtitleShown = overlayHidden;
            } else {
                subtitleShown = false;
            }
            if (subtitleButtonMask != 0L) {
                dirtyFlagsExtra |= subtitleShown ? 16777216L : 8388608L;
            }
            if (!subtitleShown) {
                subtitleButtonVisibility = 8;
            } else {
                subtitleButtonVisibility = 0;
            }
        } else {
            subtitleButtonVisibility = 0;
        }
        long catalogTypeMask = dirtyFlags & 0x608800L;
        boolean isCatalogType;
        if (catalogTypeMask != 0L) {
            // Anime, movie or series counts as a catalog type. This decides the more button
            // together with streamingShown.
            if (isAnimeOrMovie) {
                isCatalogType = true;
            } else {
                isCatalogType = isSeries;
            }
            if (catalogTypeMask != 0L) {
                dirtyFlagsExtra |= isCatalogType ? 1048576L : catalogFlagOff;
            }
        } else {
            isCatalogType = false;
        }
        long controllerVisibleMask = dirtyFlags & 0x400000100000000L;
        boolean controllerVisibleValue;
        // controllerVisible is read only when enabled-and-attached set extra bit 0x400. The
        // overlay is re-read when catalogAllowed or streamingAllowed was true, or when extra bit
        // 0x1000 (a non-fullscreen movie) was set.
        if (controllerVisibleMask == 0L && (dirtyFlagsExtra & 0x1400L) == 0L) {
            controllerVisibleValue = false;
        } else {
            if ((dirtyFlagsExtra & 0x400L) != 0L) {
                ObservableField<Boolean> controllerVisibleField;
                if (viewModel != null) {
                    controllerVisibleField = viewModel.controllerVisible;
                } else {
                    controllerVisibleField = null;
                }
                updateRegistration(8, controllerVisibleField);
                controllerVisibleValue = ViewDataBinding.safeUnbox(controllerVisibleField != null ? controllerVisibleField.get() : null);
            } else {
                controllerVisibleValue = false;
            }
            if (controllerVisibleMask != 0L || (dirtyFlagsExtra & 0x1000L) != 0L) {
                if (viewModel != null) {
                    overlayVisibleField = viewModel.progressOverlayVisible;
                }
                updateRegistration(15, overlayVisibleField);
                // Falls back to the value boxed earlier when the model gives no field, so a null
                // model leaves overlayVisibleValue as it was last computed in this pass.
                overlayVisibleValue = ViewDataBinding.safeUnbox(overlayVisibleField != null ? overlayVisibleField.get() : overlayVisibleBoxed);
                if ((dirtyFlags & 0x608000L) != 0L) {
                    long updatedFlags;
                    if (overlayVisibleValue) {
                        updatedFlags = dirtyFlags | 0x4000000L | 0x10000000L;
                    } else {
                        updatedFlags = dirtyFlags | 0x2000000L | 0x8000000L;
                        overlayFlag = 562949953421312L;
                    }
                    dirtyFlags = updatedFlags | overlayFlag;
                }
                overlayHidden = !overlayVisibleValue;
                if ((dirtyFlags & 0x608000L) != 0L) {
                    if (overlayHidden) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            }
        }
        long panelVisibilityMask = dirtyFlags & 0x608800L;
        boolean streamingShown;
        int streamingExtraVisibility;
        int movieExtraVisibility;
        int detailsVisibility;
        int streamingVisibility;
        int movieVisibility;
        // Worked case: media type "0", not fullscreen, overlay hidden. Details, movie and
        // movie-extra panels become VISIBLE, the streaming panels become INVISIBLE (4) or GONE
        // (8), and the more button is VISIBLE because isCatalogType is true.
        if (panelVisibilityMask != 0L) {
            boolean detailsShown = catalogAllowed ? overlayHidden : false;
            if (streamingAllowed) {
                streamingShown = overlayHidden;
            } else {
                streamingShown = false;
            }
            boolean movieShown;
            if (notFullscreen) {
                movieShown = overlayHidden;
            } else {
                movieShown = false;
            }
            if (panelVisibilityMask != 0L) {
                long streamingFlag;
                if (streamingShown) {
                    streamingFlag = 72057594037927936L;
                } else {
                    dirtyFlags |= 0x80000000000000L;
                    streamingFlag = Long.MIN_VALUE;
                }
                dirtyFlags |= streamingFlag;
            }
            if (detailsShown) {
                detailsVisibility = 0;
            } else {
                detailsVisibility = 8;
            }
            streamingExtraVisibility = streamingShown ? 0 : 8;
            streamingVisibility = streamingShown ? 0 : 4;
            movieExtraVisibility = movieShown ? 0 : 8;
            if (movieShown) {
                movieVisibility = 0;
            } else {
                movieVisibility = 4;
            }
        } else {
            detailsVisibility = 0;
            movieVisibility = 0;
            movieExtraVisibility = 0;
            streamingVisibility = 0;
            streamingShown = false;
            streamingExtraVisibility = 0;
        }
        int rootVisibility;
        if ((dirtyFlags & 0x600108L) != 0L) {
            // The root layout is VISIBLE only when the controller is enabled, attached and
            // visible. If any of the three is false it is GONE, which hides the whole controller.
            rootVisibility = (controllerAttachedValue && controllerVisibleValue) ? 0 : 8;
        } else {
            rootVisibility = 0;
        }
        long seekVisibilityMask = dirtyFlags & 0x608000L;
        int seekVisibility;
        if (seekVisibilityMask != 0L) {
            // isStreaming is reused here as the seek-hiding condition. The seek bar and both
            // position labels become INVISIBLE (4) when the overlay is visible or the media type
            // is "streaming", and VISIBLE (0) otherwise.
            if (overlayVisibleValue) {
                isStreaming = true;
            }
            if (seekVisibilityMask != 0L) {
                dirtyFlags |= isStreaming ? 17592186044416L : 8796093022208L;
            }
            seekVisibility = isStreaming ? 4 : 0;
        } else {
            seekVisibility = 0;
        }
        boolean seriesOrAnime;
        // Bit 0x10000000000 is set only when overlayHidden was true, so seriesOrAnime can be true
        // only while the overlay is hidden.
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            seriesOrAnime = isSeries | isAnime;
        } else {
            seriesOrAnime = false;
        }
        long moreMask = dirtyFlags & 0x608800L;
        int moreVisibility;
        if (moreMask != 0L) {
            // The more button is VISIBLE for anime, movie or series, or while the streaming panels
            // show. Otherwise it is INVISIBLE (4).
            moreVisibility = (isCatalogType ? true : streamingShown) ? 0 : 4;
        } else {
            moreVisibility = 0;
        }
        long overlayBindMask = dirtyFlags & 0x608000L;
        int seriesVisibility;
        if (overlayBindMask != 0L) {
            // The four series panels are VISIBLE only for series or anime with the overlay hidden.
            // Otherwise they are GONE (8).
            seriesVisibility = (!overlayHidden ? false : seriesOrAnime) ? 0 : 8;
        } else {
            seriesVisibility = 0;
        }
        // The switch and the auto-play button both follow the same unboxed autoPlay value, with
        // null counting as false.
        if ((dirtyFlags & 0x640000L) != 0L) {
            autoPlaySwitch.setChecked(autoPlayValue);
            AutoPlaymageButton.bindAutoPlay(autoPlayButton, autoPlayValue);
        }
        // Listeners are attached only on invalidateAll, not when the view model changes. They hold
        // the binding and read mViewModel when fired, so a new model needs no new listener.
        if ((dirtyFlags & 0x400000L) != 0L) {
            autoPlaySwitch.setOnClickListener(autoPlayClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(autoPlaySwitch, autoPlayCheckedListener, null);
            playPauseButton.setOnClickListener(movieButtonClickListener);
            previousLabel.setOnClickListener(movieLabelClickListener);
            rewindButton2.setOnClickListener(secondaryMovieButtonClickListener);
            rewindLabel.setOnClickListener(secondaryMovieLabelClickListener);
            playerActivityRef.setOnClickListener(secondarySeriesLabelClickListener);
            fastForwardButton.setOnClickListener(secondarySeriesButtonClickListener);
            backButton.setOnClickListener(streamingSecondaryButtonClickListener);
            titleLabel2.setOnClickListener(streamingSecondaryLabelClickListener);
            menuButton.setOnClickListener(movieExtraButtonClickListener);
            subtitleLabel.setOnClickListener(movieExtraLabelClickListener);
            durationLabel.setOnClickListener(seriesExtraLabelClickListener);
            nextButton.setOnClickListener(seriesExtraButtonClickListener);
            castButton2.setOnClickListener(streamingButtonClickListener);
            seekBar.setOnClickListener(streamingLabelClickListener);
            skipContainer.setOnClickListener(skipClickListener);
            streamingPanel.setOnClickListener(streamingPanelClickListener);
            seriesPanel.setOnClickListener(seriesPanelClickListener);
            movieExtraPanel.setOnClickListener(movieExtraPanelClickListener);
            seriesExtraPanel.setOnClickListener(seriesExtraPanelClickListener);
            moviePanel.setOnClickListener(moviePanelClickListener);
            secondaryMoviePanel.setOnClickListener(secondaryMoviePanelClickListener);
            secondarySeriesPanel.setOnClickListener(secondarySeriesPanelClickListener);
            streamingSecondaryPanel.setOnClickListener(streamingSecondaryPanelClickListener);
            streamingExtraPanel.setOnClickListener(streamingExtraPanelClickListener);
            primarySeriesPanel.setOnClickListener(primarySeriesPanelClickListener);
            primaryMoviePanel.setOnClickListener(primaryMoviePanelClickListener);
            moreButton.setOnClickListener(moreClickListener);
            exitButton.setOnClickListener(backClickListener);
            seriesButton.setOnClickListener(seriesButtonClickListener);
            seriesLabel.setOnClickListener(seriesLabelClickListener);
            forwardButton.setOnClickListener(forwardClickListener);
            playStateButton.setOnClickListener(playClickListener);
            rewindButton.setOnClickListener(rewindClickListener);
            modeButton.setOnClickListener(modeClickListener);
            progressSeekBar.setOnTouchListener(seekBarTouchListener);
            streamingExtraButton.setOnClickListener(streamingExtraButtonClickListener);
            streamingExtraLabel.setOnClickListener(streamingExtraLabelClickListener);
            primarySeriesLabel.setOnClickListener(primarySeriesLabelClickListener);
            primaryMovieLabel.setOnClickListener(primaryMovieLabelClickListener);
            primarySeriesButton.setOnClickListener(primarySeriesButtonClickListener);
            primaryMovieButton.setOnClickListener(primaryMovieButtonClickListener);
            subtitleButton.setOnClickListener(subtitleClickListener);
            seekForwardButton.setOnClickListener(seekForwardClickListener);
        }
        if ((dirtyFlags & 0x600001L) != 0L) {
            // Both images load the same URL, including null when the field or the model is
            // missing.
            Media.loadImage(posterImage, imageUrlValue);
            Media.loadImage(thumbnailImage, imageUrlValue);
        }
        // The poster, loading-view and play-state visibilities all come from the playback state,
        // so they update together when bit 0x20000 or a full rebind is pending.
        if ((dirtyFlags & 0x620000L) != 0L) {
            posterImage.setVisibility(posterVisibility);
            TubiLoadingView.a(loadingView, loadingVisible);
            playStateButton.setVisibility(playStateVisibility);
        }
        if ((dirtyFlags & 0x600108L) != 0L) {
            rootLayout.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x600020L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleLabel2, streamingSecondaryLabelValue);
        }
        if ((dirtyFlags & 0x600040L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleLabel, movieExtraLabelValue);
        }
        if ((dirtyFlags & 0x600002L) != 0L) {
            // The title text goes to both timeLabel and titleLabel, so the two always show the
            // same string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(timeLabel, titleTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleLabel, titleTextValue);
        }
        if ((0x688000L & dirtyFlags) != 0L) {
            skipContainer.setVisibility(skipVisibility);
        }
        // The mask covers the overlay bit with the view-model and invalidate bits. The overlay,
        // the series panels, the seek views and the main and secondary controls all switch
        // together when the overlay changes.
        if (overlayBindMask != 0L) {
            progressOverlay.setVisibility(overlayVisibility);
            overlayProgressBar.setVisibility(overlayVisibility);
            seriesPanel.setVisibility(seriesVisibility);
            seriesExtraPanel.setVisibility(seriesVisibility);
            secondarySeriesPanel.setVisibility(seriesVisibility);
            primarySeriesPanel.setVisibility(seriesVisibility);
            positionLabel.setVisibility(seekVisibility);
            forwardButton.setVisibility(controlsVisibility);
            seekPositionLabel.setVisibility(seekVisibility);
            rewindButton.setVisibility(secondaryControlsVisibility);
            modeButton.setVisibility(controlsVisibility);
            progressSeekBar.setVisibility(seekVisibility);
            seekForwardButton.setVisibility(controlsVisibility);
            titleLabel.setVisibility(controlsVisibility);
            secondaryTitleLabel.setVisibility(secondaryControlsVisibility);
        }
        if ((0x610000L & dirtyFlags) != 0L) {
            // The maximums are set before the progress below. This order matters because a
            // ProgressBar clamps progress to its current max, and running it the other way would
            // cut a new position short when a longer duration arrives in the same pass.
            overlayProgressBar.setMax(durationValue);
            progressSeekBar.setMax(durationValue);
        }
        if ((0x604000L & dirtyFlags) != 0L) {
            overlayProgressBar.setProgress(positionValue);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(progressSeekBar, positionValue);
        }
        if ((0x600200L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusLabel, statusTextValue);
        }
        // This reuses the media-type mask, so every media panel and the more button are refreshed
        // when the media type, fullscreen or overlay inputs change.
        if (moreMask != 0L) {
            streamingPanel.setVisibility(streamingVisibility);
            detailsPanel.setVisibility(detailsVisibility);
            movieExtraPanel.setVisibility(movieExtraVisibility);
            moviePanel.setVisibility(movieVisibility);
            secondaryMoviePanel.setVisibility(movieVisibility);
            streamingSecondaryPanel.setVisibility(streamingVisibility);
            streamingExtraPanel.setVisibility(streamingExtraVisibility);
            primaryMoviePanel.setVisibility(movieVisibility);
            moreButton.setVisibility(moreVisibility);
        }
        if ((0x600400L & dirtyFlags) != 0L) {
            infoLabel.setVisibility(infoLabelVisibility);
        }
        if ((0x600004L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(positionLabel, positionTextValue);
        }
        if ((0x700000L & dirtyFlags) != 0L) {
            // The play-state button follows the playing flag. Its visibility is set separately
            // from the playback state, so the two are refreshed independently.
            PlayStateImageButton.bindPlayState(playStateButton, playingValue);
        }
        if ((0x601000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(seekPositionLabel, seekPositionTextValue);
        }
        if ((0x600080L & dirtyFlags) != 0L) {
            progressSeekBar.setSecondaryProgress(bufferedPositionValue);
        }
        if ((0x600000L & dirtyFlags) != 0L) {
            // All three seek listeners are set at once. With a null view model they are all null,
            // so dragging the seek bar then reaches no model.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(progressSeekBar, startTrackingListenerValue, stopTrackingListenerValue, progressChangedListenerValue, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondaryTitleLabel, secondaryTitleValue);
        }
        if ((dirtyFlags & 0x60a000L) != 0L) {
            subtitleButton.setVisibility(subtitleButtonVisibility);
        }
        if ((dirtyFlags & 0x600010L) != 0L) {
            // Sets the subtitle button's on/off look from subtitlesEnabled, separately from its
            // visibility, which depends on availability and the overlay.
            SubstitleImageButton.bindSubtitleState(subtitleButton, subtitlesEnabledValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags_1 == 0L && mDirtyFlags_2 == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because every mask in executeBindings includes 0x400000. The
            // second word is cleared because its outcome bits are rebuilt during the pass.
            mDirtyFlags_1 = 4194304L;
            mDirtyFlags_2 = 0L;
        }
        requestRebind();
    }

    /**
     * The observable types used here report a changed value with field id 0. Any other id is
     * ignored and returns false, so only id 0 marks bit 1 (the local id 0 bit) and asks for a
     * rebind. Each handler below follows this pattern, with its own bit equal to 1 shifted by its
     * local id.
     */
    private boolean onChangeImageUrl(ObservableField<String> imageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags_1 |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleText(ObservableField<String> titleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags_1 |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePositionText(ObservableField<String> positionText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags_1 |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bit for local id 3. Because 8 is part of the controller mask, a change here makes
     * isControllerEnabled be evaluated again before the attached value is trusted.
     */
    private boolean onChangeControllerAttached(ObservableField<Boolean> controllerAttached, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags_1 |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitlesEnabled(ObservableField<Boolean> subtitlesEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags_1 |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStreamingSecondaryPanelLabel(ObservableField<String> label, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags_1 |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMovieExtraPanelLabel(ObservableField<String> label, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags_1 |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBufferedPosition(ObservableField<Long> bufferedPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags_1 |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeControllerVisible(ObservableField<Boolean> controllerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags_1 |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusText(ObservableField<String> statusText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags_1 |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoVisible(ObservableField<Boolean> infoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags_1 |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFullscreen(ObservableField<Boolean> fullscreen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags_1 |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSeekPositionText(ObservableField<String> seekPositionText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags_1 |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitlesAvailable(ObservableField<Boolean> subtitlesAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags_1 |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePosition(ObservableField<Long> position, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags_1 |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bit for local id 15, 0x8000. It belongs to the media, subtitle, skip and seek masks at
     * once, so one overlay change can refresh most of the controller.
     */
    private boolean onChangeProgressOverlayVisible(ObservableField<Boolean> progressOverlayVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags_1 |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDuration(ObservableField<Long> duration, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags_1 |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlaybackState(ObservableInt playbackState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags_1 |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAutoPlay(ObservableField<Boolean> autoPlay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags_1 |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSkipVisible(ObservableField<Boolean> skipVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags_1 |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlaying(ObservableBoolean playing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags_1 |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeImageUrl((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangePositionText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeControllerAttached((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeSubtitlesEnabled((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeStreamingSecondaryPanelLabel((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeMovieExtraPanelLabel((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeBufferedPosition((ObservableField<Long>) object, fieldId);
            case 8:
                return onChangeControllerVisible((ObservableField<Boolean>) object, fieldId);
            case 9:
                return onChangeStatusText((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeInfoVisible((ObservableField<Boolean>) object, fieldId);
            case 11:
                return onChangeFullscreen((ObservableField<Boolean>) object, fieldId);
            case 12:
                return onChangeSeekPositionText((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeSubtitlesAvailable((ObservableField<Boolean>) object, fieldId);
            case 14:
                return onChangePosition((ObservableField<Long>) object, fieldId);
            case 15:
                return onChangeProgressOverlayVisible((ObservableField<Boolean>) object, fieldId);
            case 16:
                return onChangeDuration((ObservableField<Long>) object, fieldId);
            case 17:
                return onChangePlaybackState((ObservableInt) object, fieldId);
            case 18:
                return onChangeAutoPlay((ObservableField<Boolean>) object, fieldId);
            case 19:
                return onChangeSkipVisible((ObservableField<Boolean>) object, fieldId);
            case 20:
                return onChangePlaying((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Forwards the end of a seek-bar drag to the view model held in value. value must be set
     * before events arrive, and executeBindings does this before it installs the listener.
     */
    public static class StopTrackingListener implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch {
        public PlayerController value;

        @Override
        public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
            // value is only ever given a non-null model, because the listener is installed only
            // when the view model is non-null. Calls through a model that was set earlier still
            // reach that model until the next pass calls setValue.
            value.onStopTrackingTouch(seekBar);
        }

        public StopTrackingListener setValue(PlayerController value) {
            this.value = value;
            return this;
        }
    }

    /**
     * Forwards the start of a seek-bar drag, under the same rule that setValue runs before the
     * listener is installed.
     */
    public static class StartTrackingListener implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch {
        public PlayerController value;

        @Override
        public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
            value.onStartTrackingTouch(seekBar);
        }

        public StartTrackingListener setValue(PlayerController value) {
            this.value = value;
            return this;
        }
    }

    /**
     * Forwards every progress change, with the fromUser flag, so the view model can tell drags
     * apart from the progress that executeBindings sets itself.
     */
    public static class ProgressChangedListener implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged {
        public PlayerController value;

        @Override
        public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
            value.onProgressChanged(seekBar, progress, fromUser);
        }

        public PlayerControllerBinding.ProgressChangedListener setValue(PlayerController value) {
            this.value = value;
            return this;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
