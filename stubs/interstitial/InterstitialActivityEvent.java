// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package interstitial;

/** An event that the interstitial ad activity is told about. */
public class InterstitialActivityEvent {
}
