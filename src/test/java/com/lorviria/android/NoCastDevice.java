/*
 * Robolectric shadows that let screens reach the Cast framework and find a framework with no
 * device and no session. ShadowContext hands out one CastContext for the whole sandbox. It builds
 * that context through its own empty constructor, so none of the real set-up runs. Its session
 * manager, route selector and cast state then answer as if nothing could be cast. ShadowSessions
 * does the same for SessionManager: its constructor does nothing and there is never a current
 * session. Robolectric applies these shadows only to tests configured with them.
 */
package com.lorviria.android;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;

import androidx.mediarouter.media.MediaRouteSelector;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.zzal;
import com.google.android.gms.internal.cast.zzaj;

import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's part for screens that ask the Cast framework unconditionally: Google Play services
 * with no Cast device around (Robolectric has no Play services module to load the framework from).
 */
public final class NoCastDevice {

    private NoCastDevice() {
    }


    @Implements(CastContext.class)
    public static class ShadowContext {
        /**
         * The one CastContext every caller gets; nothing in this class resets it, so once built it
         * is shared by all later calls in the same sandbox.
         */
        private static CastContext instance;

        @Implementation
        protected static synchronized CastContext getSharedInstance(Context context) {
            // Built lazily inside the synchronized method, so two first callers still get one
            // object; the context of the first call is the one used.
            if (instance == null) {
                // The constructor is called reflectively with null options, providers and last
                // argument; the shadowed __constructor__ below replaces its body, so the nulls
                // never reach real code.
                instance = ReflectionHelpers.callConstructor(CastContext.class,
                        ClassParameter.from(Context.class, context), ClassParameter.from(CastOptions.class, null),
                        ClassParameter.from(List.class, null), ClassParameter.from(zzaj.class, null));
            }
            return instance;
        }

        /**
         * Replaces the real constructor body, so a CastContext made here sets up none of its own
         * fields.
         */
        @Implementation
        protected void __constructor__(Context context, CastOptions options, List<?> providers, zzaj internal) {
        }

        @Implementation
        protected SessionManager getSessionManager() {
            // A new manager on each call; with ShadowSessions active its constructor does nothing,
            // so the null arguments are never used.
            return new SessionManager(null, null);
        }

        @Implementation
        protected MediaRouteSelector getMergedSelector() {
            // An empty selector, so a route button built from it matches no routes.
            return MediaRouteSelector.EMPTY;
        }

        @Implementation
        protected int getCastState() {
            // Always reports no devices available, whatever is asked.
            return CastState.NO_DEVICES_AVAILABLE;
        }

        /**
         * Listeners are dropped: the state never changes, so they would never be called.
         */
        @Implementation
        protected void addCastStateListener(CastStateListener listener) {
        }

        @Implementation
        protected void removeCastStateListener(CastStateListener listener) {
        }
    }

    @Implements(SessionManager.class)
    public static class ShadowSessions {
        @Implementation
        protected void __constructor__(zzal manager, Context context) {
        }

        /**
         * No session ever exists, so callers always take their not-casting path.
         */
        @Implementation
        protected CastSession getCurrentCastSession() {
            return null;
        }

        /**
         * Ignored, as no session ever starts or ends.
         */
        @Implementation
        protected void addSessionManagerListener(SessionManagerListener listener, Class type) {
        }

        @Implementation
        protected void removeSessionManagerListener(SessionManagerListener listener, Class type) {
        }
    }
}
