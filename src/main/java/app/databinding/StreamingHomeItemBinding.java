/*
 * Base binding for a streaming home item, exposing two GridItemImageView images, a title, a
 * subtitle and a LinearLayout container. inflate builds the concrete binding from
 * item_show_streaming_home through ViewDataBinding.inflateInternal, passing a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorviria.android.R;
import com.lorviria.android.util.GridItemImageView;

public abstract class StreamingHomeItemBinding extends ViewDataBinding {
    public final GridItemImageView banner;
    public final LinearLayout container;
    public final TextView subtitle;
    public final GridItemImageView thumbnail;
    public final TextView title;

    /**
     * rankingNo is accepted, but no field keeps it.
     */
    public StreamingHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
          GridItemImageView thumbnail, GridItemImageView banner, TextView rankingNo,
          TextView title, LinearLayout container, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.banner = banner;
        this.title = title;
        this.container = container;
        this.subtitle = subtitle;
    }

    public static StreamingHomeItemBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot) {
        // reads the shared default before inflating; the value itself is not used
        androidx.databinding.DataBindingComponent defaultInstance = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToRoot is passed through unchanged, so with true the inflated views are added to
        // root.
        return (StreamingHomeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_show_streaming_home, root, attachToRoot, null);
    }
}
