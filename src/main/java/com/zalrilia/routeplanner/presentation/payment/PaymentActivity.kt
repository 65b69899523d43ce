/*
 * Hosts BankCardFragment in a FrameLayout created in code, whose id matches containerViewId. The
 * fragment is added only on first creation, with the intent's "params_key" bundle as its
 * arguments.
 */
package com.zalrilia.routeplanner.presentation.payment

import android.os.Bundle
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.ui.base.FragmentHostActivity
import com.zalrilia.routeplanner.R
import com.zalrilia.routeplanner.presentation.payment.fragment.bank_card.BankCardFragment

/**
 * The card payment screen: hosts BankCardFragment with the extras ActivityNavigator puts under "params_key" (the
 * plan under "payment.intent.key").
 */
class PaymentActivity : FragmentHostActivity<ViewBinding>() {

    override fun createViewBinding(): ViewBinding {
        // The id must match containerViewId so the fragment is placed into this FrameLayout.
        val container = FrameLayout(this).apply { id = R.id.aPaymentContainer }
        return ViewBinding { container }
    }

    override fun containerViewId(): Int = R.id.aPaymentContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the earlier fragment, so adding again
        // would put a second copy on top.
        if (savedInstanceState == null) {
            addFragment(BankCardFragment().apply { arguments = intent.getBundleExtra("params_key") }, false)
        }
    }
}
