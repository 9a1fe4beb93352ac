/*
 * Shape settings that default to square corners, no stroke and a fixed fill colour, with text size
 * set to zero on construction.
 */
package app.customization;

public class ShapeCustomization extends BaseCustomization {
    public int cornerRadius = 0;
    public int strokeWidth = 0;
    public String fillColor = "#545454";

    public ShapeCustomization() {
        setTextSize(0);
    }
}
