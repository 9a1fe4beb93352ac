package app.media;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.data.local.entity.Animes;
import com.lorviria.android.data.local.entity.Series;
import com.lorviria.android.data.model.featureds.Featured;

import java.util.List;

import app.api.ApiService;
import app.databinding.MovieItemBinding3;
import app.ui.ViewUtils2;
import io.reactivex.disposables.CompositeDisposable;
import media.viewmodel.MediaApiRepository;
import media.viewmodel.MediaLookup;
import media.viewmodel.MediaViewModelRepository;
import prefs.DownloadPrefs;
import prefs.PlayerPrefs;
import settings.AppContainer;

/**
 * The featured slider of the home screen. The home screen's observer hands the featured list and
 * the collaborators to the public fields, then calls notifyDataSetChanged. A null list shows no
 * rows.
 */
public class FeaturedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Told which featured item a row selected. */
    public interface OnItemSelectedListener {
        void onItemSelected(Featured featured);
    }

    public final Context context;
    public FragmentActivity activity;
    public List<Featured> featuredList;
    public SharedPreferences sharedPreferences;
    public MediaViewModelRepository mediaViewModelRepository;
    public PlayerPrefs playerPrefs;
    public AppContainer appContainer;
    public DownloadPrefs downloadPrefs;
    public MediaLookup mediaLookup;
    public MediaApiRepository mediaApiRepository;
    public ApiService api;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The dispatchers read the collaborators above under these names too; each row bind copies
     * them over, so they always match the fields the home screen assigned.
     */
    public MediaViewModelRepository repository;
    public MediaViewModelRepository viewModel;
    public MediaViewModelRepository watchlistStore;
    public MediaViewModelRepository movieRepository;
    public MediaViewModelRepository serieRepository;
    public AppContainer settingsManager;
    public AppContainer configProvider;
    public AppContainer userProvider;
    public SharedPreferences preferences;

    /** The entities the watchlist toggles save or delete locally. */
    public Series series;
    public Animes animes;
    public Animes anime;
    /** Whether the shown item is on the user's remote watchlist; decides add or remove. */
    public boolean inQueue;

    public OnItemSelectedListener listener;
    public Featured selected;

    public FeaturedAdapter(Context context, ApiService api) {
        this.context = context;
        this.api = api;
    }

    @Override
    public int getItemCount() {
        return featuredList != null ? featuredList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MovieItemBinding3 binding = (MovieItemBinding3) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), com.lorviria.android.R.layout.item_featured, parent, false, null);
        return new AnimeStreamHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AnimeStreamHolder holder = (AnimeStreamHolder) viewHolder;
        Featured featured = featuredList.get(position);
        repository = viewModel = watchlistStore = movieRepository = serieRepository = mediaViewModelRepository;
        settingsManager = configProvider = userProvider = appContainer;
        preferences = sharedPreferences;

        holder.binding.movietitle.setText(featured.getName());
        ViewUtils2.loadImage(context, holder.binding.itemMovieImage, featured.getPosterPath());
        // An item with a link opens it; the others open the movie's details by id.
        if (featured.getLink() != null && !featured.getLink().isEmpty()) {
            holder.binding.rootLayout.setOnClickListener(new FeaturedActionListener(holder, featured, 0));
        } else {
            holder.binding.rootLayout.setOnClickListener(new FeaturedClickListener(holder, featured, 0));
        }
        holder.binding.playButtonIcon.setOnClickListener(new FeaturedClickListener4(holder, featured, 0));
        holder.binding.linearInfoTrailer.setOnClickListener(new FeaturedClickListener3(holder, featured, 1));
        holder.binding.linearAddFavorite.setOnClickListener(new app.media.WatchlistToggleListener(holder, featured, 0));
    }

    /**
     * One featured row. The dispatchers reach the adapter through owner, outer, adapter, this$0
     * and host alike.
     */
    public class AnimeStreamHolder extends RecyclerView.ViewHolder {

        public final MovieItemBinding3 binding;
        public final FeaturedAdapter owner = FeaturedAdapter.this;
        public final FeaturedAdapter outer = FeaturedAdapter.this;
        public final FeaturedAdapter adapter = FeaturedAdapter.this;
        public final FeaturedAdapter this$0 = FeaturedAdapter.this;

        public AnimeStreamHolder(MovieItemBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
