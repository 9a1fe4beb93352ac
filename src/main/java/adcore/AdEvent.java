/*
 * Six constants that a state's next method tests for; declaration order fixes each ordinal.
 */
package adcore;

/**
 * Events fed to the playback state machine: by the ad schedule as the position passes its windows,
 * and by the ad handler when it answers a request.
 */
public enum AdEvent {
    MAKE_AD_CALL,
    SHOW_ADS,
    AD_RECEIVED,
    PRE_ROLL_AD_RECEIVED,
    NO_PREROLL_AD,
    AD_FINISHED
}
