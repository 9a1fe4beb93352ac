/*
 * Reads the id field of a server answer.
 */
package app.results;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of an answer that carries the id of what the server stored.
 */
public class ResultResponse {
    @SerializedName("id")
    @Expose
    private Integer id;

    public Integer getId() {
        return id;
    }
}
