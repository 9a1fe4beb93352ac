/*
 * Supplies three container values by kind: kind 0 reads Schedulers through get() on the captured
 * PlayClickListener's schedulers field, kind 1 passes a String target and the constructor to
 * DiImageAdLayer.i, and any other kind delegates to RewardedCsmModuleInterface.d.
 */
package app.wiring;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.image.ad.DiImageAdLayer;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.util.Schedulers;

public final class ServiceClassFactory implements ClassFactory {

    public final int kind;
    public final Object target;

    public ServiceClassFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get(DiConstructor constructor) {
        switch (this.kind) {
            // The result is cast to Schedulers, so a holder yielding any other type throws
            // ClassCastException here.
            case 0: return (Schedulers) ((PlayClickListener) this.target).schedulers.get();
            case 1: return DiImageAdLayer.i((String) this.target, constructor);
            default: return RewardedCsmModuleInterface.d((RewardedCsmModuleInterface) this.target, constructor);
        }
    }
}
