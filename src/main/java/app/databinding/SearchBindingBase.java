/*
 * Abstract data-binding base with two constructors for two differently shaped layouts. Both store
 * a root object; only the first also sets container. All other view arguments are dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class SearchBindingBase extends ViewDataBinding {
	/**
	 * Not final, because the second constructor never assigns it, which leaves it null there.
	 */
	public Object container;
	/**
	 * Typed as Object because it holds a ConstraintLayout from the first constructor and a
	 * RecyclerView from the second. Callers must cast it to the type their constructor stored.
	 */
	public final Object root;

	public SearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
			FrameLayout rootLayout, ImageView title, ImageView heading, ImageView subheading,
			TextView bookTitle, TextView bookDescription, ProgressBar progress, ConstraintLayout root) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = rootLayout;
		this.root = root;
	}

	public SearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
			FloatingActionButton btn, ImageView imgVoiceHint, EditText searchTextbox,
			TextView txtNoResultTitle, ImageView imgVoiceHint2, LinearLayout searchLayout,
			RelativeLayout userDetailNavigation, RecyclerView root) {
		super(_bindingComponent, _root, _localFieldCount);
		this.root = root;
	}
}
