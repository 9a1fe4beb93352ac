/*
 * Inflates movie-card views but reports no items, so an attached RecyclerView shows an empty list
 * and never asks it to bind. Its holders keep only the root view.
 */
package app.streaming;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MovieCardBinding;

import com.lorviria.android.R;

import java.util.Objects;

public class ShowStreamingAdapter extends RecyclerView.Adapter {

    @Override
    public int getItemCount() {
        // Fixed at zero: no holders are created or bound while this stays 0.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MovieCardBinding bindingVideos;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int defaultType = MovieCardBinding.DEFAULT_TYPE;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The card is inflated unattached because RecyclerView attaches item views on its own.
        bindingVideos = (MovieCardBinding) DataBindingUtil.inflate(inflater, R.layout.item_show_streaming, parent, false);
        return new ShowViewHolder(bindingVideos);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShowViewHolder videoViewHolder = (ShowViewHolder) holder;
        Objects.requireNonNull(this);
        // This adapter has no items, so binding always fails.
        throw null;
    }

    /**
     * View holder
     */
    public class ShowViewHolder extends RecyclerView.ViewHolder {

        /**
         * The binding is not stored, so views of a holder are reachable only through itemView.
         */
        public ShowViewHolder(MovieCardBinding itemView) {
            super(itemView.getRoot());
        }
    }

}
