/*
 * Typed views of a media row: one image inside a LinearLayout, reached through inflate for a new
 * row or bind for a row already inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorviria.android.R;

/**
 * Views of R.layout.row_player_media.
 */
public abstract class RowPlayerMediaBinding extends ViewDataBinding {
    public final ImageView itemImage;
    public final LinearLayout rootLayout;

    protected RowPlayerMediaBinding(Object bindingComponent, View root, int localFieldCount, ImageView itemImage,
            LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.itemImage = itemImage;
        this.rootLayout = rootLayout;
    }

    public static RowPlayerMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_player_media, parent, attachToParent);
    }

    public static RowPlayerMediaBinding bind(View view) {
        // The cast is valid only for a view inflated from R.layout.row_player_media, since the
        // layout id decides which binding is built.
        return (RowPlayerMediaBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_player_media);
    }
}
