// Stand-in for an obfuscated internal type of the Stripe Android SDK.
package hl;

public final class o_2 {
}
