/*
 * Base binding for a subtitle row that keeps its two text views. inflate creates the concrete
 * binding from row_substitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorviria.android.R;

public abstract class SubtitleRowBinding extends ViewDataBinding {
    public final TextView subtitle;
    public final TextView title;

    /**
     * subtitleFlag is accepted, but no field keeps it.
     */
    public SubtitleRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView subtitle, ImageView subtitleFlag, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitle = subtitle;
        this.title = title;
    }

    public static SubtitleRowBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot) {
        // reads the shared default before inflating; the value itself is not used
        androidx.databinding.DataBindingComponent defaultInstance = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // root may be null when attachToRoot is false, and the row is then returned detached.
        return (SubtitleRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_substitle, root, attachToRoot, null);
    }
}
