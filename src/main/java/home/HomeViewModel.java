/*
 * Holds the home screen's state: the logout use case, the point and route repositories, and
 * several single-event streams that the screen observes. Each public read-only LiveData is the
 * same object as its SingleEventLiveData counterpart, so values set on mutableCount or
 * mutableTitle reach observers of count or title. The overrides hand the stored application and
 * repositories to BaseViewModel.
 */
package home;

import android.app.Application;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import app.auth.usecase.LogoutUseCase;
import app.events.SingleEventLiveData;
import app.route.data.PointRepository;
import app.route.data.RouteRepository;
import app.route.viewmodel.BaseViewModel;

import com.zalrilia.routeplanner.common.type.WebViewType;

import java.io.File;

public final class HomeViewModel extends BaseViewModel {
    /**
     * Unlike the use case, this field is not final, so it can be reassigned after construction;
     * getApplication returns whatever it holds at the time of the call.
     */
    public Application homeApplication;
    public final LiveData<Integer> count;
    public final LiveData<File> file;
    public final LogoutUseCase logOutUseCase;
    public final SingleEventLiveData<Integer> mutableCount;
    public final SingleEventLiveData<String> mutableTitle;
    public PointRepository pointRepository;
    public RouteRepository routeRepository;
    public final LiveData<String> title;
    public final SingleEventLiveData<WebViewType> webViewType;

    public HomeViewModel(Application application, LogoutUseCase logOutUseCase, PointRepository pointRepository, RouteRepository routeRepository) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(logOutUseCase, "logOutUseCase");
        Intrinsics.checkNotNullParameter(pointRepository, "pointRepo");
        Intrinsics.checkNotNullParameter(routeRepository, "routeRepo");
        this.homeApplication = application;
        this.logOutUseCase = logOutUseCase;
        this.pointRepository = pointRepository;
        this.routeRepository = routeRepository;
        SingleEventLiveData<Integer> singleEventLiveData = new SingleEventLiveData<>();
        this.mutableCount = singleEventLiveData;
        // Only the read-only file field refers to this stream.
        SingleEventLiveData<File> singleEventLiveData2 = new SingleEventLiveData<>();
        SingleEventLiveData<String> singleEventLiveData3 = new SingleEventLiveData<>();
        this.mutableTitle = singleEventLiveData3;
        this.count = singleEventLiveData;
        this.file = singleEventLiveData2;
        this.title = singleEventLiveData3;
        // webViewType is exposed directly as a SingleEventLiveData, with no read-only alias.
        this.webViewType = new SingleEventLiveData<>();
    }

    @Override
    public Application getApplication() {
        return homeApplication;
    }

    @Override
    public PointRepository getPointRepo() {
        return pointRepository;
    }

    @Override
    public RouteRepository getRouteRepo() {
        return routeRepository;
    }
}
