/*
 * Abstract data-binding base for an app bar layout that keeps three of its inflated views as
 * public final fields and hands the binding component, root view and local field count to the
 * superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBindingBase extends ViewDataBinding {
	public final Button backbutton;
	public final TextView episodesCounter;
	public final TextView subtitlePlayer;

	public AppBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
			AppBarLayout appbar, Button backbutton, ImageView imageIcon, TextView movieName,
			TextView serieName, Toolbar toolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.backbutton = backbutton;
		// episodesCounter receives the view passed as movieName and subtitlePlayer the one passed
		// as serieName; appbar, imageIcon and toolbar are accepted but not kept.
		this.episodesCounter = movieName;
		this.subtitlePlayer = serieName;
	}
}
