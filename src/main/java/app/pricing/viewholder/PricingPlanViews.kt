package app.pricing.viewholder

import app.binding.RecyclerListBinding

// A plan card's views under the names PricingPlanViewHolder uses; PricingPlanAdapter builds RecyclerListBinding with
// li_pricing_plan's views in this order: advantages list, price and period, status badge, status date, subtitle,
// title.
internal val RecyclerListBinding.tryRecyclerView get() = psRecyclerListList
internal val RecyclerListBinding.liPpPriceAndPeriodTv get() = psRecyclerListDescription
internal val RecyclerListBinding.secondText get() = psRecyclerListHeader
internal val RecyclerListBinding.liPpStatusUpdateDateTv get() = psRecyclerListPrice
internal val RecyclerListBinding.fourthText get() = psRecyclerListQuantity
internal val RecyclerListBinding.fifthText get() = psRecyclerListTotal
