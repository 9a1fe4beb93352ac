// Stand-in for an obfuscated internal type of the Stripe Android SDK.
package tl;

public final class l_2 {
}
