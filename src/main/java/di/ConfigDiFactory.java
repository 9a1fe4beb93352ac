/*
 * Supplies the SDK's configuration object to the SDK's injector; the shared SDK_CONFIGURATION
 * instance is the one handed over.
 */
package di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.SdkConfiguration;

/**
 * The ad SDK's dependency-injection factory for its SdkConfiguration, registered as a singleton by
 * app.wiring.SdkRegistrar. The SDK is a stand-in here, so the object is the stand-in's.
 */
public final class ConfigDiFactory implements ClassFactory<SdkConfiguration> {

    public static final ConfigDiFactory SDK_CONFIGURATION = new ConfigDiFactory();

    @Override
    public SdkConfiguration get(DiConstructor constructor) {
        // Ignores the DiConstructor and builds a new SdkConfiguration on each call; how often that
        // happens depends on how the factory is registered.
        return new SdkConfiguration();
    }
}
