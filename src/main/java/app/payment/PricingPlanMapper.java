package app.payment;

import app.prefs.UserPrefs;
import app.util.function.AsyncFunction;

import com.zalrilia.routeplanner.common.type.PricingPlanIntervalType;
import com.zalrilia.routeplanner.common.type.PricingPlanType;
import com.zalrilia.routeplanner.data.entity.network.response.PaginationListResponseModel;
import com.zalrilia.routeplanner.data.entity.network.response.payment.PriceResponse;
import com.zalrilia.routeplanner.data.entity.presentation.PaginationListUI;
import com.zalrilia.routeplanner.data.entity.presentation.payment.IPaymentPackage;
import com.zalrilia.routeplanner.data.entity.presentation.pricing_plan.IPricingPlan;
import com.zalrilia.routeplanner.data.entity.presentation.pricing_plan.PricingPlanUI;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.Continuation;

/**
 * Maps the page of Stripe prices to pricing plans: the product's name and advantages, the package
 * type, the billing period and the unit amount in pounds. The server marks the user's current price; that plan takes
 * the status and end date of the stored user's package, as the cards' badges read them. The plans are cached in
 * UserPrefs "price.plans" for the offline list.
 */
public final class PricingPlanMapper implements AsyncFunction {
    public UserPrefs userPrefs;

    @Override
    public Object invoke(Object value, Continuation continuation) {
        PaginationListResponseModel response = (PaginationListResponseModel) value;
        List<PriceResponse> entities = response.getEntities();
        List<PricingPlanUI> plans = new ArrayList<>();
        IPaymentPackage paymentPackage = userPrefs.getUserData() == null ? null : userPrefs.getUserData().getPaymentPackage();
        if (entities != null) {
            for (PriceResponse price : entities) {
                PricingPlanIntervalType period = null;
                if (price.getRecurring() != null) {
                    for (PricingPlanIntervalType interval : PricingPlanIntervalType.values()) {
                        if (interval.getValue().equals(price.getRecurring().getInterval())) {
                            period = interval;
                        }
                    }
                }
                plans.add(new PricingPlanUI(price.get_id(), price.getId(), price.getProduct().getName(),
                        price.getCurrent(), price.getAvailable(), price.getExpired(),
                        PricingPlanType.Companion.fromValue(price.getPackageName()),
                        price.getCurrent() && paymentPackage != null ? paymentPackage.getStatus() : null,
                        price.getCurrent() && paymentPackage != null ? paymentPackage.getExpiresAt() : null,
                        price.getUnitAmountDecimal(),
                        String.format(Locale.UK, "%.2f", price.getUnitAmount() / 100.0), period,
                        price.getProduct().getFormattedDescription()));
            }
        }
        PaginationListUI<IPricingPlan> list = new PaginationListUI<>(response.getTotalItems(), plans);
        userPrefs.savePricingPlans(list);
        return list;
    }
}
