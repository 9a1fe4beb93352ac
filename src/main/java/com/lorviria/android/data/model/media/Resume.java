/*
 * Records where playback of one title stopped, both as the server's JSON through @SerializedName
 * and as a row of the Room "resume" table through the public fields. The row is keyed by tmdb, the
 * only value the constructor takes; everything else starts null and is filled by Gson, Room or the
 * setters. The numbers are Integer rather than int, so an unknown value stays null instead of
 * reading as 0.
 */
package com.lorviria.android.data.model.media;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where the playback of a movie or episode stopped, as the server keeps it and as the resume table
 * on the device keeps it (keyed by the media's id).
 */
@Entity(tableName = "resume")
public class Resume {

    @NonNull
    @PrimaryKey
    @SerializedName("tmdb")
    @Expose
    public String tmdb;

    @SerializedName("media_id")
    @Expose
    public String mediaId;

    @SerializedName("media_type")
    @Expose
    public String mediaType;

    /**
     * deviceId, resumePosition, resumeWindow and movieDuration are camelCase keys in the JSON,
     * unlike the snake_case ones around them. Gson fills a field only when the server's key
     * matches exactly.
     */
    @SerializedName("deviceId")
    @Expose
    public String deviceId;

    @SerializedName("user_id")
    @Expose
    public String userId;

    @SerializedName("profile_id")
    @Expose
    public String profileId;

    /**
     * This field, deviceId, tmdb and the three resume values have setters. position, duration,
     * progress and currentPosition only have getters and come in from the server or from the
     * table.
     */
    @SerializedName("user_resume_id")
    @Expose
    public Integer userResumeId;

    @SerializedName("position")
    @Expose
    public Integer position;

    @SerializedName("duration")
    @Expose
    public Integer duration;

    @SerializedName("progress")
    @Expose
    public Integer progress;

    @SerializedName("current_position")
    @Expose
    public Integer currentPosition;

    @SerializedName("resumePosition")
    @Expose
    public Integer resumePosition;

    @SerializedName("resumeWindow")
    @Expose
    public Integer resumeWindow;

    @SerializedName("movieDuration")
    @Expose
    public Integer movieDuration;

    public String getTmdb() {
        return tmdb;
    }

    public void setTmdb(String tmdb) {
        this.tmdb = tmdb;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public String getProfileId() {
        return profileId;
    }

    public Integer getUserResumeId() {
        return userResumeId;
    }

    public void setUserResumeId(Integer userResumeId) {
        this.userResumeId = userResumeId;
    }

    public Integer getPosition() {
        return position;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getProgress() {
        return progress;
    }

    public Integer getCurrentPosition() {
        return currentPosition;
    }

    public Integer getResumePosition() {
        return resumePosition;
    }

    public void setResumePosition(Integer resumePosition) {
        this.resumePosition = resumePosition;
    }

    public Integer getResumeWindow() {
        return resumeWindow;
    }

    public void setResumeWindow(Integer resumeWindow) {
        this.resumeWindow = resumeWindow;
    }

    public Integer getMovieDuration() {
        return movieDuration;
    }

    public void setMovieDuration(Integer movieDuration) {
        this.movieDuration = movieDuration;
    }

    /**
     * Room uses this one-argument constructor and then sets the other public fields directly,
     * since their names match the columns.
     */
    public Resume(@NonNull String tmdb) {
        this.tmdb = tmdb;
    }
}
