/*
 * Binds the video player screen: viewIdMap assigns 81 view ids to slots 4 to 84 of an 85-slot
 * array that mapBindings fills from the inflated tree, slots 0 to 3 have no id entry, and the
 * private constructor casts each slot and passes the views to DetailsActivityBinding in that
 * class's parameter order. Three text views are tied to observable fields tracked at local ids 0,
 * 1 and 2. onFieldChange records which one changed in bits 0 to 2 of dirtyFlags, invalidateAll
 * sets bit 4, and executeBindings takes and clears the flags, refreshes the matching registrations
 * and rewrites only the affected text views.
 */
package app.databinding;

import android.util.SparseIntArray;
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
import com.lorviria.android.R;
import com.lorviria.android.ui.player.views.EasyPlexPlayerView;
import com.lorviria.android.util.GridItemImageView;

/**
 * Extends DetailsActivityBinding; the view fields used here, apart from rootFrame2, are inherited.
 */
public class VideoPlayerBinding extends DetailsActivityBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // bits 0-2: observed field changed, bit 4: everything invalid
    public long dirtyFlags = -1L;
    // views
    public final android.widget.FrameLayout rootFrame2;

    static {
        // Slots start at 4 because slots 0 to 3 are not assigned through this table; the
        // constructor reads slot 0 as the root frame and slots 1 to 3 as text views.
        viewIdMap.put(com.lorviria.android.R.id.coordinator, 4);
        viewIdMap.put(R.id.tubitv_player, 5);
        viewIdMap.put(R.id.mediaGenres, 6);
        viewIdMap.put(R.id.mGenreStart, 7);
        viewIdMap.put(R.id.view_media_is_premuim, 8);
        viewIdMap.put(R.id.back_is_premuim, 9);
        viewIdMap.put(R.id.close_premuim, 10);
        viewIdMap.put(R.id.wifi_warning, 11);
        viewIdMap.put(R.id.wifi_bt_close, 12);
        viewIdMap.put(R.id.view_media_error, 13);
        viewIdMap.put(R.id.media_error_cover, 14);
        viewIdMap.put(R.id.close_error_media, 15);
        viewIdMap.put(R.id.media_error_reload, 16);
        viewIdMap.put(R.id.info_trailer, 17);
        viewIdMap.put(R.id.view_media_error_play_embed, 18);
        viewIdMap.put(R.id.view_start_watching, 19);
        viewIdMap.put(R.id.view_status, 20);
        viewIdMap.put(R.id.movie_image, 21);
        viewIdMap.put(R.id.movietitle, 22);
        viewIdMap.put(R.id.restartApp, 23);
        viewIdMap.put(R.id.close_status, 24);
        viewIdMap.put(R.id.frame_substitles, 25);
        viewIdMap.put(R.id.close_substitle, 26);
        viewIdMap.put(R.id.substitle_scroll, 27);
        viewIdMap.put(R.id.rv_substitles, 28);
        viewIdMap.put(R.id.frame_qualities, 29);
        viewIdMap.put(R.id.close_qualities, 30);
        viewIdMap.put(R.id.qualities_scroll, 31);
        viewIdMap.put(R.id.rv_qualites, 32);
        viewIdMap.put(R.id.frame_layout_movies_list, 33);
        viewIdMap.put(R.id.close_movies_list, 34);
        viewIdMap.put(R.id.movie_list_btn, 35);
        viewIdMap.put(R.id.view_text_movie_list_genre_name, 36);
        viewIdMap.put(R.id.movies_list_spinner, 37);
        viewIdMap.put(R.id.rv_featured, 38);
        viewIdMap.put(R.id.noResults, 39);
        viewIdMap.put(R.id.view_text_genre_name_selected, 40);
        viewIdMap.put(R.id.frame_layout_series_list, 41);
        viewIdMap.put(R.id.close_series_list, 42);
        viewIdMap.put(R.id.serie_list_btn, 43);
        viewIdMap.put(R.id.view_text_serie_list_genre_name, 44);
        viewIdMap.put(R.id.series_list_spinner, 45);
        viewIdMap.put(R.id.rv_series_featured, 46);
        viewIdMap.put(R.id.noResultsSeries, 47);
        viewIdMap.put(R.id.view_text_serie_genre_name_selected, 48);
        viewIdMap.put(R.id.frame_layout_seasons, 49);
        viewIdMap.put(R.id.filter_btn, 50);
        viewIdMap.put(R.id.current_selected_seasons, 51);
        viewIdMap.put(com.lorviria.android.R.id.scrollView, 52);
        viewIdMap.put(R.id.close_episode, 53);
        viewIdMap.put(R.id.planets_spinner, 54);
        viewIdMap.put(R.id.recycler_view_episodes, 55);
        viewIdMap.put(R.id.frameLayoutStreaming, 56);
        viewIdMap.put(R.id.closeStreaming, 57);
        viewIdMap.put(R.id.genreStreamRelative, 58);
        viewIdMap.put(R.id.currentStreamingGenre, 59);
        viewIdMap.put(R.id.spinnerMediaStreaming, 60);
        viewIdMap.put(R.id.recyclerViewStreaming, 61);
        viewIdMap.put(R.id.framlayout_media_ended, 62);
        viewIdMap.put(R.id.next_cover_media, 63);
        viewIdMap.put(com.lorviria.android.R.id.progress_bar, 64);
        viewIdMap.put(R.id.left_info, 65);
        viewIdMap.put(R.id.text_view_video_next_name, 66);
        viewIdMap.put(R.id.rating_bar, 67);
        viewIdMap.put(R.id.view_movie_rating, 68);
        viewIdMap.put(R.id.textViewVideoRelease, 69);
        viewIdMap.put(R.id.text_view_video_next_release_date, 70);
        viewIdMap.put(R.id.text_overview_label, 71);
        viewIdMap.put(R.id.close_media_ended, 72);
        viewIdMap.put(R.id.nextPlayLayout, 73);
        viewIdMap.put(R.id.image_view_movie_next, 74);
        viewIdMap.put(R.id.vpaid_webview, 75);
        viewIdMap.put(R.id.webview_player, 76);
        viewIdMap.put(R.id.cuepoint_indictor, 77);
        viewIdMap.put(R.id.frame_layout_ads_remaining, 78);
        viewIdMap.put(R.id.bottom_sheet, 79);
        viewIdMap.put(R.id.tubi_tv_controller_guideline_left, 80);
        viewIdMap.put(R.id.tubi_tv_controller_guideline_right, 81);
        viewIdMap.put(R.id.tubi_tv_controller_guideline_bottom, 82);
        viewIdMap.put(R.id.tubi_tv_controller_guideline_seek_left, 83);
        viewIdMap.put(R.id.tubi_tv_controller_guideline_seek_right, 84);
    }

    public VideoPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 85 is one past the highest slot, 84; an id entry above 84 would not fit in the array
        // unless this count is raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 85, null, viewIdMap));
    }

    private VideoPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the observable-slot count, matching local ids 0 to 2 used by updateRegistration
        // and onFieldChange. The other arguments are cast in DetailsActivityBinding's parameter
        // order, not slot order: slot 9 (back_is_premuim) goes first as a Button, slot 79
        // (bottom_sheet) second as a FrameLayout. A cast that disagrees with the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 3
            , (Button) bindings[9]
            , (FrameLayout) bindings[79]
            , (ImageView) bindings[53]
            , (ImageView) bindings[15]
            , (ImageView) bindings[72]
            , (ImageView) bindings[34]
            , (ImageView) bindings[10]
            , (ImageView) bindings[30]
            , (ImageView) bindings[42]
            , (ImageView) bindings[24]
            , (ImageView) bindings[57]
            , (ImageView) bindings[26]
            , (CoordinatorLayout) bindings[4]
            , (TextView) bindings[77]
            , (TextView) bindings[51]
            , (TextView) bindings[59]
            , (RelativeLayout) bindings[50]
            , (FrameLayout) bindings[78]
            , (FrameLayout) bindings[33]
            , (FrameLayout) bindings[49]
            , (FrameLayout) bindings[41]
            , (FrameLayout) bindings[56]
            , (FrameLayout) bindings[29]
            , (FrameLayout) bindings[25]
            , (FrameLayout) bindings[62]
            , (RelativeLayout) bindings[58]
            , (GridItemImageView) bindings[74]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[65]
            , (TextView) bindings[7]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[21]
            , (RelativeLayout) bindings[35]
            , (SmartMaterialSpinner) bindings[37]
            , (TextView) bindings[22]
            , (ImageView) bindings[63]
            , (FrameLayout) bindings[73]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[47]
            , (SmartMaterialSpinner) bindings[54]
            , (ProgressBar) bindings[64]
            , (NestedScrollView) bindings[31]
            , (AppCompatRatingBar) bindings[67]
            , (RecyclerView) bindings[55]
            , (RecyclerView) bindings[61]
            , (Button) bindings[23]
            , (RecyclerView) bindings[38]
            , (RecyclerView) bindings[32]
            , (RecyclerView) bindings[46]
            , (RecyclerView) bindings[28]
            , (NestedScrollView) bindings[52]
            , (RelativeLayout) bindings[43]
            , (SmartMaterialSpinner) bindings[45]
            , (SmartMaterialSpinner) bindings[60]
            , (NestedScrollView) bindings[27]
            , (TextView) bindings[71]
            , (TextView) bindings[66]
            , (TextView) bindings[70]
            , (TextView) bindings[69]
            , (TextView) bindings[2]
            , (Guideline) bindings[82]
            , (Guideline) bindings[80]
            , (Guideline) bindings[81]
            , (Guideline) bindings[83]
            , (Guideline) bindings[84]
            , (EasyPlexPlayerView) bindings[5]
            , (FrameLayout) bindings[13]
            , (Button) bindings[18]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[68]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (Button) bindings[19]
            , (FrameLayout) bindings[20]
            , (TextView) bindings[40]
            , (TextView) bindings[36]
            , (TextView) bindings[48]
            , (TextView) bindings[44]
            , (WebView) bindings[75]
            , (WebView) bindings[76]
            , (GridItemImageView) bindings[12]
            , (CardView) bindings[11]
            );
        // Slot 0 has no id entry and is cast to FrameLayout as the root frame, the only view field
        // this class declares.
        this.rootFrame2 = (android.widget.FrameLayout) bindings[0];
        this.rootFrame2.setTag(null);
        // The plain tags of the three text views that executeBindings writes are cleared, like the
        // root frame's.
        this.textViewDuration.setTag(null);
        this.textViewCommentCount.setTag(null);
        this.textViewShareCount.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // invalidateAll sets bit 4 and requests a rebind, so the first pass updates all three
        // registrations and all three texts.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copying the flags into a local and zeroing the field under the lock, then working
        // outside it, lets a field change that arrives mid-pass set fresh bits for the next pass
        // instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // 0x1f covers bits 0 to 4; each inner mask is one field bit plus bits 3 and 4, for example
        // 0x19 is bits 0, 3 and 4.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // Passing null leaves local slot 0 with no observable, dropping any listener
                // registered there before.
                updateRegistration(0, (androidx.databinding.Observable) null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                updateRegistration(1, (androidx.databinding.Observable) null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                updateRegistration(2, (androidx.databinding.Observable) null);
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            // Runs when bit 2 (duration changed), bit 3 or bit 4 is set; setText with null leaves
            // the view showing empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDuration, null);
        }
        // Worked case: if only the comment count changed, flags are 0x1; 0x1 & 0x19 is 1, so this
        // view is rewritten, while 0x1 & 0x1a and 0x1 & 0x1c are 0 and the other two views are
        // left as they are.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCommentCount, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewShareCount, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction or invalidateAll and
            // before the requested rebind has run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: pending field bits are dropped, but 0x10 is in every mask,
            // so the next pass refreshes everything anyway.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // localFieldId is the slot given to updateRegistration: 0 comment count, 1 share count, 2
        // duration text; any other id reports no change. Returning true tells ViewDataBinding to
        // schedule a rebind.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelCommentCount((androidx.databinding.ObservableField) variable , variableId);
            case 1 :
                return onChangeViewModelShareCount((androidx.databinding.ObservableField) variable , variableId);
            case 2 :
                return onChangeViewModelDurationText((androidx.databinding.ObservableField) variable , variableId);
        }
        return false;
    }
    private boolean onChangeViewModelDurationText(androidx.databinding.ObservableField ViewModelDurationText, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 (0x4) selects the slot 2 registration and the duration text view,
                    // through mask 0x1c in executeBindings.
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id returns false, so it causes no rebind.
        return false;
    }
    private boolean onChangeViewModelShareCount(androidx.databinding.ObservableField ViewModelShareCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 (0x2) selects the share count view through mask 0x1a.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentCount(androidx.databinding.ObservableField ViewModelCommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 (0x1) selects the comment count view through mask 0x19.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false, so no view model can be set through this
        // binding.
        return false;
    }
}
