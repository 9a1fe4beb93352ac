// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.googlepaylauncher;

/** Part of the SDK's own screens, which the app never opens: these callbacks do nothing. */
public final class DefaultGooglePayRepository {
    public static void a(DefaultGooglePayRepository repository, im.z_2 continuation, com.google.android.gms.tasks.Task task) {
    }
}
