/*
 * Carries the full generic type of a paginated pricing-plan list so Gson can rebuild it from JSON.
 */
package app.prefs;

import com.zalrilia.routeplanner.data.entity.presentation.PaginationListUI;
import com.zalrilia.routeplanner.data.entity.presentation.pricing_plan.PricingPlanUI;
import com.google.gson.reflect.TypeToken;

public final class PricingPlanListTypeToken extends TypeToken<PaginationListUI<PricingPlanUI>> {}
