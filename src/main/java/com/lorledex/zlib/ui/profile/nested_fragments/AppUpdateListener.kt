package com.lorledex.zlib.ui.profile.nested_fragments

import com.lorledex.zlib.R

class AppUpdateListener(private val fragment: ProfileSettingsFragment) : a3.a_2.b_2 {
    override fun a(
        update: d3.a_2,
        updateAvailable: Boolean?,
    ) {
        // Nullable flag: a null or false result leaves the updates row untouched, so only a
        // confirmed true swaps the label and wires the click.
        if (updateAvailable == true) {
            fragment.binding.updatesText.setText(R.string.settings_get_update)
            fragment.binding.updatesText.setOnClickListener {
                fragment.updateApp(update)
            }
        }
    }

    /**
     * Failure only logs and reports; the updates row keeps whatever label and click handler it
     * already had.
     */
    override fun b(error: b3.a_2) {
        nd.a_2.b("AppUpdater Error: Something went wrong")
        val reporter = z6.f_2.a()
        val message = "AppUpdater Error: Something went wrong" + error.name
        val core = reporter.a
        // Elapsed time since the reporter's start is passed along with the message.
        val elapsed = System.currentTimeMillis() - core.c
        val controller = core.f
        controller.e_3.a(d7.r_2(controller, elapsed, message))
    }
}
