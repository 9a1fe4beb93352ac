/*
 * Starts playback of a chosen stream when a quality option is tapped, with kind picking the flow.
 * The flow either sends the url to VLC, opens the in-app player, or hands the url and an episode
 * to a playback helper. target, extra and items are stored as Object and cast per case, with index
 * choosing the QualityOption from items.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.animes.FallbackQualityCallback;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.seriedetails.SerieQualityCallback;

import java.util.ArrayList;

import ads.seriedetails.QualityListCallback;
import app.media.FeaturedAdapter;
import app.media.ChannelHost;
import app.media.QualityPickerCallback;
import app.media.QualitySelectionHandler;
import app.model.ShowEpisode;
import app.model2.Season;
import app.model.MediaModel;
import app.playback.QualitySelectionListener;
import app.playback.QualityListListener;
import app.quality.QualityOption;
import app.series.SeasonEntry;
import app.ui.ViewUtils2;

/**
 * kind 0 builds the VLC intent with the title and poster from the History in extra and the
 * settings user agent under both header keys. The dialog is hidden only on success; otherwise the
 * VLC Play Store page opens.
 */
public final class PlayerOptionClickListener implements View.OnClickListener { public final int kind;public final Object target,extra,items;public final int index;public final Dialog dialog;public PlayerOptionClickListener(Object target, Object extra, ArrayList items, int index, Dialog dialog, int kind) { this.kind=kind;this.target=target; this.extra=extra; this.items=items; this.index=index; this.dialog=dialog;}@Override final public void onClick(View view){switch(this.kind){case 0:{FallbackQualityCallback callback=(FallbackQualityCallback)this.target;
ArrayList items=(ArrayList)this.items;
History history=(History)this.extra;
// Hand the stream to VLC with the app's user agent as request header
Intent intent=new Intent("android.intent.action.VIEW");
intent.setDataAndType(Uri.parse(((QualityOption)items.get(this.index)).url),"video/*");
intent.setPackage("org.videolan.vlc");
intent.putExtra("title",history.getTitle());
intent.putExtra("poster",history.getPosterPath());
Bundle bundle=new Bundle();
bundle.putString("User-Agent",callback.owner.this$0.settingsManager.getSettings().getUserAgent());
intent.putExtra("android.media.intent.extra.HTTP_HEADERS",bundle);
intent.putExtra("headers",bundle);
intent.putExtra("secure_uri",true);
try{callback.owner.this$0.startActivity(intent);
this.dialog.hide();}catch(ActivityNotFoundException e){Intent marketIntent=new Intent("android.intent.action.VIEW");
marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
callback.owner.this$0.startActivity(marketIntent);}
return;}case 1:{QualityPickerCallback picker=(QualityPickerCallback)this.target;
LatestEpisodes episode=(LatestEpisodes)this.extra;
ArrayList items=(ArrayList)this.items;
ChannelHost.ChannelHostCallback.playLink(picker.holder,episode,((QualityOption)items.get(this.index)).url);
this.dialog.hide();
return;}case 2:{FeaturedAdapter.AnimeStreamHolder holder=(FeaturedAdapter.AnimeStreamHolder)this.target;
Media media=(Media)this.items;
String server=(String)this.extra;
String poster=media.getPosterPath();
String name=media.getName();
// In kind 2 items holds the Media and extra the server string, as the kind-2 constructor stores
// them. The player opens with a MediaModel built from the media's id, name and poster, the server
// and index, plus the Media itself under movie.
Intent intent=new Intent(holder.this$0.context,EasyPlexMainPlayer.class);
intent.putExtra("easyplex_media_key",
MediaModel.create(media.getId(),null,null,"streaming",name,server,poster,null,null,null,null,null,null,
null,null,null,null,this.index,null,null,null,0,0,null,null,0.0F));
intent.putExtra("movie",media);
holder.this$0.context.startActivity(intent);
this.dialog.hide();
return;}case 3:{QualitySelectionHandler handler=(QualitySelectionHandler)this.target;
ArrayList items=(ArrayList)this.items;
Media media=(Media)this.extra;
// Kinds 3 and 5 treat the selected url as the first episode of the media's first season and play
// it through launchEpisodeStream, so that season and episode must exist.
ViewUtils2.launchEpisodeStream(handler.holder.this$0.context,((QualityOption)items.get(this.index)).url,(ShowEpisode)((SeasonEntry)media.getSeasons().get(0)).getEpisodes().get(0),
handler.holder.this$0.settingsManager);
this.dialog.hide();
return;}case 4:{QualitySelectionListener listener=(QualitySelectionListener)this.target;
Media media=(Media)this.extra;
ArrayList items=(ArrayList)this.items;
// Kind 4 passes the media's own stream type along with the selected url.
listener.owner.openStream(media,((QualityOption)items.get(this.index)).url,media.getStreamType());
this.dialog.hide();
return;}case 5:{QualityListListener listener=(QualityListListener)this.target;
ArrayList items=(ArrayList)this.items;
Media media=(Media)this.extra;
ViewUtils2.launchEpisodeStream(listener.handler.outer.context,((QualityOption)items.get(this.index)).url,(ShowEpisode)((SeasonEntry)media.getSeasons().get(0)).getEpisodes().get(0),
listener.handler.outer.settingsManager);
this.dialog.hide();
return;}case 6:{QualityListCallback callback=(QualityListCallback)this.target;
ArrayList items=(ArrayList)this.items;
ShowEpisode episode=(ShowEpisode)this.extra;
// Kind 6 plays the episode given in extra through playEpisodeStream.
ViewUtils2.playEpisodeStream(callback.outerRef.controller.context,((QualityOption)items.get(this.index)).url,episode,callback.outerRef.controller.settingsManager);
this.dialog.hide();
return;}case 7:{SerieQualityCallback callback=(SerieQualityCallback)this.target;
Season season=(Season)this.extra;
ArrayList items=(ArrayList)this.items;
// playEpisodeStream is called once for each episode in the season, all with the same selected url,
// and the dialog is hidden on each pass. An empty season plays nothing and leaves the dialog
// shown.
for(ShowEpisode episode:season.getEpisodes()){ViewUtils2.playEpisodeStream(callback.owner.this$0,((QualityOption)items.get(this.index)).url,episode,callback.owner.this$0.settingsManager);
this.dialog.hide();}
// Any other kind opens the url in VLC from the clicked view's context, with the CharSequence array
// in extra as the title and no headers, and falls back to the Play Store page.
return;}default:{ArrayList items=(ArrayList)this.items;
CharSequence[] titles=(CharSequence[])this.extra;
Intent intent=new Intent("android.intent.action.VIEW");
intent.setDataAndType(Uri.parse(((QualityOption)items.get(this.index)).url),"video/*");
intent.setPackage("org.videolan.vlc");
intent.putExtra("title",titles);
try{view.getContext().startActivity(intent);
this.dialog.hide();}catch(ActivityNotFoundException e){Intent marketIntent=new Intent("android.intent.action.VIEW");
marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
view.getContext().startActivity(marketIntent);}
// The second general constructor takes items before extra. The kind-2 constructor stores a Media
// in items and a String in extra, matching the casts in case 2.
return;}}}public PlayerOptionClickListener(Object target, ArrayList items, int index, Object extra, Dialog dialog, int kind) { this.kind=kind;this.target=target; this.items=items; this.index=index;this.extra=extra;  this.dialog=dialog;}public PlayerOptionClickListener(FeaturedAdapter.AnimeStreamHolder target, Media items, String extra, int index, Dialog dialog) { this.kind=2;this.target=target; this.items=items; this.extra=extra; this.index=index; this.dialog=dialog;}}
