package app.user;

import com.zalrilia.routeplanner.common.type.MapType;
import com.zalrilia.routeplanner.common.type.MarkerColors;
import com.zalrilia.routeplanner.common.type.NavigationMap;
import com.zalrilia.routeplanner.common.type.PackageStatus;
import com.zalrilia.routeplanner.common.type.PricingPlanType;
import com.zalrilia.routeplanner.common.type.RouteType;
import com.zalrilia.routeplanner.data.entity.network.response.payment.PaymentPackageResponse;
import com.zalrilia.routeplanner.data.entity.network.response.setting.UserSettingsResponse;
import com.zalrilia.routeplanner.data.entity.network.response.user.UserResponse;
import com.zalrilia.routeplanner.data.entity.presentation.payment.PaymentPackageUI;
import com.zalrilia.routeplanner.data.entity.presentation.setting.UserSettingUI;
import com.zalrilia.routeplanner.data.entity.presentation.user.UserRole;
import com.zalrilia.routeplanner.data.entity.presentation.user.UserUI;

import kotlin.coroutines.Continuation;

import app.util.function.AsyncFunction;

public final class UserMapper implements AsyncFunction {

    @Override
    public Object invoke(Object value, Continuation continuation) {
        // Any value that is not a UserResponse throws ClassCastException here.
        UserResponse response = (UserResponse) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        String _id = response.get_id();
        String id = response.getId();
        String phone = response.getPhone();
        String email = response.getEmail();
        String name = response.getName();
        // Enum.valueOf is strict: an unknown role string throws IllegalArgumentException, and a
        // null one throws NullPointerException. The map type, route type and navigation map below
        // follow the same rule.
        UserRole role = UserRole.valueOf(response.getRole());
        String createdAt = response.getCreatedAt();
        String updatedAt = response.getUpdatedAt();
        UserSettingsResponse settings = response.getSettings();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "response");
        // The raw value is parsed first, so an unknown name fails before the Apple substitution
        // below.
        NavigationMap navigationMap = NavigationMap.valueOf(settings.getNavigationMap());
        String setting_id = settings.get_id();
        String settingId = settings.getId();
        MapType mapType = MapType.valueOf(settings.getMapType());
        MarkerColors stopColor = MarkerColors.Companion.findColorByHex(settings.getStopColor());
        RouteType routeType = RouteType.valueOf(settings.getRouteType());
        // Apple maps are replaced by Google maps.
        NavigationMap navigation = navigationMap == NavigationMap.Apple ? NavigationMap.Google : navigationMap;
        boolean highlightNextStop = settings.isHighlightNextStop();
        // The argument order must match the UserSettingUI constructor. Several arguments share the
        // type String, so a swap would still compile.
        UserSettingUI userSetting = new UserSettingUI(setting_id, settingId, mapType, stopColor, routeType, navigation,
                highlightNextStop);
        PaymentPackageResponse packageResponse = response.getPaymentPackage();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packageResponse, "response");
        String package_id = packageResponse.get_id();
        String packageId = packageResponse.getId();
        String packageName = packageResponse.getName();
        PricingPlanType planType = PricingPlanType.Companion.fromValue(packageResponse.getType());
        PackageStatus status = PackageStatus.Companion.fromValue(packageResponse.getStatus());
        String price = packageResponse.getPrice();
        String expiresAt = packageResponse.getExpiresAt();
        String packageCreatedAt = packageResponse.getCreatedAt();
        String packageUpdatedAt = packageResponse.getUpdatedAt();
        boolean expired = packageResponse.getExpired();
        // Ten positional arguments, several of them String. The order must match the
        // PaymentPackageUI constructor.
        PaymentPackageUI paymentPackage = new PaymentPackageUI(package_id, packageId, packageName, planType, status,
                price, expiresAt, packageCreatedAt, packageUpdatedAt, expired);

        // Both _id and id are kept as separate values, for the user as well as for its settings
        // and package.
        return new UserUI(_id, id, phone, email, name, role, createdAt, updatedAt, userSetting, paymentPackage);
    }
}
