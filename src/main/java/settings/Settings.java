/*
 * Adds update_message to AppSettings, which Gson reads into updateMessage. getUpdateMessage
 * returns null when the key is absent.
 */
package settings;

import com.google.gson.annotations.SerializedName;

import config.AppSettings;

/**
 * The app settings as the update check reads them: the latest version and the update's title and
 * message.
 */
public class Settings extends AppSettings {
    @SerializedName("update_message")
    public String updateMessage;

    public String getUpdateMessage() {
        return updateMessage;
    }
}
