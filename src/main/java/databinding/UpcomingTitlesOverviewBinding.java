/*
 * Abstract data-binding class of the upcoming-title overview screen. It exposes a toolbar, a
 * backdrop image, six text views and a play button as final fields, set once by the generated
 * implementation.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorviria.android.R;

/**
 * Views of R.layout.upcoming_titles_overview.
 */
public abstract class UpcomingTitlesOverviewBinding extends ViewDataBinding {
    /**
     * The fields follow the constructor's parameter order, which the implementation fills by slot
     * number, so reordering here means reordering there too.
     */
    public final ImageView backdropImage;
    public final TextView genresText;
    public final TextView overviewText;
    public final Button playButton;
    public final TextView subtitleText;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final TextView typeText;

    /**
     * localFieldCount is the number of observable fields the layout watches; the implementation
     * passes 0.
     */
    protected UpcomingTitlesOverviewBinding(Object bindingComponent, View root, int localFieldCount, ImageView backdropImage,
            TextView genresText, TextView overviewText, Button playButton,
            TextView subtitleText, TextView titleText, Toolbar toolbar, TextView typeText) {
        super(bindingComponent, root, localFieldCount);
        this.backdropImage = backdropImage;
        this.genresText = genresText;
        this.overviewText = overviewText;
        this.playButton = playButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.typeText = typeText;
    }

    /**
     * inflate and bind both go through DataBindingUtil, which picks the generated class for
     * R.layout.upcoming_titles_overview.
     */
    public static UpcomingTitlesOverviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.upcoming_titles_overview, parent, attachToParent);
    }

    public static UpcomingTitlesOverviewBinding bind(View view) {
        return (UpcomingTitlesOverviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.upcoming_titles_overview);
    }
}
