/*
 * Supplies a fixed boolean to the dependency container: kind 0 returns the captured flag itself,
 * boxed, and any other kind hands the flag and the constructor to DiAdLayer.p and returns its
 * result.
 */
package app.wiring;

import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class BooleanClassFactory implements ClassFactory {

    public final int kind;
    public final boolean flag;

    public BooleanClassFactory(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object get(DiConstructor constructor) {
        switch (this.kind) {
            case 0: return this.flag;
            default: return DiAdLayer.p(this.flag, constructor);
        }
    }
}
