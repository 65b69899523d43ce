/*
 * Reports a view holder together with whether the operation succeeded.
 */
package app.ui.callback;

import app.ui.base.BaseViewHolder;

public interface ResultCallback<T> {
    void onResult(BaseViewHolder<T> data, boolean isSuccess);
}
