/*
 * Abstract data-binding class of the splash layout. inflate and bind create or find the generated
 * implementation, which fills the two image fields from the view tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorviria.android.R;

/**
 * Views of R.layout.activity_splash: the full-screen cover image and the logo above it.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    public final ImageView coverImage;
    public final ImageView posterImage;

    protected ActivitySplashBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView coverImage, ImageView posterImage) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.posterImage = posterImage;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the
     * returned root view itself.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_splash, root, attachToRoot);
    }

    public static ActivitySplashBinding bind(View view) {
        // Returns the binding already tagged on view or makes a new one; view must be the root of
        // an inflated activity_splash layout.
        return (ActivitySplashBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
    }
}
