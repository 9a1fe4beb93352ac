/*
 * Fills a DiRegistry with the core SDK bindings when accepted: two named Boolean flags, the
 * Application, a named API URL string, and singleton factories for metadata, config hints,
 * manifest checking, background detection, headers, schedulers and SDK configuration. The
 * constructor only captures the SDK holder, the flags, the application and the expected manifest
 * entries. accept then copies them to locals and registers one factory for each binding. The flags
 * and the application are returned exactly as captured, while Schedulers are fetched through the
 * SDK holder.
 */
package app.wiring;

import android.app.Application;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.configcheck.AppConfigChecker;
import com.smaato.sdk.core.configcheck.ExpectedManifestEntries;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.AppMetaData;
import com.smaato.sdk.core.util.HeaderUtils;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.util.Schedulers;

import app.dispatch.SdkClassFactory;
import dispatch.DetectorClassFactory;
import dispatch.HeaderClassFactory;
import dispatch.HintClassFactory;

import ef.ApiDiFactory;
import di.ConfigDiFactory;
import ef.ServiceDiFactory;

public final class SdkRegistrar implements Consumer {

    public final PlayClickListener sdk;
    public final boolean httpsOnly;
    public final boolean loggingEnabled;
    public final Application application;
    public final ExpectedManifestEntries manifestEntries;

    public SdkRegistrar(PlayClickListener sdk, boolean httpsOnly, boolean loggingEnabled, Application application, ExpectedManifestEntries manifestEntries) {
        this.sdk = sdk;
        this.httpsOnly = httpsOnly;
        this.loggingEnabled = loggingEnabled;
        this.application = application;
        this.manifestEntries = manifestEntries;
    }

    @Override
    public final void accept(Object arg) {
        PlayClickListener sdk = this.sdk;
        boolean httpsOnly = this.httpsOnly;
        boolean loggingEnabled = this.loggingEnabled;
        Application application = this.application;
        ExpectedManifestEntries manifestEntries = this.manifestEntries;
        DiRegistry reg = (DiRegistry) arg;
        // Both flags are bound by name and type, so lookups must use the exact strings https_only
        // and name_is_logging_enabled. They use different factory classes, but BooleanClassFactory
        // kind 0 also returns the flag unchanged.
        reg.registerFactory("https_only", Boolean.class, new BooleanValueFactory(httpsOnly));
        reg.registerFactory("name_is_logging_enabled", Boolean.class, new BooleanClassFactory(loggingEnabled, 0));
        reg.registerFactory(Application.class, new MultiClassFactory(application, 0));
        reg.registerFactory("SOMA_API_URL", String.class, ApiDiFactory.apiUrl);
        reg.registerSingletonFactory(AppMetaData.class, ServiceDiFactory.appMetaData);
        reg.registerSingletonFactory(SdkConfigHintBuilder.class, HintClassFactory.SDK_CONFIG_HINT_BUILDER);
        // The AppConfigChecker factory closes over the manifest entries given to this registrar's
        // constructor.
        reg.registerSingletonFactory(AppConfigChecker.class, new SdkClassFactory(manifestEntries, 1));
        reg.registerSingletonFactory(AppBackgroundDetector.class, DetectorClassFactory.APP_BACKGROUND_DETECTOR);
        reg.registerSingletonFactory(HeaderUtils.class, HeaderClassFactory.HEADER_UTILS);
        // ServiceClassFactory kind 0 calls get() on sdk.schedulers each time the factory is
        // invoked, rather than holding a Schedulers instance itself.
        reg.registerSingletonFactory(Schedulers.class, new ServiceClassFactory(sdk, 0));
        reg.registerSingletonFactory(SdkConfiguration.class, ConfigDiFactory.SDK_CONFIGURATION);
    }
}
