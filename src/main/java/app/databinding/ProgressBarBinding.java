/*
 * Exposes a ProgressBar and a public BrowserViewModel field. The constructor stores the bar after
 * ViewDataBinding receives the binding component, root view and local field count, and subclasses
 * implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import viewmodel.BrowserViewModel;

public abstract class ProgressBarBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public BrowserViewModel mViewModel;

  public ProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(BrowserViewModel viewModel);

}
