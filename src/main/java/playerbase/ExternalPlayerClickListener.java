package playerbase;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import playback.PlaybackRequest;

/**
 * The choice of the player's "launch in" dialog: the playing video goes to VLC, MX Player or Web
 * Video Caster, with its title, poster and the settings' User-Agent; a missing app opens its
 * store page. kind names the dialog that made it (0, the player's chooser).
 */
public final class ExternalPlayerClickListener implements DialogInterface.OnClickListener {

    public final EasyPlexMainPlayer player;
    public final ArrayList<String> players;
    public final int kind;

    public ExternalPlayerClickListener(EasyPlexMainPlayer player, ArrayList<String> players, int kind) {
        this.player = player;
        this.players = players;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        String name = players.get(which);
        String packageName;
        if ("VLC".equals(name)) {
            packageName = "org.videolan.vlc";
        } else if ("MX PLAYER".equals(name)) {
            packageName = "com.mxtech.videoplayer.ad";
        } else {
            packageName = "com.instantbits.cast.webvideo";
        }
        PlaybackRequest request = player.mediaItem;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(request.getUrl(), "video/*");
        intent.setPackage(packageName);
        intent.putExtra("title", request.title);
        intent.putExtra("poster", request.poster);
        Bundle headers = new Bundle();
        headers.putString("User-Agent", player.playerConfigProvider.getSettings().getUserAgent());
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            player.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent storeIntent = new Intent(Intent.ACTION_VIEW);
            storeIntent.setData(Uri.parse("market://details?id=" + packageName));
            player.startActivity(storeIntent);
        }
        dialogInterface.dismiss();
    }
}
