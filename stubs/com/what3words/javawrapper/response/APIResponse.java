// Stand-in for the what3words Java wrapper's com.what3words.javawrapper.response.APIResponse (its server can't be had
// here): the errors a request can end with.
package com.what3words.javawrapper.response;

public final class APIResponse {
    private APIResponse() {
    }

    public enum What3WordsError {
        BAD_COORDINATES("Invalid coordinates"),
        BAD_LANGUAGE("Unsupported language"),
        INTERNAL_SERVER_ERROR("Server error"),
        NETWORK_ERROR("The what3words service is not available");

        private final String message;

        What3WordsError(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
