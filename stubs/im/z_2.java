// Stand-in for an obfuscated internal type of the Stripe Android SDK.
package im;

public final class z_2 {
}
