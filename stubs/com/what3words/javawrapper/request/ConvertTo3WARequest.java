// Stand-in for the what3words Java wrapper's com.what3words.javawrapper.request.ConvertTo3WARequest (its server can't
// be had here): the request never reaches a what3words server, so its answer is the NETWORK_ERROR "service not
// available" and the caller takes its error path.
package com.what3words.javawrapper.request;

import com.what3words.javawrapper.What3WordsV3;
import com.what3words.javawrapper.response.APIResponse;
import com.what3words.javawrapper.response.ConvertTo3WA;

public final class ConvertTo3WARequest {
    private ConvertTo3WARequest() {
    }

    public static final class Builder {
        private final What3WordsV3 api;
        private final Coordinates coordinates;
        private String language;

        public Builder(What3WordsV3 api, Coordinates coordinates) {
            this.api = api;
            this.coordinates = coordinates;
        }

        public Builder language(String language) {
            this.language = language;
            return this;
        }

        public ConvertTo3WA execute() {
            return new ConvertTo3WA(null, APIResponse.What3WordsError.NETWORK_ERROR);
        }
    }
}
