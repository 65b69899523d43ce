package app.ui.callback;

import result.ResultData;

public interface ResultCallback<T> {
    /**
     * The outcome arrives in isSuccess beside the data instead of being inferred from it.
     */
    void onResult(ResultData<T> data, boolean isSuccess);
}
