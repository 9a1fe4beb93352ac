/*
 * Lists the offered playback rates with their multipliers, labels and list positions.
 */
package speed;

import android.content.Context;

/**
 * The speeds the player offers, slowest first; 1x is shown as "Normal".
 */
public enum PlaybackSpeed {
    SPEED_0_25(0.25f),
    SPEED_0_5(0.5f),
    SPEED_0_75(0.75f),
    NORMAL(1f),
    SPEED_1_25(1.25f),
    SPEED_1_5(1.5f),
    SPEED_2(2f);

    private final float speedValue;

    PlaybackSpeed(float speedValue) {
        this.speedValue = speedValue;
    }

    public float getSpeedValue() {
        return speedValue;
    }

    public String getText(Context context) {
        // The context is not read. Float formatting prints 0.25f as "0.25x" but 2f as "2.0x".
        return this == NORMAL ? "Normal" : speedValue + "x";
    }

    public static PlaybackSpeed[] getAllPlaybackSpeedEnums() {
        return values();
    }

    /** The position of the given speed in the list, or that of Normal when it is not one of them. */
    public static int getPlaybackSpeedPositionBySpeedValue(float speedValue) {
        // values() keeps declaration order, so ordinals are list positions. The match is exact:
        // 1.5f gives 5, and 3f falls back to NORMAL's 3.
        for (PlaybackSpeed speed : values()) {
            if (speed.speedValue == speedValue) {
                return speed.ordinal();
            }
        }
        return NORMAL.ordinal();
    }
}
