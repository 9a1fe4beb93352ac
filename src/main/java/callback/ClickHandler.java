/*
 * Routes every click to one shared holder together with a fixed id, so one holder method can serve
 * many views and tell them apart by that id.
 */
package callback;

import android.view.View;

/** A data binding click listener: hands the click on to its binding with the id it was built with. */
public final class ClickHandler implements View.OnClickListener {

    /** The binding that routes the clicks by id. */
    public interface ViewModelHolder {
        void onClick(int sourceId, View view);
    }

    public final ViewModelHolder holder;
    public final int sourceId;

    public ClickHandler(ViewModelHolder holder, int sourceId) {
        this.holder = holder;
        this.sourceId = sourceId;
    }

    @Override
    public final void onClick(View view) {
        holder.onClick(sourceId, view);
    }
}
