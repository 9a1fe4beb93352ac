/*
 * Binds the series detail screen layout to HomeScreenBinding. The layout holds the toolbar and app
 * bar, a poster, title and metadata texts, a rating bar, resume-progress views, a trailer button,
 * a season spinner, cast, episode and related lists, a native ad block and banner containers. The
 * public constructor asks mapBindings for 55 slots, and the private constructor casts each slot
 * into the base's parameter order. There are no variables or observed fields, so a single flag
 * tracks invalidateAll and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorviria.android.R;

public class SerieDetailBinding extends HomeScreenBinding  {

    public SerieDetailBinding(
        @NonNull DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // 55 slots are the root at slot 0 plus the 54 ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 55, null, sViewsWithIds));
    }
    private SerieDetailBinding(
        @NonNull DataBindingComponent bindingComponent,
        @NonNull View root,
        Object[] bindings
    ) {
        // The arguments follow the base constructor's order, not slot order. The first argument is
        // slot 25, the trailer Button; slot 1, the AppBarLayout, is sixth; and slot 0, the root
        // ConstraintLayout, is twelfth. A slot whose view type does not match its cast throws
        // ClassCastException during construction.
        super(
            bindingComponent,
            root,
            0,
            (android.widget.Button) bindings[25],
            (android.widget.LinearLayout) bindings[24],
            (android.widget.FrameLayout) bindings[49],
            (android.widget.LinearLayout) bindings[31],
            (android.widget.FrameLayout) bindings[46],
            (com.google.android.material.appbar.AppBarLayout) bindings[1]
            ,
            (com.appodeal.ads.BannerView) bindings[52],
            (android.widget.ImageView) bindings[3],
            (com.appnext.banners.BannerView) bindings[53],
            (android.widget.LinearLayout) bindings[48],
            (android.widget.FrameLayout) bindings[54],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            ,
            (android.widget.TextView) bindings[20],
            (android.widget.ImageView) bindings[37],
            (android.widget.FrameLayout) bindings[36],
            (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7],
            (android.widget.ImageView) bindings[6],
            (android.widget.LinearLayout) bindings[13],
            (android.widget.FrameLayout) bindings[47],
            (android.widget.TextView) bindings[21],
            (android.widget.TextView) bindings[19],
            (android.widget.TextView) bindings[22],
            (android.widget.TextView) bindings[34],
            (android.widget.Button) bindings[35],
            (com.facebook.ads.MediaView) bindings[28],
            (com.facebook.ads.NativeAdLayout) bindings[26],
            (android.widget.LinearLayout) bindings[27],
            (com.facebook.ads.MediaView) bindings[32],
            (android.widget.TextView) bindings[33],
            (android.widget.TextView) bindings[30],
            (android.widget.TextView) bindings[29],
            (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[41],
            (android.widget.ProgressBar) bindings[45],
            (androidx.appcompat.widget.AppCompatRatingBar) bindings[16],
            (androidx.recyclerview.widget.RecyclerView) bindings[40],
            (androidx.recyclerview.widget.RecyclerView) bindings[42],
            (android.widget.LinearLayout) bindings[44],
            (android.widget.ImageView) bindings[38],
            (android.widget.LinearLayout) bindings[10],
            (android.widget.TextView) bindings[11],
            (android.widget.ProgressBar) bindings[14],
            (androidx.recyclerview.widget.RecyclerView) bindings[43],
            (androidx.core.widget.NestedScrollView) bindings[8],
            (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5],
            (android.widget.TextView) bindings[4],
            (android.widget.TextView) bindings[23],
            (android.widget.TextView) bindings[15],
            (android.widget.ImageView) bindings[39],
            (com.startapp.sdk.ads.banner.Banner) bindings[51],
            (android.widget.TextView) bindings[12],
            (androidx.appcompat.widget.Toolbar) bindings[2],
            (android.widget.LinearLayout) bindings[9],
            (android.widget.RelativeLayout) bindings[50],
            (android.widget.TextView) bindings[18],
            (android.widget.TextView) bindings[17]
        );
        // The root's plain tag is cleared, and the binding is then stored under R.id.dataBinding
        // so it can be retrieved from the root view.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    
        // The first pass is scheduled so that hasPendingBindings stays true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag defined for this binding.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field's initial value of all ones also counts as pending before invalidateAll
            // has run.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so a pass only resets the flag.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table is built once when the class loads. It shares several ids with the movie
        // detail table, but each class has its own table, so the same id maps to a different slot
        // in each, for example backbutton to 3 here and 19 there.
        sViewsWithIds = new
            SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        // The fully qualified R is the same class imported above.
        sViewsWithIds.put(com.lorviria.android.R.id.toolbar, 2);
        sViewsWithIds.put(R.id.backbutton, 3);
        sViewsWithIds.put(R.id.serie_name, 4);
        sViewsWithIds.put(R.id.serieCoordinator, 5);
        sViewsWithIds.put(R.id.image_movie_poster, 6);
        sViewsWithIds.put(R.id.floating_comment_icon, 7);
        sViewsWithIds.put(com.lorviria.android.R.id.scrollView, 8);
        sViewsWithIds.put(R.id.topResume, 9);
        sViewsWithIds.put(R.id.resumePlay, 10);
        sViewsWithIds.put(R.id.resumePlayTitle, 11);
        sViewsWithIds.put(R.id.timeRemaning, 12);
        sViewsWithIds.put(R.id.linear_resume_progress_bar, 13);
        sViewsWithIds.put(R.id.resume_progress_bar, 14);
        sViewsWithIds.put(R.id.serieTitle, 15);
        sViewsWithIds.put(R.id.rating_bar, 16);
        sViewsWithIds.put(R.id.view_movie_views, 17);
        sViewsWithIds.put(R.id.view_movie_rating, 18);
        sViewsWithIds.put(R.id.mrelease, 19);
        sViewsWithIds.put(R.id.dot_genre, 20);
        sViewsWithIds.put(R.id.mgenres, 21);
        sViewsWithIds.put(R.id.mseason, 22);
        sViewsWithIds.put(R.id.serieOverview, 23);
        // The trailer layout and its button take slots 24 and 25; the button is the first argument
        // passed to the base constructor.
        sViewsWithIds.put(R.id.RecycleViewTrailerLayout, 24);
        sViewsWithIds.put(R.id.ButtonPlayTrailer, 25);
        // Slots 26 to 35 gather the native ad block: two ad layouts, icon, title, sponsored label,
        // choices container, media, social context, body and call-to-action.
        sViewsWithIds.put(R.id.nativeAdLayout, 26);
        sViewsWithIds.put(R.id.nativeAdLayout2, 27);
        sViewsWithIds.put(R.id.native_ad_icon, 28);
        sViewsWithIds.put(R.id.native_ad_title, 29);
        sViewsWithIds.put(R.id.native_ad_sponsored_label, 30);
        sViewsWithIds.put(R.id.ad_choices_container, 31);
        sViewsWithIds.put(R.id.native_ad_media, 32);
        sViewsWithIds.put(R.id.native_ad_social_context, 33);
        sViewsWithIds.put(R.id.native_ad_body, 34);
        sViewsWithIds.put(R.id.native_ad_call_to_action, 35);
        sViewsWithIds.put(R.id.fl_adplaceholder, 36);
        sViewsWithIds.put(R.id.favoriteIcon, 37);
        sViewsWithIds.put(R.id.report, 38);
        sViewsWithIds.put(R.id.shareIcon, 39);
        sViewsWithIds.put(R.id.recycler_view_cast_movie_detail, 40);
        // The spinner in slot 41 sits between the cast list in slot 40 and the episode list in
        // slot 42.
        sViewsWithIds.put(R.id.planets_spinner, 41);
        sViewsWithIds.put(R.id.recycler_view_episodes, 42);
        sViewsWithIds.put(R.id.rv_mylike, 43);
        sViewsWithIds.put(R.id.related_not_found, 44);
        sViewsWithIds.put(com.lorviria.android.R.id.progress_bar, 45);
        // Slots 46 to 54 are the ad and banner containers, passed to the base as FrameLayout,
        // LinearLayout, RelativeLayout and SDK banner types.
        sViewsWithIds.put(com.lorviria.android.R.id.ad_view_container, 46);
        sViewsWithIds.put(R.id.maxAdView, 47);
        sViewsWithIds.put(R.id.banner_container, 48);
        sViewsWithIds.put(R.id.VungleBannerContainerIron, 49);
        sViewsWithIds.put(R.id.unity_banner_view_container, 50);
        sViewsWithIds.put(R.id.startAppBanner, 51);
        sViewsWithIds.put(R.id.appodealBannerView, 52);
        sViewsWithIds.put(R.id.bannerAppNext, 53);
        sViewsWithIds.put(R.id.bannerContainerIron, 54);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, because this layout declares none.
        return false;
    }
}
