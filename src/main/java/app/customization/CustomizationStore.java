/*
 * A serializable holder of appearance settings. It keeps one ColorCustomization per ButtonId,
 * stored under the enum constant's name, plus single label, text and shape settings.
 */
package app.customization;

import java.io.Serializable;
import java.util.HashMap;

import types.ButtonId;
import exception.AppException;

public class CustomizationStore implements Serializable {
    public final HashMap<String, ColorCustomization> customizations = new HashMap<>();
    public StateCustomization labelCustomization;
    public TextCustomization textCustomization;
    public ShapeCustomization shapeCustomization;

    /**
     * Looks up the entry by buttonId.name(). An id with nothing stored yields null, and a null id
     * throws AppException.
     */
    public ColorCustomization getCustomization(ButtonId buttonId) {
        Throwable cause= new Throwable("Caught in ButtonCustomization.setButtonCustomization");
        if (buttonId == null){
            throw new AppException("InvalidInputException", cause);
        }
        try {
            return customizations.get(buttonId.name());
        }catch (Exception e) {
            return null;
        }
    }


    public void putCustomization(ColorCustomization colorCustomization, ButtonId buttonId) {
        if (buttonId == null){
            Throwable cause= new Throwable("Caught in ButtonCustomization.setButtonCustomization");
            throw new AppException("InvalidInputException", cause);
        }
        // A second put for the same ButtonId replaces the earlier entry.
        customizations.put(buttonId.name(), colorCustomization);

    }
}
