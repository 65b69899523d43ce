/*
 * View model for naming a new route. It keeps the route repository, a SingleEventLiveData for the
 * name that is exposed read-only as name, and a ValidatedField for the name input, created with no
 * initial value and the EmptyName error type.
 */
package createroute;

import android.text.Editable;

import androidx.lifecycle.LiveData;

import app.events.SingleEventLiveData;
import app.route.data.RouteRepository;
import app.route.viewmodel.BaseViewModel;
import garvefen.ValidatedField;

import com.zalrilia.routeplanner.common.type.UIErrorType;

import kotlin.jvm.internal.Intrinsics;

public final class CreateNewRouteViewModel extends BaseViewModel {
    public final LiveData<String> name;
    public final SingleEventLiveData<String> mutableName;
    public final ValidatedField<Editable> nameState;
    public RouteRepository routeRepo;

    public CreateNewRouteViewModel(RouteRepository routeRepo) {
        Intrinsics.checkNotNullParameter(routeRepo, "routeRepo");
        this.routeRepo = routeRepo;
        SingleEventLiveData<String> mutableName = new SingleEventLiveData<>();
        this.mutableName = mutableName;
        ValidatedField<Editable> messageField = new ValidatedField<>(null, UIErrorType.EmptyName);
        nameState = messageField;
        // name and mutableName are the same object: writers use mutableName, while observers see
        // only the LiveData type.
        this.name = mutableName;
    }

    @Override
    public final RouteRepository getRouteRepo() {
        return routeRepo;
    }

}
