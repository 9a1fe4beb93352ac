/*
 * Concrete binding for the series detail layout, built on the detail-screen base class. A static
 * table maps 54 view ids to slots 1 to 54, and mapBindings fills a 55-slot array whose slot 0 is
 * the root ConstraintLayout. The private constructor casts every slot and passes 55 views to the
 * base in its parameter order, and the base keeps 45 of them. With no variables and no observed
 * fields, the binding methods only manage the dirty flag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.lorviria.android.R;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.sdk.ads.banner.Banner;

public class SeriesDetailBindingImpl extends FeaturedBackdropCallback {

	/**
	 * Each id's value is its array slot. Slot numbers follow the layout's order, not the base
	 * constructor's parameter order, so the constructor indexes the array out of sequence.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.appbar, 1);
		// com.lorviria.android.R is the same class as the imported R, so the fully qualified ids
		// here and below are the same ids as the short form.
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
		sViewsWithIds.put(R.id.RecycleViewTrailerLayout, 24);
		sViewsWithIds.put(R.id.ButtonPlayTrailer, 25);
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
		sViewsWithIds.put(R.id.planets_spinner, 41);
		sViewsWithIds.put(R.id.recycler_view_episodes, 42);
		sViewsWithIds.put(R.id.rv_mylike, 43);
		sViewsWithIds.put(R.id.related_not_found, 44);
		sViewsWithIds.put(com.lorviria.android.R.id.progress_bar, 45);
		sViewsWithIds.put(R.id.maxAdView, 46);
		sViewsWithIds.put(com.lorviria.android.R.id.ad_view_container, 47);
		sViewsWithIds.put(R.id.banner_container, 48);
		sViewsWithIds.put(R.id.unity_banner_view_container, 49);
		sViewsWithIds.put(R.id.VungleBannerContainerIron, 50);
		sViewsWithIds.put(R.id.startAppBanner, 51);
		sViewsWithIds.put(R.id.appodealBannerView, 52);
		sViewsWithIds.put(R.id.bannerAppNext, 53);
		sViewsWithIds.put(R.id.bannerContainerIron, 54);
	}

	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;

	public SeriesDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 55 slots: the root at 0 plus the 54 ids in the table.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 55, null, sViewsWithIds));
	}

	private SeriesDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Every argument is placed to match the base's parameter list. For example, slot 25
		// (ButtonPlayTrailer) comes first and slot 24 (RecycleViewTrailerLayout) second.
		// Same-typed slots such as 21, 19 and 22 (mgenres, mrelease, mseason) would silently trade
		// views if reordered. Slots the base does not keep, including 20, 24, 5 and 28 to 35, are
		// still cast here. A view of another type under one of those ids throws ClassCastException
		// at construction, while an id missing from the layout leaves null, which casts without
		// error.
		super(bindingComponent, root, 0
				, (Button) bindings[25]
				, (LinearLayout) bindings[24]
				, (FrameLayout) bindings[50]
				, (LinearLayout) bindings[31]
				, (FrameLayout) bindings[47]
				, (AppBarLayout) bindings[1]
				, (BannerView) bindings[52]
				, (ImageView) bindings[3]
				, (com.appnext.banners.BannerView) bindings[53]
				, (LinearLayout) bindings[48]
				, (FrameLayout) bindings[54]
				, (ConstraintLayout) bindings[0]
				, (TextView) bindings[20]
				, (ImageView) bindings[37]
				, (FrameLayout) bindings[36]
				, (FloatingActionButton) bindings[7]
				, (ImageView) bindings[6]
				, (LinearLayout) bindings[13]
				, (FrameLayout) bindings[46]
				, (TextView) bindings[21]
				, (TextView) bindings[19]
				, (TextView) bindings[22]
				, (TextView) bindings[34]
				, (Button) bindings[35]
				, (MediaView) bindings[28]
				, (NativeAdLayout) bindings[26]
				, (LinearLayout) bindings[27]
				, (MediaView) bindings[32]
				, (TextView) bindings[33]
				, (TextView) bindings[30]
				, (TextView) bindings[29]
				, (SmartMaterialSpinner) bindings[41]
				, (ProgressBar) bindings[45]
				, (AppCompatRatingBar) bindings[16]
				, (RecyclerView) bindings[40]
				, (RecyclerView) bindings[42]
				, (LinearLayout) bindings[44]
				, (ImageView) bindings[38]
				, (LinearLayout) bindings[10]
				, (TextView) bindings[11]
				, (ProgressBar) bindings[14]
				, (RecyclerView) bindings[43]
				, (NestedScrollView) bindings[8]
				, (CoordinatorLayout) bindings[5]
				, (TextView) bindings[4]
				, (TextView) bindings[23]
				, (TextView) bindings[15]
				, (ImageView) bindings[39]
				, (Banner) bindings[51]
				, (TextView) bindings[12]
				, (Toolbar) bindings[2]
				, (LinearLayout) bindings[9]
				, (RelativeLayout) bindings[49]
				, (TextView) bindings[18]
				, (TextView) bindings[17]
		);
		// container is slot 0, the root. Untagging it comes before storing this binding under the
		// data-binding key and marking it dirty.
		this.container.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces the all-ones initial value with 1 under the shared lock, then asks the
			// library to schedule a rebind.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any nonzero flag counts as pending. After construction that means 1, until
			// executeBindings runs.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Every variable id is reported as set, though the value is discarded.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so a field change never marks this binding dirty.
		return false;
	}

	@Override
	public void executeBindings() {
		// With nothing to bind, clearing the flag is the whole rebind.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
