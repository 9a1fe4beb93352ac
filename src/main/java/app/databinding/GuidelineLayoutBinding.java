/*
 * Abstract base that exposes four views of a guideline-based layout. The constructor accepts
 * twelve views but keeps only the action button, the root ConstraintLayout, the cover image and
 * the close image; the info layout, the loading bar and the six guidelines are received and not
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final ConstraintLayout root_layout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView closeImage;

    public GuidelineLayoutBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button actionButton,
        ConstraintLayout root_layout,
        LinearLayout infoLayout,
        ProgressBar loadingBar,
        ImageView coverImage,
        ImageView closeImage,
        Guideline leftGuideline,
        Guideline rightGuideline,
        Guideline topGuideline,
        Guideline bottomGuideline,
        Guideline halfGuideline,
        Guideline midGuideline
    ) {
        // The base class must be set up before the final view fields are assigned; each of the
        // four fields is assigned exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.root_layout = root_layout;
        this.coverImage = coverImage;
        this.closeImage = closeImage;
    }

}
