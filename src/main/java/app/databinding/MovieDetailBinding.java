/*
 * Binds the movie detail screen layout, which holds a coordinator layout, poster, title and text
 * views, action icons, a related-items list, resume-progress views and several ad banner
 * containers. The public constructor asks mapBindings for 35 slots: the root at slot 0 plus the
 * views whose ids sViewsWithIds maps to 1 through 34. The private constructor casts each slot and
 * passes them in AdsLayoutBinding's parameter order. There are no variables or observed fields, so
 * binding state is a single invalidateAll bit that executeBindings only clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorviria.android.R;
import com.lorviria.android.util.GridItemImageView;

public class MovieDetailBinding extends AdsLayoutBinding  {

    public MovieDetailBinding(
        @NonNull DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // The array size of 35 is the root plus the 34 ids in sViewsWithIds; a view with an id
        // that is not in the table is not collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    private MovieDetailBinding(
        @NonNull DataBindingComponent bindingComponent,
        @NonNull View root,
        Object[] bindings
    ) {
        // The arguments follow the base constructor's parameter order, not slot order. The first
        // argument is slot 15, the play button icon, and slot 0, the root ConstraintLayout, comes
        // tenth. A slot whose view does not match its cast throws ClassCastException here.
        super(
            bindingComponent,
            root,
            0,
            (android.widget.ImageView) bindings[15],
            (android.widget.FrameLayout) bindings[28],
            (android.widget.FrameLayout) bindings[23],
            (com.appodeal.ads.BannerView) bindings[27],
            (android.widget.ImageView) bindings[19],
            (com.appnext.banners.BannerView) bindings[29],
            (android.widget.LinearLayout) bindings[24],
            (android.widget.FrameLayout) bindings[30],
            (android.widget.FrameLayout) bindings[31],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            ,
            (android.widget.TextView) bindings[5],
            (android.widget.ImageView) bindings[14],
            (GridItemImageView) bindings[2],
            (androidx.core.widget.NestedScrollView) bindings[3],
            (android.widget.FrameLayout) bindings[22],
            (android.widget.TextView) bindings[12],
            (android.widget.TextView) bindings[9],
            (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            ,
            (android.widget.ProgressBar) bindings[21],
            (android.widget.LinearLayout) bindings[18],
            (android.widget.ImageView) bindings[20],
            (android.widget.LinearLayout) bindings[4],
            (android.widget.LinearLayout) bindings[7],
            (android.widget.ProgressBar) bindings[8],
            (androidx.recyclerview.widget.RecyclerView) bindings[17],
            (android.widget.ImageView) bindings[16],
            (com.startapp.sdk.ads.banner.Banner) bindings[25],
            (android.widget.TextView) bindings[10],
            (android.widget.TextView) bindings[13],
            (android.widget.TextView) bindings[6],
            (android.widget.RelativeLayout) bindings[26],
            (android.widget.TextView) bindings[11],
            (android.widget.LinearLayout) bindings[32],
            (android.widget.FrameLayout) bindings[33],
            (android.widget.ImageView) bindings[34]
        );
        // The root's plain tag is cleared, and the binding is then stored under R.id.dataBinding
        // so it can be looked up from the root view.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    
        // The first pass is scheduled so that hasPendingBindings reports work until
        // executeBindings has run once.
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
            // The field starts with every bit set, so a binding also reports pending work before
            // invalidateAll has run.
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
        // The table is built once when the class loads. Its keys are layout ids and its values are
        // the slot indexes that mapBindings fills.
        sViewsWithIds = new
            SparseIntArray();
        sViewsWithIds.put(R.id.myCoordinatorLayout, 1);
        sViewsWithIds.put(R.id.image_movie_poster, 2);
        sViewsWithIds.put(R.id.item_detail_container, 3);
        sViewsWithIds.put(R.id.resumeLinear, 4);
        sViewsWithIds.put(R.id.epResumeTitle, 5);
        sViewsWithIds.put(R.id.timeRemaning, 6);
        sViewsWithIds.put(R.id.resumePlayProgress, 7);
        sViewsWithIds.put(R.id.resume_progress_bar, 8);
        sViewsWithIds.put(R.id.movie_premuim, 9);
        sViewsWithIds.put(R.id.text_movie_title, 10);
        sViewsWithIds.put(R.id.view_movie_views, 11);
        sViewsWithIds.put(R.id.mgenres, 12);
        sViewsWithIds.put(R.id.text_overview_label, 13);
        sViewsWithIds.put(R.id.favoriteIcon, 14);
        sViewsWithIds.put(R.id.PlayButtonIcon, 15);
        sViewsWithIds.put(R.id.shareIcon, 16);
        sViewsWithIds.put(R.id.rv_mylike, 17);
        sViewsWithIds.put(R.id.related_not_found, 18);
        sViewsWithIds.put(R.id.backbutton, 19);
        sViewsWithIds.put(R.id.report, 20);
        // The fully qualified R here is the same class imported above, so these entries use the
        // same id space as the others.
        sViewsWithIds.put(com.lorviria.android.R.id.progress_bar, 21);
        sViewsWithIds.put(R.id.maxAdView, 22);
        sViewsWithIds.put(com.lorviria.android.R.id.ad_view_container, 23);
        // Slots 22 to 31 hold the ad and banner containers, which the private constructor passes
        // as FrameLayout, LinearLayout, RelativeLayout and SDK banner types.
        sViewsWithIds.put(R.id.banner_container, 24);
        sViewsWithIds.put(R.id.startAppBanner, 25);
        sViewsWithIds.put(R.id.unity_banner_view_container, 26);
        sViewsWithIds.put(R.id.appodealBannerView, 27);
        sViewsWithIds.put(R.id.VungleBannerContainerIron, 28);
        sViewsWithIds.put(R.id.bannerAppNext, 29);
        sViewsWithIds.put(R.id.bannerContainerIron, 30);
        sViewsWithIds.put(R.id.bottom_sheet, 31);
        sViewsWithIds.put(R.id.title_layout, 32);
        sViewsWithIds.put(R.id.ad_layout, 33);
        // Slot 34 is the last index, which is why the array is sized 35.
        sViewsWithIds.put(R.id.cast_button, 34);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, because this layout declares none.
        return false;
    }
}
