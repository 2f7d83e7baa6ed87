/*
 * Shows donations as RecyclerView rows and diffs submitted lists by full equality. When attached
 * to a RecyclerView, it adds a vertical divider, keeps an inflater and takes the host context as
 * its click listener. Binding parses each donation's timestamp into a short date label, shows or
 * hides a refunded marker, fills in the amount and forwards row taps to that listener.
 */
package com.lorledex.zlib.ui.profile.nested_fragments.donations

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration

import app.ui.binding.DonationItemBinding

import com.lorledex.zlib.R
import com.lorledex.zlib.data.models.ZLibDonation

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DonationsAdapter :
    ListAdapter<ZLibDonation, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<ZLibDonation>() {
        override fun areContentsTheSame(oldItem: ZLibDonation, newItem: ZLibDonation): Boolean = oldItem == newItem
        /**
         * Identity and content both use equals, so any edited donation is handled as a removal
         * plus an insertion rather than an in-place change.
         */
        override fun areItemsTheSame(oldItem: ZLibDonation, newItem: ZLibDonation): Boolean = oldItem == newItem
        override fun getChangePayload(oldItem: ZLibDonation, newItem: ZLibDonation): Any? {
            return newItem
        }
    }) {

    // Both lateinit fields are set only in onAttachedToRecyclerView, so creating or binding rows
    // before the adapter is attached throws UninitializedPropertyAccessException.
    private lateinit var listener: DonationsAdapterItemClickListener
    private lateinit var inflater: LayoutInflater

    interface DonationsAdapterItemClickListener {
        fun onDonationClick(donation: ZLibDonation)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val context: Context = recyclerView.context
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        inflater = LayoutInflater.from(context)
        // The hosting context is required to implement the click listener
        try {
            listener = context as DonationsAdapterItemClickListener
        } catch (e: ClassCastException) {
            // Rethrows with a message naming the offending context, so the crash points at the
            // host that lacks the interface.
            throw ClassCastException("$context must implement DonationsAdapterItemClickListener")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The parent is cast to RecyclerView, so this throws ClassCastException if the adapter is
        // ever used with any other parent.
        val binding = DonationItemBinding.inflate(inflater, parent as RecyclerView)
        return DonationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h: DonationViewHolder = holder as DonationViewHolder
        val donation: ZLibDonation = getItem(position)

        // The input pattern has no time-zone part, and the output keeps only an abbreviated month,
        // a two-digit day and the year.
        val oldFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val newFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())

        var date: Date? = null
        try {
            date = oldFormat.parse(donation.date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // The button text is set only when parsing succeeds; otherwise it is left unchanged.
        if (date != null) h.binding.singleDonationButton.text = newFormat.format(date)

        // Only the value 1 shows the marker, and both branches set visibility, so a reused row
        // never keeps a stale state.
        if (donation.refunded == 1) h.binding.refunded.visibility = View.VISIBLE
        else h.binding.refunded.visibility = View.GONE

        h.binding.donationAmount.text = String.format(h.itemView.resources.getString(R.string.donation_value), donation.amount)
        // The lambda captures the donation bound at this position, so a tap reports that item.
        h.itemView.setOnClickListener { listener.onDonationClick(donation) }
    }

    inner class DonationViewHolder(val binding: DonationItemBinding) : RecyclerView.ViewHolder(binding.root)
}
