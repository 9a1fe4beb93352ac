/*
 * Base binding whose constructor takes six layout views but passes only the component, root and
 * field count to ViewDataBinding, so it keeps no view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views that the binding's subclass finds in its layout.
 */
public abstract class AbstractEpisodeBinding extends ViewDataBinding {

    protected AbstractEpisodeBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout view0,
            ImageView view1, TextView view2, TextView view3, LinearLayout view4,
            TextView view5) {
        super(bindingComponent, root, localFieldCount);
    }
}
