/*
 * Exposes an item layout's icon, label and container through final fields that the constructor
 * sets in that order, after ViewDataBinding receives the binding component, root view and local
 * field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSimpleBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView icon;

  public final TextView label;

  public final LinearLayout container;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.container = container;
  }
}
