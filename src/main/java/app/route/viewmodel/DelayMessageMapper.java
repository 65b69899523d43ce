/*
 * Maps a route stop to a localized delay message. The stop's delay is parsed as a long and
 * formatted by DurationFormatter. The upper-cased address, plus the postcode when present, fills
 * the second argument of the delay_message_singular string.
 */
package app.route.viewmodel;

import android.app.Application;

import time.DurationFormatter;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class DelayMessageMapper extends Lambda<String> implements Function1<IPoint, String> {
    public final BaseManageRouteViewModel viewModel;

    public DelayMessageMapper(BaseManageRouteViewModel baseManageRouteViewModel) {
        super(1);
        this.viewModel = baseManageRouteViewModel;
    }

    @Override
    public String invoke(IPoint iPoint) {
        Intrinsics.checkNotNullParameter(iPoint, "stop");
        Application context = this.viewModel.getApplication();
        Object[] objArr = new Object[2];
        // A delay that is not a plain integer string throws NumberFormatException here.
        objArr[0] = DurationFormatter.format(Long.parseLong(iPoint.getDelay()));
        String addressString = iPoint.getAddress();
        // Locale.ROOT keeps upper-casing independent of the device language, so an 'i' never
        // becomes a dotted capital I.
        Locale locale = Locale.ROOT;
        String addressString2 = addressString.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(addressString2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        // A blank postcode adds nothing; otherwise ", POSTCODE." is appended
        objArr[1] = Intrinsics.stringPlus(
                addressString2,
                StringsKt.isBlank(iPoint.getPostcode()) ? "" : Intrinsics.stringPlus(", ", iPoint.getPostcode().toUpperCase(locale)) + '.');
        String string = context.getString(R.string.delay_message_singular, objArr);
        Intrinsics.checkNotNullExpressionValue(string, "application.getString(\n \u2026\"}\"\n                    )");
        return string;
    }
}
