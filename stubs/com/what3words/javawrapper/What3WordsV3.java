// Stand-in for the what3words Java wrapper's com.what3words.javawrapper.What3WordsV3 (its server can't be had here):
// holds the API key the caller gives.
package com.what3words.javawrapper;

public class What3WordsV3 {
    public final String apiKey;

    public What3WordsV3(String apiKey) {
        this.apiKey = apiKey;
    }
}
