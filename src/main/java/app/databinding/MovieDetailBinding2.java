/*
 * Binds a detail screen layout with a ConstraintLayout root to MovieDetailBaseBinding, covering an
 * app bar and toolbar, a poster, a rating bar, resume-progress views, two RecyclerViews, native ad
 * views and several banner containers. The public constructor maps 57 ids plus the root into 58
 * slots. The private one casts each slot to the base constructor's parameter type, then clears the
 * root's tag, registers the binding and marks it dirty. There are no variables or observed fields,
 * so executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.lorviria.android.R;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.sdk.ads.banner.Banner;

public class MovieDetailBinding2 extends MovieDetailBaseBinding  {

    /**
     * Slots run 1 to 57 without gaps. Adding a view means a new slot 58, raising the 58 given to
     * mapBindings to 59 and adding a matching argument to the super call.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

     static {
        viewIds.put(R.id.appbar, 1);
        // The qualified R here and at progress_bar and ad_view_container is the same class as the
        // imported R.
        viewIds.put(com.lorviria.android.R.id.toolbar, 2);
        viewIds.put(R.id.backbutton, 3);
        viewIds.put(R.id.serie_name, 4);
        viewIds.put(R.id.myCoordinatorLayout, 5);
        viewIds.put(R.id.image_movie_poster, 6);
        viewIds.put(R.id.floating_comment_icon, 7);
        viewIds.put(R.id.item_detail_container, 8);
        viewIds.put(R.id.resumeProgressCheck, 9);
        viewIds.put(R.id.resumeLinear, 10);
        viewIds.put(R.id.epResumeTitle, 11);
        viewIds.put(R.id.timeRemaning, 12);
        viewIds.put(R.id.resumePlayProgress, 13);
        viewIds.put(R.id.resume_progress_bar, 14);
        viewIds.put(R.id.movie_premuim, 15);
        viewIds.put(R.id.text_movie_title, 16);
        viewIds.put(R.id.rating_bar, 17);
        viewIds.put(R.id.view_movie_views, 18);
        viewIds.put(R.id.view_movie_rating, 19);
        viewIds.put(R.id.textMovieRelease, 20);
        viewIds.put(R.id.dot_genre, 21);
        viewIds.put(R.id.mgenres, 22);
        viewIds.put(R.id.text_overview_label, 23);
        viewIds.put(R.id.RecycleViewTrailerLayout, 24);
        viewIds.put(R.id.resumePlay, 25);
        viewIds.put(R.id.ButtonPlayTrailer, 26);
        viewIds.put(R.id.nativeAdLayout, 27);
        viewIds.put(R.id.nativeAdLayout2, 28);
        viewIds.put(R.id.native_ad_icon, 29);
        viewIds.put(R.id.native_ad_title, 30);
        viewIds.put(R.id.native_ad_sponsored_label, 31);
        viewIds.put(R.id.ad_choices_container, 32);
        viewIds.put(R.id.native_ad_media, 33);
        viewIds.put(R.id.native_ad_social_context, 34);
        viewIds.put(R.id.native_ad_body, 35);
        viewIds.put(R.id.native_ad_call_to_action, 36);
        viewIds.put(R.id.fl_adplaceholder, 37);
        viewIds.put(R.id.favoriteIcon, 38);
        viewIds.put(R.id.report, 39);
        viewIds.put(R.id.PlayButtonIcon, 40);
        viewIds.put(R.id.download_movie, 41);
        viewIds.put(R.id.shareIcon, 42);
        viewIds.put(R.id.recycler_view_cast_movie_detail, 43);
        viewIds.put(R.id.rv_mylike, 44);
        viewIds.put(R.id.related_not_found, 45);
        viewIds.put(com.lorviria.android.R.id.progress_bar, 46);
        viewIds.put(R.id.maxAdView, 47);
        viewIds.put(com.lorviria.android.R.id.ad_view_container, 48);
        viewIds.put(R.id.adcolony_ad_container, 49);
        viewIds.put(R.id.VungleBannerContainerIron, 50);
        viewIds.put(R.id.bannerContainerIron, 51);
        viewIds.put(R.id.banner_container, 52);
        viewIds.put(R.id.startAppBanner, 53);
        viewIds.put(R.id.unity_banner_view_container, 54);
        viewIds.put(R.id.appodealBannerView, 55);
        viewIds.put(R.id.bannerAppNext, 56);
        viewIds.put(R.id.bottom_sheet, 57);
    }

    /**
     * -1 sets every bit, so hasPendingBindings is true from construction; invalidateAll then sets
     * it to 1.
     */
    public long dirtyFlags = -1L;

    public MovieDetailBinding2(DataBindingComponent bindingComponent, View view) {
        // 58 is slot 0 for the root plus the 57 ids; a smaller count makes mapBindings or the
        // super call's bindings[57] throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 58, null, viewIds));
    }

    // Receives the views found once by mapBindings, indexed as in viewIds.
    private MovieDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Slot 7 comes first, and
        // slot 0 is fifteenth. The fields take the views whose listeners the screen sets on them:
        // trailerButton the comments button (7), actionButton the play icon (40), reportButton the
        // share icon (42), shareButton the report icon (39); the trailer button (26) takes none.
        // Two slots are MediaView (29 and 33). Slot 27 is a NativeAdLayout and slot 28 a
        // LinearLayout. The two BannerView types fill slots 55 and 56. A cast that
        // does not match the layout throws ClassCastException.
        super(bindingComponent, view, 0, (FloatingActionButton) bindings[7], (ImageView) bindings[40], (LinearLayout) bindings[24], (FrameLayout) bindings[50], (LinearLayout) bindings[32], (FrameLayout) bindings[48], (RelativeLayout) bindings[49], (AppBarLayout) bindings[1], (BannerView) bindings[55], (ImageView) bindings[3], (com.appnext.banners.BannerView) bindings[56], (LinearLayout) bindings[52], (FrameLayout) bindings[51], (FrameLayout) bindings[57], (ConstraintLayout) bindings[0], (TextView) bindings[21], (ImageView) bindings[41], (TextView) bindings[11], (ImageView) bindings[38], (FrameLayout) bindings[37], (ImageView) bindings[40], (ImageView) bindings[6], (NestedScrollView) bindings[8], (FrameLayout) bindings[47], (TextView) bindings[22], (TextView) bindings[15], (CoordinatorLayout) bindings[5], (TextView) bindings[35], (Button) bindings[36], (MediaView) bindings[29], (NativeAdLayout) bindings[27], (LinearLayout) bindings[28], (MediaView) bindings[33], (TextView) bindings[34], (TextView) bindings[31], (TextView) bindings[30], (ProgressBar) bindings[46], (AppCompatRatingBar) bindings[17], (RecyclerView) bindings[43], (LinearLayout) bindings[45], (ImageView) bindings[42], (LinearLayout) bindings[10], (Button) bindings[25], (LinearLayout) bindings[13], (ProgressBar) bindings[14], (ProgressBar) bindings[9], (RecyclerView) bindings[44], (TextView) bindings[4], (ImageView) bindings[39], (Banner) bindings[53], (TextView) bindings[20], (TextView) bindings[16], (TextView) bindings[23], (TextView) bindings[12], (Toolbar) bindings[2], (RelativeLayout) bindings[54], (TextView) bindings[19], (TextView) bindings[18]);
             // rootLayout is declared in the base class and stays null unless the super call set
             // it, in which case this line throws NullPointerException.
             rootLayout.setTag(null);
            // DataBindingUtil.getBinding reads this tag to return the binding for the root view.
            view.setTag(R.id.dataBinding, this);
                        // Called last, after the super call has stored every view, so the rebind
                        // it requests finds the fields set.
                        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                    // With no variables, nothing is written to the views; clearing the flags is
                    // the whole pass.
                    dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs with invalidateAll and executeBindings, so a caller on another thread
            // sees the latest flags.
            if (dirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                        // Any nonzero value makes hasPendingBindings return true.
                        dirtyFlags = 1;
        }
        // requestRebind is the ViewDataBinding hook that schedules a pass ending in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 local fields, so no observed field exists to report a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false tells the caller that variableId is not a variable of this layout, for any id.
        return false;
    }
}
