/*
 * Base binding for the browse screen that keeps its app bar, tab layout, toolbar and view pager,
 * with static inflate and bind helpers that both use the browse_fragment layout through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorviria.android.R;

/**
 * Views of R.layout.browse_fragment.
 */
public abstract class BrowseFragmentBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    /**
     * Only stores the four views; the subclass finds them and picks their order.
     */
    protected BrowseFragmentBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar,
            TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * attachToParent true adds the new root to parent at once; false only uses parent for layout
     * params.
     */
    public static BrowseFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.browse_fragment, parent, attachToParent);
    }

    /**
     * Wraps an already inflated browse_fragment view with the default component; the cast assumes
     * the binding made for that layout extends this class.
     */
    public static BrowseFragmentBinding bind(View view) {
        return (BrowseFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.browse_fragment);
    }
}
