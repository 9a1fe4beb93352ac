package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AbstractSettingsBinding extends ViewDataBinding {
    /**
     * Row containers such as aboutus, privacyPolicy and clearMyList are typed as LinearLayout, so
     * callers reach their children only through that type.
     */
    public final LinearLayout aboutus;
    public final AppBarLayout appBarLayout;
    public final TextView authEmail;
    public final Button authFree;
    public final TextView authName;
    /**
     * Each SwitchCompat field is a toggle whose checked state callers read and set through the
     * SwitchCompat API.
     */
    public final SwitchCompat autoplaySwitch;
    /**
     * Field names keep their layout spelling, such as cacehSize, btnPremuim and substitleSize, and
     * renaming one means changing every caller and the subclass argument list.
     */
    public final TextView cacehSize;
    public final Button btnEditProfile;
    public final Button btnLogin;
    public final Button btnPremuim;
    public final Button cancelSubcriptionButton;
    public final LinearLayout clearMyList;
    public final LinearLayout clearMyWatchHistory;
    public final TextView currentBackgroundColor;
    public final TextView currentPlayerAspectRatio;
    public final TextView currentSize;
    public final TextView currentSubsDefaultLang;
    public final LinearLayout currentSubsDefaultLinear;
    public final LinearLayout linearLayoutCleaCache;
    /**
     * logout is an ImageButton, unlike the Button fields used for the login, profile and
     * subscription actions.
     */
    public final ImageButton logout;
    public final TextView membershipExpireIn;
    public final LinearLayout playerAspectRatio;
    public final LinearLayout privacyPolicy;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final Button subcribeButton;
    public final LinearLayout substitleSize;
    public final LinearLayout substitlesBackground;
    public final SwitchCompat switchCodecSoftware;
    public final SwitchCompat switchPushExtentions;
    public final SwitchCompat switchPushNotification;
    /**
     * viewPlans is the only FrameLayout field; the plans list, movie image and close button passed
     * to the constructor have no field.
     */
    public final FrameLayout viewPlans;
    public final SwitchCompat wifiSwitch;
    /**
     * A nested binding for the included toolbar layout rather than a view; SettingsBindingImpl
     * registers it as a contained binding and forwards invalidation, pending checks and execution
     * to it.
     */
    @NonNull
    public final MainToolbarBinding includedToolbar;

    /**
     * Parameters come in a different order from the fields, starting with clearMyList, and each
     * stored value goes to the field of the same name. Adding a view means changing the parameter
     * list, the assignment below and the subclass call that supplies it, all in matching position.
     */
    public AbstractSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout clearMyList, LinearLayout aboutus, AppBarLayout appBarLayout, TextView authEmail,
        Button authFree, TextView authName, SwitchCompat autoplaySwitch, Button btnEditProfile,
        Button btnLogin, Button btnPremuim, TextView cacehSize, Button cancelSubcriptionButton,
        LinearLayout clearMyWatchHistory, ImageView closePlans, ConstraintLayout rootLayout,
        TextView currentBackgroundColor, TextView currentPlayerAspectRatio, TextView currentSize,
        TextView currentSubsDefaultLang, LinearLayout currentSubsDefaultLinear,
        LinearLayout linearLayoutCleaCache, ImageButton logout, TextView membershipExpireIn,
        ImageView movieImage, LinearLayout playerAspectRatio, LinearLayout privacyPolicy,
        RecyclerView recyclerViewPlans, NestedScrollView scrollView, Button subcribeButton,
        LinearLayout substitleSize, LinearLayout substitlesBackground,
        SwitchCompat switchCodecSoftware, SwitchCompat switchPushExtentions,
        SwitchCompat switchPushNotification, MainToolbarBinding includedToolbar,
        Guideline tubiTvControllerGuidelineBottom, Guideline tubiTvControllerGuidelineLeft,
        Guideline tubiTvControllerGuidelineRight, Guideline tubiTvControllerGuidelineSeekLeft,
        Guideline tubiTvControllerGuidelineSeekRight, Guideline tubiTvControllerGuidelineTop,
        FrameLayout viewPlans, SwitchCompat wifiSwitch) {
        // The field count comes from the subclass; for the settings layout it is 1, covering the
        // toolbar.
        super(_bindingComponent, _root, _localFieldCount);
        this.clearMyList = clearMyList;
        this.aboutus = aboutus;
        this.appBarLayout = appBarLayout;
        this.authEmail = authEmail;
        this.authFree = authFree;
        this.authName = authName;
        this.autoplaySwitch = autoplaySwitch;
        this.btnEditProfile = btnEditProfile;
        this.btnLogin = btnLogin;
        this.btnPremuim = btnPremuim;
        this.cacehSize = cacehSize;
        this.cancelSubcriptionButton = cancelSubcriptionButton;
        this.clearMyWatchHistory = clearMyWatchHistory;
        this.rootLayout = rootLayout;
        this.currentBackgroundColor = currentBackgroundColor;
        this.currentPlayerAspectRatio = currentPlayerAspectRatio;
        this.currentSize = currentSize;
        this.currentSubsDefaultLang = currentSubsDefaultLang;
        this.currentSubsDefaultLinear = currentSubsDefaultLinear;
        this.linearLayoutCleaCache = linearLayoutCleaCache;
        this.logout = logout;
        this.membershipExpireIn = membershipExpireIn;
        this.playerAspectRatio = playerAspectRatio;
        this.privacyPolicy = privacyPolicy;
        this.scrollView = scrollView;
        this.subcribeButton = subcribeButton;
        this.substitleSize = substitleSize;
        this.substitlesBackground = substitlesBackground;
        this.switchCodecSoftware = switchCodecSoftware;
        this.switchPushExtentions = switchPushExtentions;
        this.switchPushNotification = switchPushNotification;
        this.includedToolbar = includedToolbar;
        this.viewPlans = viewPlans;
        this.wifiSwitch = wifiSwitch;
    }
}
