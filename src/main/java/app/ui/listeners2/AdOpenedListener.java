package app.ui.listeners2;

import com.appnext.core.callbacks.OnAdOpened;

public final class AdOpenedListener implements OnAdOpened {

  /**
   * Holds no state, so this single shared instance serves every caller.
   */
  public static final AdOpenedListener INSTANCE = new AdOpenedListener();

  @Override
  public final void adOpened() {
    // Nothing to do when the ad opens.
  }
}
