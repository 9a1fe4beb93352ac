package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a media card. It keeps none of its views, so callers reach them through the
 * root.
 */
public abstract class AbstractMediaCardBinding extends ViewDataBinding {
    public static final int INITIAL_FLAG = 0;

    public AbstractMediaCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backgroundImage, RelativeLayout containerLayout, ImageView coverImage,
        TextView mMovieTitle, LinearLayout mbottom, TextView rating, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
