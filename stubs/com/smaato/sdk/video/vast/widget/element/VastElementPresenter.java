// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementPresenter {
    public void detachView() {}
    public void onConfigurationChanged() {}
    public void onContentLoaded() {}
    public void onContentStartedToLoad() {}
    public void onRenderProcessGone() {}
    public interface Listener {
        default void onRenderProcessGone() {}
        default void onVastElementRendered() {}
    }

}
