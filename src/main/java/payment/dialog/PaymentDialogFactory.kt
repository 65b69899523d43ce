/*
 * Turns a plan change into the content of a confirm dialog. The optional next payment date is
 * reformatted first. The transition from fromPlan to toPlan then picks the message, the buttons,
 * the navigation type and any downgrade warning. Transitions that match none of the checks return
 * null.
 */
package payment.dialog

import android.content.Context
import com.zalrilia.routeplanner.R
import com.zalrilia.routeplanner.common.type.PricingPlanDialogNavigationType
import com.zalrilia.routeplanner.data.entity.presentation.payment.IPaymentDialog
import com.zalrilia.routeplanner.data.entity.presentation.payment.PaymentDialogUI
import com.zalrilia.routeplanner.data.entity.presentation.pricing_plan.IPricingPlan
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class PaymentDialogFactory(val context: Context) : app.payment2.PaymentDialogFactory {
    override fun createPaymentDialog(nextPaymentDate: String?, fromPlan: IPricingPlan, toPlan: IPricingPlan): IPaymentDialog? {
        val emptyString: String = context.getString(R.string.empty)
        // The date is parsed with the pattern yyyy-MM-dd'T'HH:mm:ssZ, whose Z expects a numeric
        // offset such as +0200. It is then rendered as a short date in the default locale.
        // SimpleDateFormat.parse throws ParseException for text it cannot read, and that is not
        // caught here.
        val date = if(nextPaymentDate == null) null else ((SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ",
            Locale.getDefault()) as SimpleDateFormat).parse(nextPaymentDate)?.let {
            (DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())as SimpleDateFormat).format(it)
        })

        // These six transitions use the change-today message. It names both plans with the date
        // between them, or the empty resource when no date was given.
        return if(fromPlan.isBasicMonthlyToBasicAnnual(toPlan) ||
            fromPlan.isBasicMonthlyToProMonthly(toPlan) ||
            fromPlan.isBasicMonthlyToProAnnual(toPlan) ||
            fromPlan.isProMonthlyToBasicMonthly(toPlan) ||
            fromPlan.isProMonthlyToBasicAnnual(toPlan) ||
            fromPlan.isProMonthlyToProAnnual(toPlan) ) {
            PaymentDialogUI(
                message = context.getString(R.string.message_change_package_today_template,
                    fromPlan.name,
                    date ?: emptyString,
                    toPlan.name),
                positiveButtonText = context.getString(R.string.btn_confirm),
                negativeButtonText = context.getString(R.string.btn_cancel),
                pricingPlanDialogNavigationType = PricingPlanDialogNavigationType.ProcessPayment,
                newPricingPlan = toPlan)
        } else if (fromPlan.isBasicAnnualToBasicMonthly(toPlan) ||
            fromPlan.isBasicAnnualToProMonthly(toPlan)) {
            // Leaving a basic annual plan uses the active-annual message with the date and target
            // name. It also sets confirmationWarningMessage to the downgrade question.
            PaymentDialogUI(
                message = context.getString(R.string.message_you_have_active_annual_subscription,
                    date ?: emptyString,
                    toPlan.name),
                positiveButtonText = context.getString(R.string.btn_confirm),
                negativeButtonText = context.getString(R.string.btn_cancel),
                pricingPlanDialogNavigationType = PricingPlanDialogNavigationType.ProcessPayment,
                confirmationWarningMessage = context.getString(R.string.message_are_you_sure_you_want_to_downgrade),
                newPricingPlan = toPlan)
        }else if (fromPlan.isProAnnualToBasicMonthly(toPlan) ||
            fromPlan.isProAnnualToProMonthly(toPlan)) {
            // Builds the same content as the branch above, here for changes away from a pro annual
            // plan.
            PaymentDialogUI(
                message = context.getString(R.string.message_you_have_active_annual_subscription,
                    date ?: emptyString,
                    toPlan.name),
                positiveButtonText = context.getString(R.string.btn_confirm),
                negativeButtonText = context.getString(R.string.btn_cancel),
                pricingPlanDialogNavigationType = PricingPlanDialogNavigationType.ProcessPayment,
                confirmationWarningMessage = context.getString(R.string.message_are_you_sure_you_want_to_downgrade),
                newPricingPlan = toPlan)
        } else if (fromPlan.isProAnnualToBasicAnnual(toPlan)) {
            // Pro annual to basic annual leads to ContactUs navigation instead of payment, with no
            // date in the message.
            PaymentDialogUI(
                message = context.getString(R.string.message_you_are_currently_on_highest_possible_package),
                positiveButtonText = context.getString(R.string.btn_contact_us),
                negativeButtonText = context.getString(R.string.btn_ok),
                pricingPlanDialogNavigationType = PricingPlanDialogNavigationType.ContactUs,
                newPricingPlan = toPlan)
        } else {
            // Any other pair returns no dialog, so callers must handle null.
            null
        }
    }
}
