package floatingwindow;

import com.zalrilia.routeplanner.data.entity.presentation.route.ShareRouteData;

/** What the floating route window asks of the screen that runs the route. */
public interface FloatingWindowListener {
    void onNextStopInfo(ShareRouteData shareRouteData);

    void onStopArrived(ShareRouteData shareRouteData);

    void onExpand();

    void onNextStop();

    void onHomeClick(boolean collapse);
}
