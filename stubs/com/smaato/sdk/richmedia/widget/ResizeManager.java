// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.richmedia.widget;

public class ResizeManager {
    public com.smaato.sdk.richmedia.widget.ClosableView d;
    public interface Listener {
        default void onCloseClicked(Object p0) {}
        default void onResized(Object p0) {}
    }

}
