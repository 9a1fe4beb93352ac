/*
 * Gives an adapter typed access to one episode row. inflate creates the row through
 * DataBindingUtil, bind attaches to a row that is already inflated, and either way the concrete
 * binding fills the seven view fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorviria.android.R;

/**
 * Views of R.layout.row_player_episodes.
 */
public abstract class RowPlayerEpisodesBinding extends ViewDataBinding {
    public final ImageView episodeImage;
    public final LinearLayout episodeItem;
    public final TextView episodeName;
    public final TextView episodeNumber;
    public final TextView episodeOverview;
    public final ProgressBar resumeProgressBar;
    public final TextView timeRemaining;

    /**
     * Parameter order fixes which view lands in which field. episodeName, episodeNumber and
     * episodeOverview are three TextViews in a row, so a swap among them would compile and put
     * text in the wrong place.
     */
    protected RowPlayerEpisodesBinding(Object bindingComponent, View root, int localFieldCount, ImageView episodeImage,
            LinearLayout episodeItem, TextView episodeName, TextView episodeNumber,
            TextView episodeOverview, ProgressBar resumeProgressBar, TextView timeRemaining) {
        super(bindingComponent, root, localFieldCount);
        this.episodeImage = episodeImage;
        this.episodeItem = episodeItem;
        this.episodeName = episodeName;
        this.episodeNumber = episodeNumber;
        this.episodeOverview = episodeOverview;
        this.resumeProgressBar = resumeProgressBar;
        this.timeRemaining = timeRemaining;
    }

    public static RowPlayerEpisodesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, a RecyclerView adapter can add the row itself while the
        // parent still supplies the layout params.
        return DataBindingUtil.inflate(inflater, R.layout.row_player_episodes, parent, attachToParent);
    }

    public static RowPlayerEpisodesBinding bind(View view) {
        return (RowPlayerEpisodesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_player_episodes);
    }
}
