/*
 * Colours for an element's normal, pressed and disabled states, all null until assigned.
 */
package app.customization;

public class StateCustomization extends BaseCustomization {
    public String normalColor;
    public String pressedColor;
    public String disabledColor;
}
