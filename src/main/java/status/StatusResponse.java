/*
 * Holds a parsed check answer; Gson fills the fields by their serialized names.
 */
package status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a check answer: a status object with its code, and the data that goes with it.
 */
public class StatusResponse {
    @SerializedName("status")
    @Expose
    private Status status;

    @SerializedName("data")
    @Expose
    private String data;

    public Status getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }

    public static class Status {
        @SerializedName("code")
        @Expose
        private Integer code;

        /**
         * code is boxed, so it is null when the answer carries no code, and unboxing it then
         * throws NullPointerException.
         */
        public Integer getCode() {
            return code;
        }
    }
}
