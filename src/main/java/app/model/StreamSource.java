/*
 * Gson binds one stream or download entry to this class. It implements EpisodeStream, EpisodeVideo
 * and Download, so one object can serve both playback and download lists, and it extends
 * BaseObservable so data binding can observe it. Flags such as embed, external, supported_hosts
 * and hls are primitive ints, which read as 0 when their key is missing.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.episodes.Download;
import app.episodes.EpisodeStream;
import app.media.MediaStream;

public class StreamSource extends BaseObservable implements EpisodeStream, EpisodeVideo, Download {

    /**
     * The size is passed on as the String the payload sent, with no unit conversion.
     */
    public String getSize() {
        return size;
    }

    public int getEmbed() {
        return embed;
    }

    public int getExternal() {
        return external;
    }

    public String getHeader() {
        return header;
    }

    public int getHls() {
        return hls;
    }

    public String getLang() {
        return lang;
    }

    public String getLink() {
        return link;
    }

    public String getServer() {
        return server;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public String getUserAgent() {
        return userAgent;
    }

    /**
     * Nested entries from the "episode_stream" key.
     */
    @SerializedName("episode_stream")
    @Expose
    private List<MediaStream> episodeStreams = null;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("hd")
    @Expose
    private String hd;

    @SerializedName("lang")
    @Expose
    private String lang;

    @SerializedName("embed")
    @Expose
    private int embed;

    @SerializedName("supported_hosts")
    @Expose
    private int supportedHosts;

    @SerializedName("external")
    @Expose
    private int external;

    @SerializedName("youtubelink")
    @Expose
    private int youtubeLink;

    @SerializedName("link")
    @Expose
    private String link;

    /**
     * User agent and header are kept as raw strings for whatever code issues the request for the
     * link.
     */
    @SerializedName("useragent")
    @Expose
    private String userAgent;

    @SerializedName("header")
    @Expose
    private String header;

    @SerializedName("server")
    @Expose
    private String server;

    @SerializedName("episode_id")
    @Expose
    private String episodeId;

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("overview")
    @Expose
    private String overview;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("size")
    @Expose
    private String size;

    @SerializedName("hls")
    @Expose
    private int hls;

    /**
     * Returns the server name as it stands, so anything that renders this object through toString,
     * such as an ArrayAdapter, lists the entry by its server.
     */
    @NonNull
    @Override
    public String toString() {
        return this.server;
    }
}
