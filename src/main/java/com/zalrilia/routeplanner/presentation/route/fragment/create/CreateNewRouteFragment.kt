package com.zalrilia.routeplanner.presentation.route.fragment.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelProvider
import app.auth.otp.ClickDispatcher
import app.route.viewmodel.BaseViewModel
import app.route.viewmodel.ImportSharedRouteCoroutine
import app.ui.listener.ClickListener
import com.zalrilia.routeplanner.common.type.UIErrorType
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment
import createroute.CreateNewRouteViewModel
import createroute.RouteSyncCallback
import databinding.FragmentCreateNewRouteBinding
import livedata.observeInFragment

/**
 * Names a new route (RouteDetailsActivity, CreateRoute). The create button checks the name against
 * the stored routes (CreateRouteCoroutine); a free name goes back to the caller under
 * "route.name.key", with the shared route string the screen was opened with, and the caller
 * creates the route. A shared route's own name is put into the field first (RouteSyncCallback).
 */
class CreateNewRouteFragment : BaseFragment<FragmentCreateNewRouteBinding>() {

    private val model: CreateNewRouteViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CreateNewRouteViewModel::class.java]
    }

    fun getViewModel(): CreateNewRouteViewModel = model

    fun getRouteViewModel(): CreateNewRouteViewModel = model

    override fun getFragmentViewModel(): BaseViewModel = model

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCreateNewRouteBinding =
        FragmentCreateNewRouteBinding.inflate(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding!!
        binding.fCreateRouteToolbar.setNavigationOnClickListener(ClickListener(this, 12))
        binding.fCreateRouteBtn.setOnClickListener(ClickDispatcher(this, 18))
        binding.fCreateRouteNameEt.addTextChangedListener(afterTextChanged = { onNameChanged(it) })
        observeInFragment(model.name) { name -> onRouteNameAccepted(name) }
        arguments?.getString("shared_route_string")?.let { model.executeOnUI(ImportSharedRouteCoroutine(model, it, RouteSyncCallback(this))) }
    }

    /** Keeps the name field's state; the button is enabled only for a name that is not blank. */
    fun onNameChanged(editable: Editable?) {
        val valid = !editable.isNullOrBlank()
        model.nameState.value = editable
        model.nameState.setValidation(if (valid) UIErrorType.ValidName else UIErrorType.EmptyName)
        viewBinding?.fCreateRouteBtn?.isEnabled = valid
    }

    /** Puts a route name into the field (a shared route brings its own name). */
    fun setRouteName(name: String?) {
        viewBinding?.fCreateRouteNameEt?.setText(name)
    }

    private fun onRouteNameAccepted(name: String) {
        val activity = requireActivity()
        val result = Intent()
        result.putExtra("route.name.key", name)
        result.putExtra("shared_route_string", arguments?.getString("shared_route_string"))
        activity.setResult(Activity.RESULT_OK, result)
        activity.finish()
    }

    companion object
}
