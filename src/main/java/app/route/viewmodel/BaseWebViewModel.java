/*
 * Abstract BaseViewModel subtype whose constructor creates a SingleEventLiveData on each
 * instantiation.
 */
package app.route.viewmodel;

import app.events.SingleEventLiveData;

public abstract class BaseWebViewModel extends BaseViewModel {
    public BaseWebViewModel() {
        new SingleEventLiveData<>();
    }
}
