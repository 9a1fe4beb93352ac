/*
 * On every get() call, creates a new PreRollAdHandler for id 0 or a new PositionTracker for any
 * other id. Only the handler receives the module.
 */
package app.inject;

import app.network.ConnectionListener;

import holders.PositionTracker;

public final class PreRollHandlerProvider implements cj.d_2<Object> {

    public final int providerId;

    public final AppModule module;

    public PreRollHandlerProvider(AppModule module, int providerId) {

        this.providerId = providerId;
        this.module = module;
    }

    @Override
    public Object get() {
        switch (providerId) {
            case 0:

                return preRollAdHandler();

            default:

                return adTrackingListener();
        }
    }

    /**
     * Typed as ConnectionListener, so callers see only the callback interface.
     */
    private ConnectionListener preRollAdHandler() {

        return new PreRollAdHandler(module);
    }

    private PositionTracker adTrackingListener() {

        return new PositionTracker();
    }


}
