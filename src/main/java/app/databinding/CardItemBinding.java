/*
 * Abstract data binding for a card item that keeps typed references to the item image and its
 * ripple wrapper; the constructor hands the binding context to ViewDataBinding and does not store
 * the CardView argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public abstract class CardItemBinding extends ViewDataBinding {
    public static final int DATA_BINDING_VERSION = 0;
    public final ImageView itemImage;
    public final MaterialRippleLayout rippleLayout;

    public CardItemBinding(Object obj, View view, int i, CardView cardView, ImageView imageView, MaterialRippleLayout materialRippleLayout) {
        super(obj, view, i);
        this.itemImage = imageView;
        this.rippleLayout = materialRippleLayout;
    }
}
