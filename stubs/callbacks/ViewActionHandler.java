// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package callbacks;

import com.smaato.sdk.image.ui.StaticImageAdContentView;

/** The image ad view's callback around a launched click-through url, by kind. */
public final class ViewActionHandler implements Runnable {
    public final StaticImageAdContentView view;
    public final int kind;

    public ViewActionHandler(StaticImageAdContentView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {}
}
