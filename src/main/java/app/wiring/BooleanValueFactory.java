/*
 * Container factory that ignores the constructor and always returns the boolean captured at
 * construction, boxed as a Boolean.
 */
package app.wiring;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class BooleanValueFactory implements ClassFactory {

    public final boolean flag;

    public BooleanValueFactory(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object get(DiConstructor constructor) {
        return this.flag;
    }
}
