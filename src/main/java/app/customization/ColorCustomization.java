/*
 * Holds colour and border-width settings for one customizable element, and accepts the background
 * colour only in hex form.
 */
package app.customization;

import ads.seriedetails.ValidationUtils;
import exception.AppException;

public class ColorCustomization extends BaseCustomization {
    public int borderWidth;
    public String backgroundColor;

    public void setBackgroundColor(String backgroundColor) {
        // On rejection it throws AppException, and backgroundColor keeps its previous value.
        if (!ValidationUtils.isHexColor(backgroundColor)) {
            Throwable cause= new Throwable("Caught in ButtonCustomization.setBackgroundColor");
            throw new AppException("InvalidInputException", cause);
        }
        this.backgroundColor = backgroundColor;
    }
}
