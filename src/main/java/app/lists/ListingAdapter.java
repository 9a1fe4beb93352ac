/*
 * Base for lists that keep the hosting screen's context; its inner holder class is tied to one
 * adapter instance.
 */
package app.lists;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list whose rows reach the screen they are shown in through the adapter's context. */
public abstract class ListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;

    protected ListingAdapter(Context context) {
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Rows reach the adapter, and through it context, by outer, which is the enclosing
         * instance that created the holder.
         */
        public final ListingAdapter outer = ListingAdapter.this;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
