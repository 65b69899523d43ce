package app.route.viewmodel;

import app.events.SingleEventLiveData;

public abstract class BaseViewModel2 extends BaseViewModel {
    public BaseViewModel2() {
        // The created instance is not stored; only its constructor runs.
        new SingleEventLiveData<>();
    }
}
