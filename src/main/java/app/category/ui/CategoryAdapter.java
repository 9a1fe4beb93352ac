/*
 * A RecyclerView adapter for category rows. It holds a media repository, a live title, a grid span
 * count and a paging configuration that callers can read. getItemCount reports zero rows.
 * onCreateViewHolder inflates the category row through data binding and wraps its root view in a
 * CategoryViewHolder.
 */
package app.category.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractPaymentCardBinding;

import com.lorviria.android.R;

import media.viewmodel.MediaViewModelRepository;

import androidx.paging.PagedList;

public class CategoryAdapter extends RecyclerView.Adapter {

    public final MediaViewModelRepository dataSource;
    public final MutableLiveData<String> liveTitle = new MutableLiveData<>();
    public int spanCount = 2;
    /**
     * Pages hold 12 items, with an initial load hint of 12. The prefetch distance of 12 asks for
     * the next page once the user is 12 items from the loaded end. With placeholders off, the list
     * size grows only as pages arrive, and the Integer.MAX_VALUE max size means loaded pages are
     * never dropped.
     */
    public PagedList.Config loadControl = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).setMaxSize(Integer.MAX_VALUE).build();

    public CategoryAdapter(MediaViewModelRepository dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            // The adapter reports no items, so binding is never expected to happen.
            throw new NullPointerException();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int noId = AbstractPaymentCardBinding.DEFAULT_VALUE;
            DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
            // Passing false for attachToParent leaves it to RecyclerView to add the row, which it
            // does with the holder's view.
            AbstractPaymentCardBinding binding = (AbstractPaymentCardBinding) DataBindingUtil.inflate(inflater, R.layout.row_item_category, parent, false);
            return new CategoryViewHolder(binding);

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Matches the 0 that the inherited getItemViewType returns for every position.
         */
        public final static int VIEW_TYPE = 0;

        /**
         * The binding is used only for its root view, and the holder keeps no reference to it.
         */
        public CategoryViewHolder(AbstractPaymentCardBinding dataBinding) {
            super(dataBinding.getRoot());
        }
    }

}
