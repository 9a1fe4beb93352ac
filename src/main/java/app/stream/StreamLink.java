/*
 * Holds one link record that Gson fills from JSON, each field under the key in its SerializedName;
 * the getters return the parsed values with no checks or conversion. Records nest through "links",
 * so a server and its sub-links share this one type. A missing key leaves a boxed field (id,
 * position) null and an int field 0, so an absent flag reads as no.
 */
package app.stream;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one video link of a media (a server's stream): where it points, how it is reached
 * (embed, supported hosts, direct, external, HLS) and the headers it needs. An episode answer holds
 * its links under "links". The int flags are 1 for yes.
 */
public class StreamLink {
    /**
     * Boxed, so callers must allow for null when the answer has no id.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("server")
    @Expose
    private String server;

    @SerializedName("server_name")
    @Expose
    private String serverName;

    @SerializedName("provider")
    @Expose
    private String provider;

    @SerializedName("host")
    @Expose
    private String host;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("link_extra")
    @Expose
    private String linkExtra;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("quality")
    @Expose
    private String quality;

    @SerializedName("lang")
    @Expose
    private String language;

    @SerializedName("position")
    @Expose
    private Integer position;

    /**
     * Plain int like the flags below: an absent key or a JSON null leaves 0, never null.
     */
    @SerializedName("type")
    @Expose
    private int type;

    @SerializedName("video_type")
    @Expose
    private String videoType;

    @SerializedName("embed")
    @Expose
    private int embed;

    @SerializedName("supported_hosts")
    @Expose
    private int supportedHosts;

    @SerializedName("direct")
    @Expose
    private int direct;

    @SerializedName("external")
    @Expose
    private int external;

    @SerializedName("hls")
    @Expose
    private int hls;

    @SerializedName("use_resolver")
    @Expose
    private int useResolver;

    @SerializedName("link_type")
    @Expose
    private int linkType;

    @SerializedName("subtitle_status")
    @Expose
    private int subtitleStatus;

    /**
     * Header, referer and user agent arrive as raw strings and are returned as they came; nothing
     * here splits or validates them.
     */
    @SerializedName("header")
    @Expose
    private String header;

    @SerializedName("referer")
    @Expose
    private String referer;

    @SerializedName("useragent")
    @Expose
    private String userAgent;

    /**
     * The same type nested, so the tree can go to any depth; null, not empty, when the key is
     * missing.
     */
    @SerializedName("links")
    @Expose
    private List<StreamLink> links;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getServer() {
        return server;
    }

    public String getServerName() {
        return serverName;
    }

    public String getProvider() {
        return provider;
    }

    public String getHost() {
        return host;
    }

    public String getLink() {
        return link;
    }

    public String getUrl() {
        return url;
    }

    public String getLinkExtra() {
        return linkExtra;
    }

    public String getLabel() {
        return label;
    }

    public String getQuality() {
        return quality;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Reads the same field as getLanguage, so either name gives the "lang" value.
     */
    public String getLang() {
        return language;
    }

    public Integer getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }

    public String getVideoType() {
        return videoType;
    }

    public int getEmbed() {
        return embed;
    }

    /**
     * Returns the int flag like getEmbed, not a boolean, so callers compare it with 1.
     */
    public int isEmbed() {
        return embed;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    /**
     * isDirect and isExternal also return the raw int; 1 means yes, anything else no.
     */
    public int isDirect() {
        return direct;
    }

    public int isExternal() {
        return external;
    }

    public int getUseResolver() {
        return useResolver;
    }

    public int getLinkType() {
        return linkType;
    }

    public int getHls() {
        return hls;
    }

    public int getSubtitleStatus() {
        return subtitleStatus;
    }

    public String getHeader() {
        return header;
    }

    public String getReferer() {
        return referer;
    }

    public String getUserAgent() {
        return userAgent;
    }

    /**
     * Returns the nested list Gson built, the field itself rather than a copy; it may be null.
     */
    public List<StreamLink> getLinks() {
        return links;
    }
}
