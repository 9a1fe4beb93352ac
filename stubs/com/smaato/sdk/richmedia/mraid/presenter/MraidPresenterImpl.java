// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.richmedia.mraid.presenter;

public class MraidPresenterImpl {
    public com.smaato.sdk.richmedia.mraid.presenter.OrientationManager orientationManager;
    public static class a {
        public com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl this$0;
    }

}
