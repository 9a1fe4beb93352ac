/*
 * Handles a tap on one entry of a quality-choice dialog, where the tapped index selects an option
 * from the captured quality list. That option's URL either goes to a connected cast session or is
 * packed, with the captured stream details, into a playback request that starts the main player
 * activity. Every field is a value captured when the dialog was built, so the click sees the state
 * of that moment, not the current state.
 */
package app.media;

import android.content.DialogInterface;
import android.content.Intent;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import playback.PlaybackRequest;
import app.model.ShowEpisode;
import app.model2.Season;
import app.quality.QualityOption;

public final class QualityClickListener implements DialogInterface.OnClickListener {
	public final String val$cookie;
	public final CastSession val$castSession;
	public final String val$durationseconds;
	public final String val$episodeid;
	public final String val$episodetita;
	public final String val$extra;
	public final String val$hardSub;
	public final Media val$model2;
	public final ArrayList val$qualities;
	public final Integer val$ratespeed;
	public final String val$referer;
	public final String val$selectedQuality;
	public final String val$server_id;
	public final String val$userAgent;
	public final int val$videoHeight;
	public final Integer val$videoQuality;
	public final String val$videoWidth;
	public final Integer val$volume;
	public final float val$Ratespeed;
	public final StreamQualityCallback callback;

    public QualityClickListener(StreamQualityCallback callback, CastSession castSession, Media media, ArrayList arrayList, String str, String str2, String str3, String str4, Integer num, String str5, String str6, String str7, String str8, String str9, String str10, int i, String str11, Integer num2, Integer num3, float f) {
        this.callback = callback;
        this.val$castSession = castSession;
        this.val$model2 = media;
        this.val$qualities = arrayList;
        this.val$selectedQuality = str;
        this.val$episodeid = str2;
        this.val$episodetita = str3;
        this.val$hardSub = str4;
        this.val$videoQuality = num;
        this.val$referer = str5;
        this.val$userAgent = str6;
        this.val$cookie = str7;
        this.val$durationseconds = str8;
        this.val$extra = str9;
        this.val$videoWidth = str10;
        this.val$videoHeight = i;
        this.val$server_id = str11;
        this.val$volume = num2;
        this.val$ratespeed = num3;
        this.val$Ratespeed = f;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // A connected cast session takes priority over local playback; a session that exists but
        // is not connected falls through to the player launch.
        if (this.val$castSession != null && this.val$castSession.isConnected()) {
            // Casting passes the first episode of the first season together with the tapped
            // quality's URL. An empty season list or episode list makes these get(0) calls throw.
            callback.owner.startCasting((ShowEpisode) ((Season) this.val$model2.getSeasons().get(0)).getEpisodes().get(0), this.val$castSession, ((QualityOption) this.val$qualities.get(i)).url, this.val$model2);

            return;
        }
        // The request is stored on the adapter as well as put into the intent, so the adapter
        // keeps the last started request. Many neighbouring parameters are Strings, so the
        // argument order here must match the create signature exactly, or values land in the wrong
        // slots without any compile error.
        callback.owner.controller.playbackModel = PlaybackRequest.create(this.val$model2.getId(), null, this.val$selectedQuality, this.val$episodeid, this.val$episodetita, ((QualityOption) this.val$qualities.get(i)).url, this.val$hardSub, null, this.val$videoQuality, this.val$referer, this.val$userAgent, this.val$cookie, this.val$durationseconds, this.val$extra, null, this.val$videoWidth, this.val$model2.getPosterPath(), this.val$videoHeight, null, this.val$model2.getBackdropPath(), this.val$server_id, this.val$volume, this.val$ratespeed, callback.owner.controller.mediaGenre, this.val$model2.getExternalId(), this.val$Ratespeed);
        Intent intent = new Intent(callback.owner.controller.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", callback.owner.controller.playbackModel);
        intent.putExtra("movie", this.val$model2);
        callback.owner.controller.context.startActivity(intent);
    }
}
