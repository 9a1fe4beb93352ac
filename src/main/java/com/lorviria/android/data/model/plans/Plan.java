/*
 * Holds one subscription plan as Gson reads it, with price and duration kept as the server's
 * strings. It crosses between screens as a Parcelable whose content is a single JSON string.
 * writeToParcel serializes it with Gson and CREATOR parses it back with a new Gson, so both sides
 * use the same @SerializedName keys.
 */
package com.lorviria.android.data.model.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subscription plan the payment screens sell.
 */
public class Plan implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Kept as text exactly as sent; any arithmetic or currency formatting needs the caller to
     * parse it.
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("duration")
    @Expose
    private String duration;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getDuration() {
        return duration;
    }

    /**
     * Travels in intents ("movie", "payment", ...) as its JSON form.
     */
    public static final Creator<Plan> CREATOR = new Creator<Plan>() {
        @Override
        public Plan createFromParcel(Parcel in) {
            // Reads the one string writeToParcel wrote; the parcel holds nothing else, so no other
            // read may come before it.
            return new Gson().fromJson(in.readString(), Plan.class);
        }

        @Override
        public Plan[] newArray(int size) {
            return new Plan[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson writes every field, @Expose or not, because this plain Gson is not set to exclude
        // unexposed fields; null fields are left out.
        dest.writeString(new Gson().toJson(this));
    }
}
