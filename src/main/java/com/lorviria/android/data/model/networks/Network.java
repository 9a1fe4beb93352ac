/*
 * Holds one TV network as Gson reads it: two ids from different keys (id and networkId), a name
 * and a logo path. Ints are 0 and strings null when their keys are missing.
 */
package com.lorviria.android.data.model.networks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A TV network with its logo.
 */
public class Network {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("network_id")
    @Expose
    private int networkId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("logo_path")
    @Expose
    private String logoPath;

    public int getId() {
        return id;
    }

    public int getNetworkId() {
        return networkId;
    }

    public String getName() {
        return name;
    }

    public String getLogoPath() {
        return logoPath;
    }

}
