// Stand-in for the what3words Java wrapper's com.what3words.javawrapper.response.ConvertTo3WA (its server can't be
// had here): the three words, or the error that came instead.
package com.what3words.javawrapper.response;

public class ConvertTo3WA {
    private final String words;
    private final APIResponse.What3WordsError error;

    public ConvertTo3WA(String words, APIResponse.What3WordsError error) {
        this.words = words;
        this.error = error;
    }

    public boolean isSuccessful() {
        return error == null;
    }

    public String getWords() {
        return words;
    }

    public APIResponse.What3WordsError getError() {
        return error;
    }
}
