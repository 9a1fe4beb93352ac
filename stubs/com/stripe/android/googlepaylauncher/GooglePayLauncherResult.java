// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.googlepaylauncher;

public final class GooglePayLauncherResult {
}
