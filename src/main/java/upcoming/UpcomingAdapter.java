package upcoming;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.data.model.upcoming.Upcoming;
import com.lorviria.android.ui.upcoming.UpcomingTitlesActivity;

import java.util.List;

import app.ui.ViewUtils2;
import app.ui.listeners2.DialogRewardClickListener;
import databinding.UpcomingTitlesOverviewBinding;
import settings.AppContainer;

/**
 * The upcoming titles: backdrop, title, release date and overview, with a play button that opens
 * the trailer (DialogRewardClickListener's default kind); a tap on the row opens the title's overview
 * (UpcomingTitlesActivity). The upcoming screen assigns the list and
 * the app container, then calls notifyDataSetChanged; a null list shows no rows.
 */
public class UpcomingAdapter extends RecyclerView.Adapter<UpcomingAdapter.UpcomingDetailsHolder> {

    public List<Upcoming> upcomingList;
    public AppContainer appContainer;

    @Override
    public int getItemCount() {
        return upcomingList != null ? upcomingList.size() : 0;
    }

    @Override
    public UpcomingDetailsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UpcomingDetailsHolder(UpcomingTitlesOverviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(UpcomingDetailsHolder holder, int position) {
        Upcoming upcoming = upcomingList.get(position);
        holder.binding.titleText.setText(upcoming.getTitle());
        holder.binding.subtitleText.setText(upcoming.getReleaseDate());
        holder.binding.overviewText.setText(upcoming.getOverview());
        ViewUtils2.loadImage(holder.itemView.getContext(), holder.binding.backdropImage, upcoming.getBackdropPath());
        holder.binding.playButton.setOnClickListener(new DialogRewardClickListener(holder, upcoming, holder.itemView.getContext(), 7));
        // The row opens the title's overview.
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), UpcomingTitlesActivity.class).putExtra("movie", upcoming)));
    }

    /** One upcoming title. */
    public class UpcomingDetailsHolder extends RecyclerView.ViewHolder {
        public static final int CLASS_INIT = 0;
        public final UpcomingAdapter outer = UpcomingAdapter.this;
        public final UpcomingTitlesOverviewBinding binding;

        public UpcomingDetailsHolder(UpcomingTitlesOverviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
