/*
 * Picks the first domain whose isRedirector is exactly true and stores its domain under the
 * redirector_host preference. Domains with false or null are skipped, and with no match the stored
 * value is left unchanged.
 */
package com.lorledex.zlib.ui.main.viewModel

import com.lorledex.zlib.data.models.ZLibHost
import com.lorledex.zlib.data.models.ZLibHostsListing

class RedirectorHostSaver(private val viewModel: MainViewModel): Function1<ZLibHostsListing, Unit> {
    override fun invoke(hosts: ZLibHostsListing) {
        val redirectorHost: ZLibHost? = hosts.domains.firstOrNull { it.isRedirector == true }
        if (redirectorHost != null)
            viewModel.sharedPreferences
                .edit()
                .putString("redirector_host", redirectorHost.domain)
                .apply()
    }
}
