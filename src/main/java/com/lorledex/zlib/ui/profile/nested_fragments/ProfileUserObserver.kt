/*
 * Renders the profile header from a ZLibUser: the greeting, account status styling, premium
 * expiry, donation and download counters, and the email confirmation notice. Premium state decides
 * which plan column is highlighted and whether the upgrade views show. The confirmation check runs
 * last, so it can clear the basic highlight set earlier. Views come from the fragment's binding on
 * each access.
 */
package com.lorledex.zlib.ui.profile.nested_fragments

import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.lorledex.zlib.R
import com.lorledex.zlib.data.models.ZLibUser
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProfileUserObserver(private val fragment: MainProfileFragment) :
    (ZLibUser) -> Unit {
    override fun invoke(it: ZLibUser) {
        // A null or empty name falls back to the generic user string.
        if (!it.name.isNullOrEmpty()) {
            binding.helloText.text = it.name
        } else binding.helloText.text = fragment.resources.getString(R.string.user)
        // Only an isPremium of exactly 1 counts as premium; null, 0 or any other value takes the
        // basic branch.
        if (it.isPremium != null && it.isPremium == 1) {
            if (!it.donations_expire.isNullOrEmpty()) {
                // The input pattern has no zone, so the timestamp is read in the device's default
                // time zone. The output uses the default locale's short month name.
                val inSdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                val outSdf = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
                var date: Date? = null
                // A string that does not match the pattern is only logged, which leaves date null.
                try {
                    date = inSdf.parse(it.donations_expire)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                // Without a parsed date the expiration text is left as it was, possibly still the
                // donations_missing text from an earlier basic user.
                if (date != null) {
                    val dbDate = outSdf.format(date)
                    binding.premiumTextExpiration.text = String.format(
                        fragment.resources.getString(R.string.premium_expiration), dbDate
                    )
                }

            }
            binding.premiumStatus.background =
                ResourcesCompat.getDrawable(
                    fragment.resources,
                    R.drawable.premium_bg,
                    null
                )
            binding.statusText.setText(R.string.premium_account)
            binding.tableColumnpremiumConstraint.background =
                ResourcesCompat.getDrawable(
                    fragment.resources,
                    R.drawable.premium_highlight,
                    null
                )
            binding.tableColumnbasicConstraint.background = null
            binding.bottomViewBasic.visibility = View.GONE
            binding.upgradeAccount.visibility = View.GONE
        } else {
            binding.premiumStatus.background =
                ResourcesCompat.getDrawable(
                    fragment.resources,
                    R.drawable.basic_bg,
                    null
                )
            binding.statusText.setText(R.string.basic_account)
            binding.tableColumnpremiumConstraint.background = null
            binding.tableColumnbasicConstraint.background = ResourcesCompat.getDrawable(
                fragment.resources,
                R.drawable.basic_highlight,
                null
            )
            binding.premiumTextExpiration.setText(R.string.donations_missing)
            binding.bottomViewBasic.visibility = View.VISIBLE
            binding.upgradeAccount.visibility = View.VISIBLE
        }
        // A missing donation count is shown as 0.
        if (it.donations_active != null) {

            binding.donationsCount.text = String.format(
                fragment.resources.getString(R.string.donations_count), it.donations_active
            )
        } else {
            binding.donationsCount.text = String.format(
                fragment.resources.getString(R.string.donations_count),
                0
            )

        }
        binding.downloadsCount.text =
            String.format(
                fragment.resources.getString(R.string.downloads_count),
                it.downloads_today,
                it.downloads_limit
            )
        // Only an isConfirmed of exactly 0 shows the notice; null or any nonzero value hides it
        // together with the resend button.
        if (it.isConfirmed == null || it.isConfirmed != 0) {
            binding.mailConfNotifier.visibility = View.GONE
            binding.resendMailButton.visibility = View.GONE
        } else {
            binding.mailConfNotifier.text = fragment.resources.getString(
                R.string.mail_confirmation_notifier,
                it.email
            )
            binding.mailConfNotifier.visibility = View.VISIBLE
            binding.resendMailButton.visibility = View.VISIBLE
            // This runs after the plan branch, so an unconfirmed basic user loses the basic
            // highlight set above; for a premium user it is already null.
            binding.tableColumnbasicConstraint.background = null
        }
    }

    // Read from the fragment on every use
    private val binding get() = fragment.binding

}
