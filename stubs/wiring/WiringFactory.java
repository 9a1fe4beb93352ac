// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package wiring;

/** The SDK's module that builds its configured providers. */
public class WiringFactory {
}
