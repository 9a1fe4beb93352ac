/*
 * A Gson model of one comment as the server sends it, with read-only getters over the mapped
 * fields.
 */
package app.comment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Comment 
{
    /**
     * SerializedName maps each snake_case JSON key to its camelCase field. Expose matters only
     * when the Gson instance excludes fields without it.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("user_image")
    @Expose
    private String userImage;
    @SerializedName("user_name")
    @Expose
    private String userName;
    /**
     * A boxed Integer, so an absent or null value stays null instead of becoming 0.
     */
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("comment")
    @Expose
    private String comment;

    public String getComment() {
        return comment;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserName() {
        return userName;
    }

}
