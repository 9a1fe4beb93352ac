/*
 * Holds a text size that setTextSize overwrites with any int, negatives included.
 */
package app.customization;

/** The text settings that every customization carries; the size starts at 0 and nothing validates it. */
public class BaseCustomization {
    public int textSize;

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
