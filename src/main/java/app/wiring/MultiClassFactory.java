/*
 * Supplies container objects by kind: kind 0 returns the captured Application, kind 1 asks the
 * captured SdkBase for ubCache(), kinds 2 and 3 pass a List or String target with the constructor
 * to analytics and rich-media layer helpers, and any other kind delegates to
 * VideoModuleInterface.B. Each case casts the target, so its runtime type has to match the kind.
 */
package app.wiring;

import android.app.Application;

import com.smaato.sdk.SdkBase;
import com.smaato.sdk.core.analytics.DiAnalyticsLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer;
import com.smaato.sdk.video.framework.VideoModuleInterface;

import java.util.List;

public final class MultiClassFactory implements ClassFactory {

    public final int kind;
    public final Object target;

    public MultiClassFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get(DiConstructor constructor) {
        switch (this.kind) {
            case 0: return (Application) this.target;
            case 1: return ((SdkBase) this.target).ubCache();
            case 2: return DiAnalyticsLayer.f((List) this.target, constructor);
            case 3: return DiRichMediaAdLayer.e((String) this.target, constructor);
            default: return VideoModuleInterface.B((VideoModuleInterface) this.target, constructor);
        }
    }
}
