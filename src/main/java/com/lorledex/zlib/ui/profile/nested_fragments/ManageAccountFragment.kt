/*
 * Lets the user change either their email and name or their password, inside the nested profile
 * navigation host. Both save paths check the fields locally, set the shared loading flag and call
 * updateProfile on the activity-scoped MainViewModel. Results come back through that view model's
 * LiveData, which onViewCreated observes to show a toast, open mail confirmation or put a server
 * error on the email field. Binding and view models are assigned in onViewCreated, so saveEmail
 * and savePassword must not run before it.
 */
package com.lorledex.zlib.ui.profile.nested_fragments

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import app.ui.binding.ProfileEditBinding
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.main.viewModel.MainViewModel
import com.lorledex.zlib.ui.profile.ProfileComponent
import com.lorledex.zlib.ui.profile.viewModel.ProfileViewModel
import injection.BaseComponent

class ManageAccountFragment(baseComponent: BaseComponent): Fragment() {
    companion object{
        const val DEFAULT_VALUE = 0

        // The click dispatchers (RecoveredPassClickListener, ClickDispatcher) call these.
        @JvmStatic
        fun saveEmail(fragment: ManageAccountFragment) = fragment.saveEmail()

        @JvmStatic
        fun savePassword(fragment: ManageAccountFragment) = fragment.savePassword()
    }

    /**
     * Built once per fragment instance from the base component. It supplies the factory used for
     * both view models.
     */
    private var component: ProfileComponent = ProfileComponent
        .builder()
        .setBaseComponent(baseComponent)
        .build()
    lateinit var binding: ProfileEditBinding
    private lateinit var viewModel: ProfileViewModel
    private lateinit var mainViewModel: MainViewModel



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       return inflater.inflate(R.layout.fragment_manage_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ProfileEditBinding.bind(view)
        // Scoped to the activity's store, so other fragments of the same activity get these same
        // ProfileViewModel and MainViewModel instances. The !! throws if the fragment has no
        // activity.
        viewModel = ViewModelProvider(activity?.viewModelStore!!, component.viewModelFactory)
                .get(ProfileViewModel::class.java)
        mainViewModel = ViewModelProvider(activity?.viewModelStore!!, component.viewModelFactory)
                .get(MainViewModel::class.java)


        binding.editDetailsButton.setOnClickListener { saveEmail() }
        binding.editPasswordButton.setOnClickListener { savePassword() }


        // ManageAccountUserObserver receives this fragment and each user value the main view model
        // emits, for as long as the view lives.
        mainViewModel.user.observe(viewLifecycleOwner, ManageAccountUserObserver(this))

        // The flag is reset before the toast, so each true is shown once. The false that this
        // write delivers to the same observer does nothing.
        mainViewModel.isProfileUpdated.observe(viewLifecycleOwner, {
            if (it){
                mainViewModel.isProfileUpdated.value = false
                Toast.makeText(context,
                        resources.getString(R.string.profile_updated),
                        Toast.LENGTH_SHORT)
                    .show()
            }
        })

        // Same one-shot pattern: clear the flag, then move the nested profile host to the mail
        // confirmation destination. Nothing happens if the fragment has lost its activity.
        mainViewModel.isUpdateNeedConfirmation.observe(viewLifecycleOwner, {
            if (it){
                mainViewModel.isUpdateNeedConfirmation.value = false
                activity?.let { hostActivity ->
                    Navigation.findNavController(hostActivity, R.id.profile_fragments_host)
                        .navigate(R.id.mailConfirmation, null, null)
                }
            }
        })

        // A null from errorUpdate clears the email error.
        mainViewModel.errorUpdate.observe(viewLifecycleOwner,{
            binding.emailEditField.error = it
        })

    }

    fun saveEmail() {
        // Only a non-empty text that fails the email pattern stops here. An empty field skips the
        // error and goes on to be saved as an empty string.
        if (!Patterns.EMAIL_ADDRESS.matcher(binding.emailEdittext.text.toString()).matches()) {
            if (!binding.emailEdittext.text.isNullOrEmpty()) {
                binding.emailEditField.error = resources.getString(R.string.not_valid_email)
                return
            }
        }

        // postValue queues the change for the main thread rather than setting it at once.
        mainViewModel.isLoading.postValue(true)
        binding.emailEditField.error = null


        val mail = binding.emailEdittext.text.toString()
        val name = binding.nameEdittext.text.toString()


        mainViewModel.updateProfile(
            email = mail,
            name = name
        )

        // The same mail and name go to the profile view model right after the request is sent,
        // without waiting for its result.
        viewModel.setUserData(mail, name)
    }

    fun savePassword() {
        // Lengths must lie in 6 to 32 inclusive: an entry of 5 or 33 characters fails, while 6 or
        // 32 passes. Both checks always run, so both fields can show an error together.
        var isLengthValid = true
        if ((binding.newPasswordEdittext.text.toString().length < 6) ||
            (binding.newPasswordEdittext.text.toString().length > 32)) {
            binding.oldPasswordEditField.error = resources.getString(R.string.wrong_password_lengh)
            isLengthValid = false
        }
        if ((binding.repeatPasswordEdittext.text.toString().length < 6) ||
            (binding.repeatPasswordEdittext.text.toString().length > 32)   ) {
            binding.newPasswordEditField.error = resources.getString(R.string.wrong_password_lengh)
            isLengthValid = false
        }
        // A mismatch wins over length: its message replaces any length error on the new password
        // field and nothing is sent. Only matching entries that both passed the length checks are
        // saved.
        if (binding.newPasswordEdittext.text.toString() != binding.repeatPasswordEdittext.text.toString()) {
            binding.newPasswordEditField.error = resources.getString(R.string.passwords_not_maching)
        } else if (isLengthValid) {

            mainViewModel.isLoading.postValue(true)
            binding.oldPasswordEditField.error = null
            binding.newPasswordEditField.error = null

            val pass = binding.newPasswordEdittext.text.toString()

            // Only the new password text is sent; the code reads no old password value.
            mainViewModel.updateProfile(password = pass)
        }
    }
}
