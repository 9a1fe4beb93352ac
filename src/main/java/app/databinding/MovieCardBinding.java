/*
 * Holds the views of the streaming show card as final fields set from the constructor arguments,
 * with rootLayout as a second reference to the container. The static inflate and bind helpers
 * create the binding for R.layout.item_show_streaming, or attach it to a view, using the default
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorviria.android.R;

/**
 * Views of R.layout.item_show_streaming.
 */
public abstract class MovieCardBinding extends ViewDataBinding {
    public final ImageView thumbnail;
    public final TextView genres;
    public final TextView badge;
    public final TextView title;
    public final LinearLayout container;
    public final LinearLayout rootLayout;

    protected MovieCardBinding(Object bindingComponent, View root, int localFieldCount, ImageView thumbnail,
            TextView genres, TextView badge, TextView title, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.genres = genres;
        this.badge = badge;
        this.title = title;
        this.container = container;
        // rootLayout and container are the same LinearLayout, so a change made through either name
        // shows through the other.
        this.rootLayout = container;
    }

    public static MovieCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is cast to MovieCardBinding at this call, so a different generated type for
        // this layout raises ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.item_show_streaming, parent, attachToParent);
    }

    public static MovieCardBinding bind(View view) {
        return (MovieCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_show_streaming);
    }

    public static final int DEFAULT_TYPE = 0;
}
