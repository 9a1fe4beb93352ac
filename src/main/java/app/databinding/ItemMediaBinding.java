/*
 * Exposes one view of an item layout. The constructor takes the card's views by position and
 * stores the RelativeLayout passed last, as root, in a public field, after giving ViewDataBinding
 * the binding component, root view and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.volley.toolbox.NetworkImageView;

public abstract class ItemMediaBinding extends ViewDataBinding {
  public final RelativeLayout root;

  public ItemMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardRoot, LinearLayout counter, ImageView deleteIcon, NetworkImageView image,
      ImageView locked, ImageButton menu, ImageButton noVideo, TextView subtitle, TextView title,
      RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

}
