/*
 * Abstract data-binding class of the media item layout. It gives holders the play button, poster
 * image and premium badge without a findViewById call.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorviria.android.R;

/**
 * Views of R.layout.item_media.
 */
public abstract class MediaItemBinding extends ViewDataBinding {
    public final Button playButton;
    public final ImageView poster;
    public final TextView premiumBadge;

    protected MediaItemBinding(Object bindingComponent, View root, int localFieldCount, Button playButton,
            ImageView poster, TextView premiumBadge) {
        super(bindingComponent, root, localFieldCount);
        this.playButton = playButton;
        this.poster = poster;
        this.premiumBadge = premiumBadge;
    }

    /**
     * With attachToParent false, the parent only provides layout parameters and the returned root
     * is not added to it.
     */
    public static MediaItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_media, parent, attachToParent);
    }

    /**
     * Returns the binding already tagged on view, or creates one; view must be an inflated
     * item_media root.
     */
    public static MediaItemBinding bind(View view) {
        return (MediaItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_media);
    }
}
