/*
 * Shows Stream items as cards with a title, a genre line and a banner image. onCreateViewHolder
 * wraps each StreamingHomeItemBinding in a StreamViewHolder. onBindViewHolder takes the Stream at
 * the position from streams, fills the text views, attaches new click listeners to the thumbnail
 * and the container, and loads the poster into the banner with the adapter's context. streams and
 * context are public and set from outside, and getItemCount is 0 while streams is null.
 */
package app.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.data.local.entity.Stream;
import com.lorviria.android.data.model.genres.Genre;

import java.util.List;

import app.databinding.StreamingHomeItemBinding;
import app.filmography.ViewClickDispatcher;
import settings.AppContainer;
import app.ui.ViewUtils2;
import app.ui.listeners2.ActionClickListener5;
import media.viewmodel.MediaViewModelRepository;
import mk.a_2;

public class StreamingAdapter extends RecyclerView.Adapter {

    public final a_2 disposables = new a_2();
    /**
     * A second name for the same a_2 instance, not a separate object.
     */
    public final a_2 compositeDisposable = disposables;
    public List<Stream> streams;
    public final MediaViewModelRepository watchlistRepository;
    public final AppContainer genreRepository;
    public Context context;

    public StreamingAdapter(MediaViewModelRepository watchlistRepository, AppContainer genreRepository) {
        this.watchlistRepository = watchlistRepository;
        this.genreRepository = genreRepository;
    }

    @Override
    public int getItemCount() {
        if (streams != null) {
            return streams.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StreamingAdapter.StreamViewHolder streamingViewHolder = (StreamingAdapter.StreamViewHolder) holder;
        // Read through the holder's adapter, which is the adapter that created the holder, so the
        // position is checked against this same streams list.
        final Stream stream = streamingViewHolder.adapter.streams.get(position);

        streamingViewHolder.binding.title.setText(stream.getName());
        // Each genre overwrites the subtitle, so the last genre's name is the one left: for genres
        // Drama then Comedy it shows Comedy. An empty list leaves the subtitle untouched, and
        // getGenres must not return null because the for-each loop dereferences it.
        for (Genre genres : stream.getGenres()) {
            streamingViewHolder.binding.subtitle.setText(genres.getName());
        }
        // Listeners are replaced on each bind, so a recycled card acts on its current Stream.
        streamingViewHolder.binding.thumbnail.setOnClickListener(new ActionClickListener5(streamingViewHolder, stream, 9));
        streamingViewHolder.binding.container.setOnClickListener(new ViewClickDispatcher(streamingViewHolder, stream, 6));

        // The poster path goes into banner, not thumbnail; thumbnail only gets a click listener
        // here.
        ViewUtils2.loadImage(streamingViewHolder.adapter.context, streamingViewHolder.binding.banner, stream.getPosterPath());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StreamingHomeItemBinding streamingHomeItemBinding = StreamingHomeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StreamViewHolder(streamingHomeItemBinding);
    }

    /**
     * Inner class: adapter and this$0 both hold the creating adapter, and adapter stays
     * package-private so the observers in this package can read it.
     */
    public class StreamViewHolder extends RecyclerView.ViewHolder {
        public final StreamingHomeItemBinding binding;
        // Outer adapter, used by the observers.
        final StreamingAdapter adapter;
        public final StreamingAdapter this$0 = StreamingAdapter.this;
        public static final int VIEW_TYPE = 0;

        public StreamViewHolder(StreamingHomeItemBinding streamingHomeItemBinding) {
            super(streamingHomeItemBinding.getRoot());
            this.adapter = StreamingAdapter.this;
            this.binding = streamingHomeItemBinding;
        }
    }
}
