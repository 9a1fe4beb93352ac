/*
 * Supplies the SDK's header helper to its injector, through the single shared HEADER_UTILS
 * instance.
 */
package dispatch;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.HeaderUtils;

/**
 * The ad SDK's dependency-injection factory for its HeaderUtils, registered as a singleton by
 * app.wiring.SdkRegistrar. The SDK is a stand-in here, so the object is the stand-in's.
 */
public final class HeaderClassFactory implements ClassFactory<HeaderUtils> {

    public static final HeaderClassFactory HEADER_UTILS = new HeaderClassFactory();

    @Override
    public HeaderUtils get(DiConstructor constructor) {
        // The DiConstructor is ignored; every call makes a new HeaderUtils with the no-argument
        // constructor.
        return new HeaderUtils();
    }
}
