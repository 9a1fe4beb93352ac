// Stand-in for an internal type of the Stripe Android SDK's 3-D Secure challenge, under the package the renamer gave it.
package challenge;

public final class ChallengeHandler {
}
