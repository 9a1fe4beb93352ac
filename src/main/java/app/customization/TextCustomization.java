/*
 * Font size, text colour and font family for text, with no defaults set.
 */
package app.customization;

public class TextCustomization extends BaseCustomization {
    public int fontSize;
    public String textColor;
    public String fontFamily;
}
