/*
 * Lists the user's donations and offers a link to a how-to-donate page. On view creation it binds
 * the layout, gets the activity-scoped MainViewModel, asks it to load donations, connects the
 * adapter from the ProfileComponent to the RecyclerView, and then observes the donations LiveData.
 * Each emission either shows an empty placeholder or submits the list to the adapter.
 */
package com.lorledex.zlib.ui.profile.nested_fragments.donations

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.binding.DonationsBinding

import com.lorledex.zlib.R
import com.lorledex.zlib.ui.main.viewModel.MainViewModel
import com.lorledex.zlib.ui.profile.ProfileComponent
import com.lorledex.zlib.util.RedirectUrlBuilder

import injection.BaseComponent

class DonationsListFragment(baseComponent: BaseComponent, private val siteUrlBuilder: RedirectUrlBuilder) : Fragment() {

    companion object {
        const val INITIAL_VALUE: Int = 0

        // The click dispatcher (RecoveredPassClickListener) calls this for the empty list's button.
        @JvmStatic
        fun openHowToDonate(fragment: DonationsListFragment) = fragment.openHowToDonate()
    }

    private lateinit var binding: DonationsBinding
    private lateinit var mainViewModel: MainViewModel
    /**
     * Built once per fragment instance from the constructor's BaseComponent, and it supplies both
     * the ViewModel factory and the adapter.
     */
    private val component: ProfileComponent = ProfileComponent.builder().setBaseComponent(baseComponent).build()
    private lateinit var adapter: DonationsAdapter

    fun openHowToDonate() {
        // Opens the Uri built from this path and query with whatever app handles ACTION_VIEW for
        // it.
        startActivity(Intent(Intent.ACTION_VIEW, siteUrlBuilder.buildUri("/howtodonate.php", "source=android")))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached here; onViewCreated binds it.
        return inflater.inflate(R.layout.fragment_donations_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DonationsBinding.bind(view)

        // Using the activity's ViewModelStore shares one MainViewModel instance with the activity
        // and with other fragments scoped to it, and the !! throws if the fragment is detached.
        mainViewModel = ViewModelProvider(activity?.viewModelStore!!, component.viewModelFactory)[MainViewModel::class.java]
        // Loading starts before the observer is registered, and results arrive later through the
        // donations LiveData.
        mainViewModel.loadDonations()

        adapter = component.donationsAdapter
        val layoutManager: LinearLayoutManager = LinearLayoutManager(view.context)
        binding.recyclerDonations.layoutManager = layoutManager
        binding.recyclerDonations.adapter = adapter
        binding.recyclerDonations.setHasFixedSize(true)

        binding.searchBooksButton.setOnClickListener {
            openHowToDonate()
        }

        // Shows the placeholder when there are no donations, otherwise fills the list
        mainViewModel.donations.observe(viewLifecycleOwner) { list ->
            if (list.isNullOrEmpty()) binding.emptyContainer.visibility = View.VISIBLE else {
                // submitList diffs against the previous list with the adapter's equality callbacks
                // before updating rows.
                adapter.submitList(list)
                binding.emptyContainer.visibility = View.GONE
            }
        }
    }
}
