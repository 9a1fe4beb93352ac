package app.databinding;

import android.util.SparseIntArray;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;
import com.google.android.material.appbar.AppBarLayout;

public class SettingsBindingImpl extends AbstractSettingsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 43 is the total slot count, the same number that the mapBindings call below uses.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // Slot 1 holds an include of main_toolbar whose binding goes to slot 2; the name, slot and
        // layout arrays are parallel, with one entry per include.
        sIncludes.setIncludes(
            1, new String[] {"main_toolbar"},
            new int[] {2}, new int[] {R.layout.main_toolbar});
        sViewsWithIds = new SparseIntArray();
        // This id is written with its full package name; it is the same R class that is imported
        // above.
        sViewsWithIds.put(com.lorviria.android.R.id.scrollView, 3);
        sViewsWithIds.put(R.id.auth_name, 4);
        sViewsWithIds.put(R.id.logout, 5);
        sViewsWithIds.put(R.id.auth_email, 6);
        sViewsWithIds.put(R.id.auth_free, 7);
        sViewsWithIds.put(R.id.btn_premuim, 8);
        sViewsWithIds.put(R.id.membership_expire_in, 9);
        sViewsWithIds.put(R.id.btn_login, 10);
        sViewsWithIds.put(R.id.btn_edit_profile, 11);
        sViewsWithIds.put(R.id.subcribe_button, 12);
        sViewsWithIds.put(R.id.cancel_subcription_button, 13);
        sViewsWithIds.put(R.id.switch_push_extentions, 14);
        sViewsWithIds.put(R.id.switch_codec_software, 15);
        sViewsWithIds.put(R.id.switch_push_notification, 16);
        sViewsWithIds.put(R.id.wifi_switch, 17);
        sViewsWithIds.put(R.id.autoplay_switch, 18);
        sViewsWithIds.put(R.id.player_aspect_ratio, 19);
        sViewsWithIds.put(R.id.current_player_aspect_ratio, 20);
        sViewsWithIds.put(R.id.current_subs_default_linear, 21);
        sViewsWithIds.put(R.id.current_subs_default_lang, 22);
        sViewsWithIds.put(R.id.substitles_background, 23);
        sViewsWithIds.put(R.id.current_background_color, 24);
        sViewsWithIds.put(R.id.substitle_size, 25);
        sViewsWithIds.put(R.id.current_size, 26);
        sViewsWithIds.put(R.id.ClearMyList, 27);
        sViewsWithIds.put(R.id.clearMyWatchHistory, 28);
        sViewsWithIds.put(R.id.linearLayoutCleaCache, 29);
        sViewsWithIds.put(R.id.cacehSize, 30);
        sViewsWithIds.put(R.id.privacy_policy, 31);
        sViewsWithIds.put(R.id.aboutus, 32);
        sViewsWithIds.put(R.id.view_plans, 33);
        sViewsWithIds.put(R.id.movie_image, 34);
        sViewsWithIds.put(R.id.recycler_view_plans, 35);
        sViewsWithIds.put(R.id.close_plans, 36);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_top, 37);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_left, 38);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_right, 39);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_bottom, 40);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_left, 41);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_right, 42);
    }

    public SettingsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observed local field, the toolbar, which
        // onFieldChange sees as local field 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[32]
            , (AppBarLayout) bindings[1]
            , (TextView) bindings[6]
            , (Button) bindings[7]
            , (TextView) bindings[4]
            , (SwitchCompat) bindings[18]
            , (Button) bindings[11]
            , (Button) bindings[10]
            , (Button) bindings[8]
            , (TextView) bindings[30]
            , (Button) bindings[13]
            , (LinearLayout) bindings[28]
            , (ImageView) bindings[36]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[24]
            , (TextView) bindings[20]
            , (TextView) bindings[26]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[29]
            , (ImageButton) bindings[5]
            , (TextView) bindings[9]
            , (ImageView) bindings[34]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[31]
            , (RecyclerView) bindings[35]
            , (NestedScrollView) bindings[3]
            , (Button) bindings[12]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[23]
            , (SwitchCompat) bindings[15]
            , (SwitchCompat) bindings[14]
            , (SwitchCompat) bindings[16]
            , (MainToolbarBinding) bindings[2]
            , (Guideline) bindings[40]
            , (Guideline) bindings[38]
            , (Guideline) bindings[39]
            , (Guideline) bindings[41]
            , (Guideline) bindings[42]
            , (Guideline) bindings[37]
            , (FrameLayout) bindings[33]
            , (SwitchCompat) bindings[17]
            );
        // Clears the tags on the app bar and on the root before this binding is stored on the root
        // under R.id.dataBinding.
        this.appBarLayout.setTag(null);
        this.rootLayout.setTag(null);
        // Makes this binding the container of the toolbar binding; the other methods rely on that
        // link when they forward work to it.
        setContainedBinding(this.includedToolbar);
        root.setTag(R.id.dataBinding, this);
        // Runs after includedToolbar is set, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind of this binding; bit 0x1 is left for toolbar
                // changes.
                dirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so one call marks both bindings dirty.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are 0.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar; any other id is not tracked and falls through to
            // false.
            case 0: {
                return onChangeIncludedToolbar((MainToolbarBinding) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, after setting bit 0x1; for example, a toolbar change
     * reported with fieldId 3 leaves dirtyFlags as it was and returns false.
     */
    private boolean onChangeIncludedToolbar(MainToolbarBinding IncludedToolbar, int fieldId) {
        // 0 stands for any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Both bits are cleared without being read; the only work left is running the
            // toolbar's pending bindings afterwards.
            this.dirtyFlags = 0;
        }
        // Called outside the lock, so the toolbar's bindings run without holding this object's
        // monitor.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The settings layout declares no variables, so every id is rejected.
        return false;
    }
}
