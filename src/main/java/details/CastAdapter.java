/*
 * Shows a list of cast members as rows with a photo and a name. One data-bound row is inflated per
 * holder and filled from the list at the bound position. The final clickable flag chosen at
 * construction decides, for every row of one adapter, how the photo loads. Clickable rows load the
 * profile path as given and get a click handler. Other rows load the settings' image base path
 * joined to the profile path, with no handler.
 */
package details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;
import com.lorviria.android.data.model.credits.Cast;

import java.util.List;

import app.ui.ViewUtils2;

import app.databinding.AbstractCastItemBinding;

import app.ui.listeners2.ClickDispatcher2;

import settings.AppContainer;

public class CastAdapter extends RecyclerView.Adapter {

    public final Context context;
    public AppContainer appContainer;
    /**
     * Stays null until a caller assigns it. While it is null, getItemCount reports 0, so
     * onBindViewHolder, which reads it without a null check, is never reached.
     */
    public List<Cast> casts;
    public final boolean clickable;

    public CastAdapter(AppContainer appContainer, Context context, boolean clickable) {
        this.appContainer = appContainer;
        this.context = context;
        this.clickable = clickable;
    }

    @Override
    public int getItemCount() {
        return casts != null ? casts.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractCastItemBinding binding = (AbstractCastItemBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_cast, parent, false, null);
        return new CastViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CastViewHolder castViewHolder = (CastViewHolder) holder;
        final Cast cast = casts.get(position);

        // Only this branch sets a listener. Because clickable is final for the adapter, a recycled
        // holder never carries a listener over from the other branch. In the other branch the base
        // path and profile path are joined with no separator added: a base of "covers/" and a
        // profile path of "a.jpg" give "covers/a.jpg".
        if (clickable) {
            ViewUtils2.loadImage(context, castViewHolder.binding.image, cast.getProfilePath());
            castViewHolder.binding.name.setText(cast.getName());
            castViewHolder.binding.container.setOnClickListener(new ClickDispatcher2(holder,cast,12));
        } else {
            // Non-clickable profile paths are relative to the configured image base path
            ViewUtils2.loadImage(context, castViewHolder.binding.image, appContainer.getSettings().getImdbCoverPath() + cast.getProfilePath());
            castViewHolder.binding.name.setText(cast.getName());
        }
    }


    public class CastViewHolder extends RecyclerView.ViewHolder {
        public final AbstractCastItemBinding binding;
        /**
         * Lets code that holds only the holder reach the adapter that created it.
         */
        public final CastAdapter adapter = CastAdapter.this;

        public CastViewHolder(AbstractCastItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
