package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPosterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView posterImage;

    /**
     * Both images are marked non-null, so the subclass must supply views it actually found for
     * them.
     */
    public AbstractPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView coverImage, ProgressBar progressBarPopup, ImageView posterImage,
        Guideline tubiTvControllerGuidelineBottom, Guideline tubiTvControllerGuidelineLeft,
        Guideline tubiTvControllerGuidelineRight,
        Guideline tubiTvControllerGuidelineSeekLeft,
        Guideline tubiTvControllerGuidelineSeekRight,
        Guideline tubiTvControllerGuidelineTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.posterImage = posterImage;
    }
}
