/*
 * RecyclerView adapter that shows networks as logo cards. Each bind loads the network's logo into
 * the card image and attaches ActionClickListener5 with the holder and that network to the ripple
 * layout. context, networks and clickListener are public fields filled by other code, and a null
 * networks list counts as empty. ResultsFactory kind 0 reads pagingConfig and clickListener's
 * profileStore to page a network's media.
 */
package app.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;
import com.lorviria.android.data.model.networks.Network;

import java.util.List;

import app.databinding.CardItemBinding;
import app.media.MediaAdapter3;
import media.viewmodel.MediaViewModelRepository;
import app.ui.ViewUtils2;
import app.ui.listeners2.ActionClickListener5;

import androidx.paging.PagedList;

public class NetworkAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Network> networks;
    public PagedList.Config pagingConfig;
    public MediaViewModelRepository clickListener;
    public MediaAdapter3 networkFilter;
    /** The picked network's id, as text; ResultsFactory kind 0 pages its media. */
    public final MutableLiveData<String> networkId = new MutableLiveData<>();
    public int spanCount = 2;

    public NetworkAdapter() {
        // Pages of 12 items, a prefetch distance of 12, an initial load hint of 12, no
        // placeholders and no upper bound on loaded items.
        pagingConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).setMaxSize(Integer.MAX_VALUE).build();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_network,
                parent,
                false
        );
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // networks cannot be null here, because getItemCount reports 0 rows while it is null and
        // so nothing is bound.
        Network network = networks.get(position);

        ViewUtils2.loadImage(context, viewHolder.binding.itemImage, network.getLogoPath());
        viewHolder.binding.rippleLayout.setOnClickListener(new ActionClickListener5(viewHolder, network, 6));
    }

    @Override
    public int getItemCount() {
        return networks != null ? networks.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_TYPE = 0;

        public final CardItemBinding binding;
        /** The enclosing adapter, under the names the click and page dispatchers read it by. */
        public final NetworkAdapter adapter = NetworkAdapter.this;
        /**
         * Holds the same adapter as the field above.
         */
        public final NetworkAdapter outer = NetworkAdapter.this;

        public ViewHolder(CardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
