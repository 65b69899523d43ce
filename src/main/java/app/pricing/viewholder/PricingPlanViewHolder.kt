/*
 * Binds one pricing plan into a list row: name, commitment note, status badge, a dated status
 * line, a two-colour price-per-period line, an advantages sub-list and a click handler. Badge and
 * status line are picked by when-chains where the first matching case wins. The dated line needs
 * both a status mapping and a parsable expiry date, except for payment failures.
 */
package app.pricing.viewholder

import android.text.TextUtils
import androidx.core.view.isVisible
import app.ui.base.BaseViewHolder
import app.binding.RecyclerListBinding
import app.common.AppUtils
import app.extensions.getItemContext
import app.extensions.getStringWithArgs
import app.extensions.resolveColor
import app.listeners.ItemClickHandler
import app.pricingplan.PricingPlanAdvantageAdapter
import app.ui.callback.ExtendedItemListener
import com.zalrilia.routeplanner.R
import com.zalrilia.routeplanner.common.type.PackageStatus
import com.zalrilia.routeplanner.common.type.PricingPlanType
import com.zalrilia.routeplanner.data.entity.presentation.pricing_plan.IPricingPlan
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class PricingPlanViewHolder(
    private val binding: RecyclerListBinding, private val planHolder: ExtendedItemListener<IPricingPlan>
) : BaseViewHolder<IPricingPlan>(binding, null) {

    /** The list's listener, which ItemClickHandler hands a chosen plan to. */
    @JvmField val listener = planHolder

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * data must be an IPricingPlan, or the cast throws; isSelected and action are not read here.
     */
    override fun bind(data: Any, isSelected: Boolean, action: () -> Unit) {
        val pricingPlan = data as IPricingPlan
        val resName = if (pricingPlan.type == PricingPlanType.Trial) {
            R.string.no_commitment_to_subscribe
        } else R.string.cancel_any_time
        binding.fifthText.setText(pricingPlan.name)
        binding.fourthText.setText(resName)
        // Order sets priority. E.g. a plan that is current but unavailable shows unavailable, and
        // a current plan with isExpired true falls through to select on a transparent background.
        val (backgroundRes, textRes) = when {
            pricingPlan.isTrialExpired -> Pair(
                R.drawable.shape_rectangle_text_0_alpha_10, R.string.expired
            )
            !pricingPlan.isAvailable -> Pair(
                R.drawable.shape_rectangle_text_0_alpha_10, R.string.unavailable
            )
            pricingPlan.isCurrent && !pricingPlan.isExpired -> Pair(
                R.drawable.shape_rectangle_main_100, R.string.current
            )
            else -> Pair(android.R.color.transparent, R.string.select)
        }
        binding.secondText.run {
            setText(getStringWithArgs(textRes))
            setBackgroundResource(backgroundRes)
        }
        // For every listed status an expired plan yields (null, null), the same as unlisted
        // statuses, which hides the status line.
        val (subId, colorId) = when (pricingPlan.status) {
            PackageStatus.PastDue, PackageStatus.Unpaid, PackageStatus.Incomplete, PackageStatus.IncompleteExpired -> {
                if (!pricingPlan.isExpired) Pair(
                    R.string.payment_failed, R.color.mistake_100
                ) else Pair(null, null)
            }
            PackageStatus.CancelAtPeriodEnd, PackageStatus.Trialing, PackageStatus.Canceled, PackageStatus.Cancelled -> {
                if (!pricingPlan.isExpired) Pair(
                    R.string.cancels_on_template, R.color.main_100
                ) else Pair(null, null)
            }
            PackageStatus.Active -> {
                if (!pricingPlan.isExpired) Pair(
                    R.string.renews_on_template, R.color.main_100
                ) else Pair(null, null)
            }
            else -> Pair(null, null)
        }
        // expiredAt must match yyyy-MM-dd'T'HH:mm:ssZ with a numeric zone offset such as +0100;
        // text that does not match makes parse throw ParseException. A match is re-rendered in the
        // locale's short date style.
        val formattedDate = pricingPlan.expiredAt?.let {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).let { oldFormat ->
                (DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()) as SimpleDateFormat).let { newFormat ->
                    oldFormat.parse(it)?.let { date -> newFormat.format(date) }
                }
            }
        }
        binding.liPpStatusUpdateDateTv.run {
            subId?.run {
                // formattedDate is null when expiredAt is absent; a dated line is then hidden
                // below.
                text = getItemContext().getString(this, formattedDate)
            }
            colorId?.run {
                setTextColor(AppUtils.getColorStateList(getItemContext(), this))
            }
            // E.g. an Active plan without expiredAt maps to renews_on_template but stays hidden,
            // while a PastDue plan with no date still shows payment_failed.
            isVisible = subId != null && (formattedDate != null || subId == R.string.payment_failed)
        }
        // price is built only when priceWithoutVAT and a non-empty period value both exist;
        // otherwise it is null and the line is hidden.
        val price =
            pricingPlan.priceWithoutVAT?.let { priceWithoutVAT ->
                pricingPlan.period?.value?.let { period ->
                    if (period.isNotEmpty()) {
                        val priceTemplate = getItemContext().getString(
                            R.string.currency_template, priceWithoutVAT
                        )
                        // Joining with TextUtils.concat keeps each part's colour span in the
                        // resulting CharSequence.
                        val formattedPrice = TextUtils.concat(
                            AppUtils.colorText(
                                priceTemplate, resolveColor(R.color.text_0)
                            ), " ", AppUtils.colorText(
                                getStringWithArgs(R.string.price_slash_template, period),
                                resolveColor(R.color.text_30)
                            )
                        )
                        formattedPrice
                    } else null
                }
            }
        binding.liPpPriceAndPeriodTv.run {
            setText(price)
            isVisible = !price.isNullOrEmpty()
        }
        val advantages = pricingPlan.advantages
        // A new adapter per bind fills the sub-list with this plan's advantages.
        binding.tryRecyclerView.adapter = PricingPlanAdvantageAdapter().apply {
            setItems(advantages)
        }
        binding.root.run {
            backgroundTintList = if (!pricingPlan.isAvailable) AppUtils.getColorStateList(
                getItemContext(), R.color.text_100_alpha_65
            ) else AppUtils.getColorStateList(getItemContext(), R.color.text_100)
            // The click listener is set again on each bind, so a recycled row reports the plan it
            // now shows.
            setOnClickListener(ItemClickHandler(pricingPlan, this@PricingPlanViewHolder, 3))
        }
    }
}
