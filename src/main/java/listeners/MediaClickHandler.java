/*
 * Handles the share tap on the stream details screen by starting an ACTION_SEND intent whose plain
 * text is built from the stream's name and the app settings.
 */
package listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;

import config.AppSettings;

/**
 * The live stream screen's share button (kind 7): shares a line naming the stream and the app,
 * with where to install the app, as the other details screens' share buttons do.
 */
public final class MediaClickHandler implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Media media;
    public final int kind;

    public MediaClickHandler(StreamingetailsActivity activity, Media media, int kind) {
        this.activity = activity;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // The settings are read on every tap, so a changed app name or install link appears in the
        // next share.
        AppSettings settings = activity.settings.getSettings();
        Intent intent = new Intent(Intent.ACTION_SEND);
        Bundle bundle = new Bundle();
        // The text travels as EXTRA_TEXT through a Bundle, and the spacing inside the literal is
        // sent exactly as written.
        bundle.putString(Intent.EXTRA_TEXT, "Seen  '" + media.getName() + "' on " + settings.getAppName()
                + "  yet ? -  Install the application via " + settings.getAppUrlAndroid());
        intent.putExtras(bundle);
        intent.setType("text/plain");
        // The intent is started directly, without a chooser, so the system picks or asks for the
        // target; if no app accepts text/plain, startActivity throws ActivityNotFoundException.
        activity.startActivity(intent);
    }
}
