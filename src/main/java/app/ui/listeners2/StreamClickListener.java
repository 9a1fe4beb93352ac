/*
 * Click handler whose action code picks one of two behaviours. Code 0 starts streaming an anime
 * from a history entry and hides the dialog. Any other code opens a downloaded item in an external
 * video player, and opens that player's store page when it is not installed.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.listeners.ExternalPlayerLauncher;

import com.lorviria.android.data.local.entity.Download;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;

import home.response.HomeResponse;

import java.util.Objects;

final public class StreamClickListener implements View.OnClickListener {
	/**
	 * 0 selects the history stream and every other value selects the external-player launch; the
	 * four Object fields are cast to match.
	 */
	public final int actionType;
	public final Object context;
	public final Object url;
	public final Object download;
	public final Object targetContext;
	public final Dialog dialog;

	public StreamClickListener(Object context, Object url, Object download, Object targetContext, Dialog dialog, int actionType) {
		this.actionType = actionType;
		this.context = context;
		this.url = url;
		this.download = download;
		this.targetContext = targetContext;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		switch (this.actionType) {
			case 0:
				AnimeDetailsActivity.StreamCallback parent = (AnimeDetailsActivity.StreamCallback) this.context;
				History history = (History) this.url;
				HomeResponse response = (HomeResponse) this.download;
				Media media = (Media) this.targetContext;
				Dialog dialog = this.dialog;
				// The dialog is hidden only after the stream start call returns, so an exception
				// there leaves it showing.
				AnimeDetailsActivity.startHistoryStream(parent.activity, history, response, media);
				dialog.hide();
				break;
			default:
				ExternalPlayerLauncher parent1 = (ExternalPlayerLauncher) this.context;
				String link = (String) this.url;
				Download download = (Download) this.download;
				Context targetContext = (Context) this.targetContext;
				Dialog dialog1 = this.dialog;
				Objects.requireNonNull(parent1);
				// The intent is restricted to one package so that player opens directly instead of
				// a chooser, with the link typed as video.
				Intent intent = new Intent("android.intent.action.VIEW");
				intent.setDataAndType(Uri.parse(link), "video/*");
				intent.setPackage("com.mxtech.videoplayer.ad");
				intent.putExtra("title", download.getTitle());
				intent.putExtra("poster", download.getPosterPath());
				// The same bundle, holding the configured user agent, is attached under both the
				// standard HTTP headers extra and a plain headers key.
				Bundle extras = new Bundle();
				extras.putString("User-Agent", parent1.holder.outer.settingsManager.getSettings().getUserAgent());
				intent.putExtra("android.media.intent.extra.HTTP_HEADERS", extras);
				intent.putExtra("headers", extras);
				intent.putExtra("secure_uri", true);

				try {
					targetContext.startActivity(intent);
					// Hidden only after startActivity succeeds, so a missing player leaves the
					// dialog open while the store page is launched.
					dialog1.hide();
				} catch (ActivityNotFoundException e) {
					// MX Player is not installed: open its store page instead
					intent = new Intent("android.intent.action.VIEW");
					intent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
					targetContext.startActivity(intent);
				}
		}
	}
}
