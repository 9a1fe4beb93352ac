/*
 * Handles a click on one stream of an episode by choosing how to play the StreamSource at the
 * clicked index in source.getVideos(). A non-empty header and user agent from that stream are
 * first copied into static AppConstants fields, where they stay for later requests until another
 * stream replaces them. The stream is then opened in EmbedActivity when embed is 1, passed to a
 * LinkLoader when supportedHosts is 1, or cast when a connected cast session exists. Otherwise it
 * goes to a player chooser dialog when the player type is 1, or is played directly. The
 * constructor's position travels unchanged to the play paths, while the click index picks the
 * stream.
 */
package app.ui.listeners2;

import ads.moviedetails.DialogShower;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lorviria.android.R;
import com.lorviria.android.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;

import app.api.UiHelpers;
import app.model.ShowEpisode;
import app.model.StreamSource;
import resolver.LinkLoader;
import app.ui.AppConstants;

import java.util.Objects;

public final class StreamSelectClickListener implements DialogInterface.OnClickListener {
    public final DownloadDialogHost.DetailsHost host;
    public final ShowEpisode source;
    public final CastSession castSession;
    public final int position;

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        DownloadDialogHost.DetailsHost host = this.host;
        ShowEpisode source = this.source;
        CastSession castSession = this.castSession;
        int position = this.position;
        Objects.requireNonNull(host);
        String header = ((StreamSource) source.getVideos().get(index)).getHeader();
        // An empty or null header leaves the value set by an earlier stream in place rather than
        // clearing it.
        if (header != null && !((StreamSource) source.getVideos().get(index)).getHeader().isEmpty()) {
            AppConstants.header = ((StreamSource) source.getVideos().get(index)).getHeader();
        }
        String userAgent = ((StreamSource) source.getVideos().get(index)).getUserAgent();
        if (userAgent != null && !((StreamSource) source.getVideos().get(index)).getUserAgent().isEmpty()) {
            AppConstants.userAgent = ((StreamSource) source.getVideos().get(index)).getUserAgent();
        }
        int embed = ((StreamSource) source.getVideos().get(index)).getEmbed();
        // Embed takes precedence, so an embedded stream never reaches the resolver, cast or player
        // paths.
        if (embed == 1) {
            Intent intent = new Intent(host.outer.context, EmbedActivity.class);
            intent.putExtra("link", ((StreamSource) source.getVideos().get(index)).getLink());
            host.outer.context.startActivity(intent);
        } else {
            int supportedHosts = ((StreamSource) source.getVideos().get(index)).getSupportedHosts();
            if (supportedHosts == 1) {
                // A new loader is created on every such click and replaces the one held by the
                // outer host.
                host.outer.linkLoader = new LinkLoader(host.outer.context);
                // The resolver key is handed to the loader only when it is set and not empty.
                boolean hasSession = host.outer.viewModel.get().getResolverKey() != null;
                if (hasSession && !host.outer.viewModel.get().getResolverKey().isEmpty()) {
                    DownloadDialogHost outer = host.outer;
                    LinkLoader loader = outer.linkLoader;
                    // resolverKey is a static field of LinkLoader, so the key is shared by every
                    // loader instance and not only this one.
                    LinkLoader.resolverKey = outer.viewModel.get().getResolverKey();
                }
                LinkLoader loader = host.outer.linkLoader;
                String referer = AppConstants.referer;
                Objects.requireNonNull(loader);
                // The referer from AppConstants is likewise written to a static LinkLoader field
                // before loading starts.
                LinkLoader.referer = referer;
                // The callback is set before load so the resolved result reaches a
                // StreamHostCallbackItem bound to this episode and stream index.
                host.outer.linkLoader.callback = host.new StreamHostCallbackItem(source, index);
                host.outer.linkLoader.load(((StreamSource) source.getVideos().get(index)).getLink());
            } else if (castSession != null && castSession.isConnected()) {
                String link = ((StreamSource) source.getVideos().get(index)).getLink();
                host.castStream(source, castSession, link);
            } else {
                // Player type 1 opens a chooser sheet; any other value plays in-app at once.
                int selectedPlayer = host.outer.viewModel.get().getPlayerType();
                if (selectedPlayer == 1) {
                    Dialog dialog = new Dialog(host.outer.context);
                    WindowManager.LayoutParams layoutParams = com.appodeal.ads.api.c_2.c(0,
                            com.appodeal.ads.api.b_2.b(dialog, 1, R.layout.dialog_bottom_stream, false));
                    UiHelpers.copyWindowAttributes(dialog, layoutParams);
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyPlexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // Each row gets the host, episode, stream index and dialog, so the chosen
                    // player acts on the same stream; only the easyplexPlayer row also receives
                    // position.
                    vlc.setOnClickListener(new AnimeActionClickListener(host, source, index, dialog, 2));
                    mxPlayer.setOnClickListener(new EpisodeDialogPresenter(host, source, index, dialog, 0));
                    webCast.setOnClickListener(new ActionClickListener(host, source, index, dialog, 0));
                    easyPlexPlayer.setOnClickListener(new DialogSelectClickListener(host, source, position, index, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    // The sheet is set up with DialogShower together with the bt_close view and
                    // the full-width bottom layout parameters.
                    DialogShower.showDialog(dialog, 1, dialog.findViewById(R.id.bt_close), layoutParams);
                } else {
                    String playUrl = ((StreamSource) source.getVideos().get(index)).getLink();
                    StreamSource stream = (StreamSource) source.getVideos().get(index);
                    // The link, the stream and the stored position are passed to host.play, which
                    // receives everything it needs in this call.
                    host.play(source, position, playUrl, stream);
                }
            }
        }
    }

    public StreamSelectClickListener(DownloadDialogHost.DetailsHost detailsHost,
            ShowEpisode showEpisode,
            CastSession castSession,
            int position) {
        this.host = detailsHost;
        this.source = showEpisode;
        this.castSession = castSession;
        this.position = position;
    }
}
