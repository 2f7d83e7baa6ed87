/*
 * Shows how to raise the download limit. onViewCreated binds the layout, takes the activity-scoped
 * MainViewModel and fills the screen from its plans data through PlanLimitsHandler. The toolbar's
 * navigation icon goes to a ClickDispatcher given index 6 and this fragment.
 */
package com.lorledex.zlib.ui.profile.nested_fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.IncreaseLimitBinding
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.auth.registration.ClickDispatcher
import com.lorledex.zlib.ui.main.viewModel.MainViewModel
import com.lorledex.zlib.ui.profile.ProfileComponent
import injection.BaseComponent

/**
 * Explains how to raise the daily download limit; the plan limits come from the activity's
 * MainViewModel. A destination of the main graph, so its own toolbar leaves through main_lib_host.
 */
class HowtoIncreaseLimitFragment(baseComponent: BaseComponent) : Fragment() {

    private val component = ProfileComponent.builder().setBaseComponent(baseComponent).build()
    lateinit var binding: IncreaseLimitBinding
    private lateinit var mainViewModel: MainViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_howto_increase_limit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = IncreaseLimitBinding.bind(view)
        // Taken from the activity's store, so if plans already holds a value from another screen,
        // the observer below receives it as soon as it starts observing.
        mainViewModel = ViewModelProvider(activity?.viewModelStore!!, component.viewModelFactory)
            .get(MainViewModel::class.java)

        binding.topAppBar.setNavigationOnClickListener(ClickDispatcher(6, this))
        mainViewModel.plans.observe(viewLifecycleOwner, PlanLimitsHandler(this))
    }
}
