/*
 * Builds the home screen binding. The public constructor has mapBindings collect 73 slots,
 * including the included toolbar's binding, and the private constructor casts each slot to its
 * type and passes it in MainLayoutBinding's parameter order. After construction, the toolbar
 * binding is registered as contained and a full rebind is requested. Dirty state lives in
 * mDirtyFlags under the instance lock: invalidateAll and hasPendingBindings also reach into the
 * toolbar, and executeBindings clears the flags and then runs the toolbar's pending bindings.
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

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorviria.android.R;
import com.lorviria.android.util.GridItemImageView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import me.relex.circleindicator.CircleIndicator2;

public class MainActivityBinding extends MainLayoutBinding  {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // The size matches the 73 slots passed to mapBindings below.
    sIncludes = new ViewDataBinding.IncludedLayouts(73);
    // The view in slot 1, the AppBarLayout, contains an included main_toolbar layout whose binding
    // lands in slot 2. That is why slot 2 is cast to MainToolbarBinding rather than to a view.
    sIncludes.setIncludes(1, 
            new String[]{"main_toolbar"},
            new int[]{2},
            new int[]{R.layout.main_toolbar});
    // Each id maps a view to its slot, 3 through 72, because slots 0 to 2 are taken by the drawer
    // root, the app bar and the toolbar binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout, 3);
    sViewsWithIds.put(R.id.main_content, 4);
    sViewsWithIds.put(R.id.swipe_container, 5);
    sViewsWithIds.put(com.lorviria.android.R.id.scrollView, 6);
    sViewsWithIds.put(R.id.rv_featured, 7);
    sViewsWithIds.put(R.id.indicator, 8);
    sViewsWithIds.put(R.id.customBanner, 9);
    sViewsWithIds.put(R.id.linear_pinned, 10);
    sViewsWithIds.put(R.id.linear_pinned_image, 11);
    sViewsWithIds.put(R.id.pinned, 12);
    sViewsWithIds.put(R.id.animes_countinue_all, 13);
    sViewsWithIds.put(R.id.rv_pinned, 14);
    sViewsWithIds.put(R.id.linear_pinned_episodes, 15);
    sViewsWithIds.put(R.id.linear_pinned_episodes_image, 16);
    sViewsWithIds.put(R.id.pinned_episodes, 17);
    sViewsWithIds.put(R.id.rv_pinned_episodes, 18);
    sViewsWithIds.put(R.id.rv_animes_linear, 19);
    sViewsWithIds.put(R.id.animes_all, 20);
    sViewsWithIds.put(R.id.rv_animes, 21);
    sViewsWithIds.put(R.id.linear_episodes_animes, 22);
    sViewsWithIds.put(R.id.linear_latest_episodes_image__animes, 23);
    sViewsWithIds.put(R.id.animes_episodes_all, 24);
    sViewsWithIds.put(R.id.rv_episodes_latest_animes, 25);
    sViewsWithIds.put(R.id.recommended_all, 26);
    sViewsWithIds.put(R.id.rv_recommended, 27);
    sViewsWithIds.put(R.id.latest_series_all, 28);
    sViewsWithIds.put(R.id.rv_series_recents, 29);
    sViewsWithIds.put(R.id.fl_adplaceholder, 30);
    sViewsWithIds.put(R.id.nativeAdLayout, 31);
    sViewsWithIds.put(R.id.native_ad_icon, 32);
    sViewsWithIds.put(R.id.native_ad_title, 33);
    sViewsWithIds.put(R.id.native_ad_sponsored_label, 34);
    sViewsWithIds.put(R.id.ad_choices_container, 35);
    sViewsWithIds.put(R.id.native_ad_media, 36);
    sViewsWithIds.put(R.id.native_ad_social_context, 37);
    sViewsWithIds.put(R.id.native_ad_body, 38);
    sViewsWithIds.put(R.id.native_ad_call_to_action, 39);
    sViewsWithIds.put(R.id.linear_episodes_channels, 40);
    sViewsWithIds.put(R.id.linear_latest_episodes_image, 41);
    sViewsWithIds.put(R.id.episodes_all, 42);
    sViewsWithIds.put(R.id.rv_episodes_latest, 43);
    sViewsWithIds.put(R.id.latest_rvAnimedubed_all, 44);
    sViewsWithIds.put(R.id.rvAnimedubed, 45);
    sViewsWithIds.put(R.id.latest_rv_animes_chinese_all, 46);
    sViewsWithIds.put(R.id.rv_animes_chinese, 47);
    sViewsWithIds.put(R.id.latest_most_watched_all, 48);
    sViewsWithIds.put(R.id.rv_mostwatched, 49);
    sViewsWithIds.put(R.id.bottom_sheet, 50);
    sViewsWithIds.put(com.lorviria.android.R.id.progress_bar, 51);
    sViewsWithIds.put(R.id.view_mantenance_mode, 52);
    sViewsWithIds.put(R.id.movie_image, 53);
    sViewsWithIds.put(R.id.mantenance_mode_message, 54);
    sViewsWithIds.put(R.id.restartApp, 55);
    sViewsWithIds.put(R.id.close_status, 56);
    sViewsWithIds.put(R.id.nav_view, 57);
    sViewsWithIds.put(R.id.user_avatar, 58);
    sViewsWithIds.put(R.id.login_layout, 59);
    sViewsWithIds.put(R.id.user_name, 60);
    sViewsWithIds.put(R.id.user_email, 61);
    sViewsWithIds.put(R.id.verified_status, 62);
    sViewsWithIds.put(R.id.profile_layout, 63);
    sViewsWithIds.put(R.id.account_button, 64);
    sViewsWithIds.put(R.id.subscribe_layout, 65);
    sViewsWithIds.put(R.id.premium_layout, 66);
    sViewsWithIds.put(R.id.inactive_view, 67);
    sViewsWithIds.put(R.id.signed_out_view, 68);
    sViewsWithIds.put(R.id.subscribe_button, 69);
    sViewsWithIds.put(R.id.ad_container, 70);
    sViewsWithIds.put(R.id.history_row, 71);
    sViewsWithIds.put(R.id.rv_history, 72);
  }

  public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped from the layout before handing them to the base binding.
  private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must match MainLayoutBinding's constructor, not the slot order; for example,
    // slot 35 is passed first and slot 20 second. The local field count of 1 covers the toolbar
    // binding, the one observed child.
    super(bindingComponent, root, 1,
        (LinearLayout) bindings[35],
        (GridItemImageView) bindings[20],
        (GridItemImageView) bindings[13],
        (ImageView) bindings[24],
        (AppBarLayout) bindings[1],
        (FrameLayout) bindings[50],
        (ImageView) bindings[56],
        (RelativeLayout) bindings[3],
        (ImageView) bindings[9],
        (DrawerLayout) bindings[0],
        (ImageView) bindings[42],
        (FrameLayout) bindings[30],
        (CircleIndicator2) bindings[8],
        (GridItemImageView) bindings[48],
        (GridItemImageView) bindings[44],
        (GridItemImageView) bindings[46],
        (GridItemImageView) bindings[28],
        (LinearLayout) bindings[22],
        (LinearLayout) bindings[40],
        (ImageView) bindings[41],
        (ImageView) bindings[23],
        (LinearLayout) bindings[10],
        (LinearLayout) bindings[15],
        (ImageView) bindings[16],
        (ImageView) bindings[11],
        (CoordinatorLayout) bindings[4],
        (TextView) bindings[54],
        (ImageView) bindings[53],
        (TextView) bindings[38],
        (Button) bindings[39],
        (MediaView) bindings[32],
        (NativeAdLayout) bindings[31],
        (MediaView) bindings[36],
        (TextView) bindings[37],
        (TextView) bindings[34],
        (TextView) bindings[33],
        (NavigationView) bindings[57],
        (TextView) bindings[12],
        (TextView) bindings[17],
        (ProgressBar) bindings[51],
        (GridItemImageView) bindings[26],
        (Button) bindings[55],
        (RecyclerView) bindings[45],
        (RecyclerView) bindings[21],
        (RecyclerView) bindings[47],
        (LinearLayout) bindings[19],
        (RecyclerView) bindings[43],
        (RecyclerView) bindings[25],
        (RecyclerView) bindings[7],
        (RecyclerView) bindings[49],
        (RecyclerView) bindings[14],
        (RecyclerView) bindings[18],
        (RecyclerView) bindings[27],
        (RecyclerView) bindings[29],
        (NestedScrollView) bindings[6],
        (SwipeRefreshLayout) bindings[5],
        (MainToolbarBinding) bindings[2],
        (FrameLayout) bindings[52],
        (GridItemImageView) bindings[58],
        (LinearLayout) bindings[59],
        (TextView) bindings[60],
        (TextView) bindings[61],
        (TextView) bindings[62],
        (LinearLayout) bindings[63],
        (ImageView) bindings[64],
        (LinearLayout) bindings[65],
        (LinearLayout) bindings[66],
        (LinearLayout) bindings[67],
        (LinearLayout) bindings[68],
        (Button) bindings[69],
        (FrameLayout) bindings[70],
        (LinearLayout) bindings[71],
        (RecyclerView) bindings[72]);
    // mapBindings found these views through their layout tags; setting the tags to null clears
    // them now that the views are held in fields.
    this.appBar.setTag(null);
    this.drawerLayout.setTag(null);
    // Link the included toolbar binding back to this one.
    ViewDataBinding toolbarBinding = this.mainToolbar;
    // Makes this binding the toolbar's containing binding, so the toolbar's rebinds are tied to
    // this one.
    if (toolbarBinding != null) {
        setContainedBinding(toolbarBinding);
    }
    // Tagging the root with this binding lets DataBindingUtil.getBinding return it from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind, while bit 0x1 is left for toolbar changes set in
        // onChangeMainToolbar; either bit makes hasPendingBindings report true.
        mDirtyFlags = 0x2L;
    }
    // Invalidating the toolbar too makes its own bindings run again when executeBindingsOn reaches
    // it; mainToolbar must be non-null here, since the constructor already calls this method.
    mainToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar counts as pending here, even when this binding's own flags are
    // 0.
    if (mainToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the toolbar binding, the only observed field allowed by the count of 1
    // passed to the base class.
    switch (localFieldId) {
        case 0 :
            return onChangeMainToolbar((MainToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMainToolbar(MainToolbarBinding MainToolbar, int fieldId) {
    // Only fieldId 0 marks this binding dirty; for any other id it returns false, which schedules
    // no rebind.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are cleared under the lock before the toolbar runs, so a change reported while it runs
    // sets a fresh bit that survives this pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings as part of this binding's pass.
    executeBindingsOn(mainToolbar);
  }

  /**
   * Starts with every bit set; the constructor's call to invalidateAll replaces that value with
   * 0x2.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
