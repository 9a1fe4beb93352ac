/*
 * RecyclerView adapter that inflates row_player_movies_ended rows through data binding and sizes
 * itself from the public movies field, which callers assign directly. Binding a row sets nothing
 * on it, so every row shows only its layout's own content.
 */
package player.ads;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;

import java.util.List;

import app.databinding.AbstractMediaCardBinding;

public class EndedMoviesAdapter extends RecyclerView.Adapter<EndedMoviesAdapter.EndedMoviesViewHolder> {
    /**
     * Not copied, so later changes to the caller's list show up in the count without a separate
     * notify call.
     */
    public List<Media> movies;

    public EndedMoviesAdapter() {
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before movies is assigned.
        if (movies != null) {
            return movies.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull EndedMoviesAdapter.EndedMoviesViewHolder holder, final int position) {
    }

    @NonNull
    @Override
    public EndedMoviesAdapter.EndedMoviesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        int layoutId = AbstractMediaCardBinding.INITIAL_FLAG;
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();

        // Passing parent with attachToParent false gives the row the parent's layout params while
        // leaving attachment to RecyclerView; the result is cast to AbstractMediaCardBinding.
        AbstractMediaCardBinding binding = (AbstractMediaCardBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.row_player_movies_ended, parent, false, null);


        return new EndedMoviesViewHolder(binding);
    }

    //View holder class
    public static class EndedMoviesViewHolder extends RecyclerView.ViewHolder {

        /**
         * Only the binding's root view is kept; the binding object itself is not stored on the
         * holder.
         */
        public EndedMoviesViewHolder(AbstractMediaCardBinding row) {
            super(row.getRoot());
        }
    }

}
