/*
 * A plain holder with no constructor logic, so property and schedulers start null until something
 * assigns them.
 */
package app.wiring;

import com.smaato.sdk.inject.Provider;

/**
 * The ad SDK's instance state under the name its wiring reads it by: the property that
 * PropertyFunction kind 0 hands out, and the provider of the SDK's schedulers that
 * ServiceClassFactory kind 0 resolves. The SDK is a stand-in here, so both stay unset.
 */
public class PlayClickListener {

    public Object property;
    public Provider schedulers;
}
