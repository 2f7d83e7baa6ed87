/*
 * Shows and saves the Kindle address through the activity-scoped MainViewModel. onViewCreated
 * binds the layout, takes the view model and observes user, isProfileUpdated and errorUpdate with
 * observers given this fragment. saveKindleMail shows loading, clears the field's error and passes
 * the typed address to updateProfile. openKindleHelp opens the site's howtokindle.php page through
 * an ACTION_VIEW intent. Both companion functions reach binding, mainViewModel or siteUrlBuilder
 * through the fragment, so saveKindleMail needs onViewCreated to have run.
 */
package com.lorledex.zlib.ui.profile.nested_fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.KindleMail
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.auth.recoveredpassword.RecoveredPassClickListener
import com.lorledex.zlib.ui.auth.registration.ClickDispatcher
import com.lorledex.zlib.ui.main.viewModel.MainViewModel
import com.lorledex.zlib.ui.profile.ProfileComponent
import com.lorledex.zlib.util.RedirectUrlBuilder
import injection.BaseComponent

/**
 * Shows and saves the Kindle address books are sent to. Reached from the profile settings and,
 * through the main graph, from the Kindle link of the error dialog.
 */
class EditKindleMailFragment(
    baseComponent: BaseComponent,
    private val siteUrlBuilder: RedirectUrlBuilder
) : Fragment() {

    companion object {
        @JvmStatic
        fun saveKindleMail(fragment: EditKindleMailFragment) {
            // postValue sets the loading flag on the main thread after this call. The old error is
            // cleared before the request, so an earlier failure does not stay shown while the
            // update runs.
            fragment.mainViewModel.isLoading.postValue(true)
            fragment.binding.kindleMailEditField.error = null
            fragment.mainViewModel.updateProfile(
                kindle = fragment.binding.kindleEdittext.text.toString()
            )
        }

        @JvmStatic
        fun openKindleHelp(fragment: EditKindleMailFragment) {
            fragment.startActivity(
                Intent(Intent.ACTION_VIEW, fragment.siteUrlBuilder.buildUri("/howtokindle.php"))
            )
        }
    }

    /**
     * Built from baseComponent when the fragment is constructed; only its viewModelFactory is used
     * here.
     */
    private val component = ProfileComponent.builder().setBaseComponent(baseComponent).build()
    lateinit var binding: KindleMail
    lateinit var mainViewModel: MainViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_edit_kindle_mail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = KindleMail.bind(view)
        // Scoped to the activity's viewModelStore, so this screen shares one MainViewModel with
        // the activity's other fragments. The !! throws if the fragment is not attached to an
        // activity.
        mainViewModel = ViewModelProvider(activity?.viewModelStore!!, component.viewModelFactory)
            .get(MainViewModel::class.java)

        // Tied to viewLifecycleOwner, so the observers stop when the view is destroyed and are
        // added again for each new view.
        mainViewModel.user.observe(viewLifecycleOwner, KindleUserObserver(this))
        mainViewModel.isProfileUpdated.observe(viewLifecycleOwner, KindleUpdatedObserver(this))
        mainViewModel.errorUpdate.observe(viewLifecycleOwner, KindleMailErrorObserver(this))

        binding.editDetailsButton.setOnClickListener(RecoveredPassClickListener(11, this))
        binding.kindleHelper.setOnClickListener(ClickDispatcher(5, this))
    }
}
