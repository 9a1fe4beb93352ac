/*
 * Gives the SDK's injector its configuration hint builder, through the shared
 * SDK_CONFIG_HINT_BUILDER instance.
 */
package dispatch;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;

/**
 * The ad SDK's dependency-injection factory for its SdkConfigHintBuilder, registered as a singleton by
 * app.wiring.SdkRegistrar. The SDK is a stand-in here, so the object is the stand-in's.
 */
public final class HintClassFactory implements ClassFactory<SdkConfigHintBuilder> {

    public static final HintClassFactory SDK_CONFIG_HINT_BUILDER = new HintClassFactory();

    @Override
    public SdkConfigHintBuilder get(DiConstructor constructor) {
        // Nothing is resolved through the DiConstructor; each call returns a new
        // SdkConfigHintBuilder.
        return new SdkConfigHintBuilder();
    }
}
