/*
 * Gives the SDK's injector its app background detector, through the shared APP_BACKGROUND_DETECTOR
 * instance.
 */
package dispatch;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;

/**
 * The ad SDK's dependency-injection factory for its AppBackgroundDetector, registered as a singleton by
 * app.wiring.SdkRegistrar. The SDK is a stand-in here, so the object is the stand-in's.
 */
public final class DetectorClassFactory implements ClassFactory<AppBackgroundDetector> {

    public static final DetectorClassFactory APP_BACKGROUND_DETECTOR = new DetectorClassFactory();

    @Override
    public AppBackgroundDetector get(DiConstructor constructor) {
        // The DiConstructor is not used: each call returns a new detector built with the
        // no-argument constructor.
        return new AppBackgroundDetector();
    }
}
