/*
 * Hosts one web-content fragment, chosen by the WebViewType found in the launching intent.
 * createArgs stores the view type and token type under fixed keys. onCreate reads that Bundle from
 * the "web.bundle" intent extra, so launchers must put it there, and then adds the matching
 * fragment.
 */
package com.zalrilia.routeplanner.presentation.web

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import databinding.ActivityContainerBinding
import app.ui.base.FragmentHostActivity
import com.zalrilia.routeplanner.R
import com.zalrilia.routeplanner.common.type.TokenType
import com.zalrilia.routeplanner.common.type.WebViewType
import com.zalrilia.routeplanner.presentation.base.fragment.BaseWebViewFragment
import com.zalrilia.routeplanner.presentation.home.fragment.contact_us.ContactUsFragment
import com.zalrilia.routeplanner.presentation.privacy.PrivacyFragment
import com.zalrilia.routeplanner.presentation.terms.TermsFragment

class WebActivity : FragmentHostActivity<ViewBinding>() {

    override fun createViewBinding(): ViewBinding {
        return ActivityContainerBinding.inflate(layoutInflater)
    }

    override fun containerViewId(): Int {
        // The chosen fragment is placed in this container from the inflated
        // ActivityContainerBinding layout.
        return R.id.aContainer
    }

    companion object {
        @JvmStatic
        fun createArgs(webViewType: WebViewType, tokenType: TokenType): Bundle =
            bundleOf("web.type" to webViewType, "token.type" to tokenType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent?.getBundleExtra("web.bundle")
        // The cast to a non-null WebViewType throws if the extra or its "web.type" entry is
        // missing. The "token.type" entry is not read here.
        val fragment: BaseWebViewFragment<*> = (bundle?.get("web.type") as WebViewType).let {
            when (it) {
                WebViewType.PrivacyAndPolicy -> PrivacyFragment()
                WebViewType.TermsAndConditions -> TermsFragment()
                WebViewType.ContactUs -> ContactUsFragment()
            }
        }
        addFragment(fragment, false)
    }
}
