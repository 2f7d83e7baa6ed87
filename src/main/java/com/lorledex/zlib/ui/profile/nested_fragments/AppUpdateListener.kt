/*
 * Receives the result of an update check and turns the settings fragment's updates row into a
 * button that calls the fragment's updateApp with the update found. A failed check is only written
 * to the log and to Crashlytics.
 */
package com.lorledex.zlib.ui.profile.nested_fragments

import com.github.javiersantos.appupdater.AppUpdaterUtils
import com.github.javiersantos.appupdater.enums.AppUpdaterError
import com.github.javiersantos.appupdater.objects.Update
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorledex.zlib.R
import timber.log.Timber

class AppUpdateListener(private val fragment: ProfileSettingsFragment) : AppUpdaterUtils.UpdateListener {
    override fun onSuccess(
        update: Update,
        updateAvailable: Boolean?,
    ) {
        // Only true counts here; false and null leave the row's text and click behavior as they
        // were.
        if (updateAvailable == true) {
            fragment.binding.updatesText.setText(R.string.settings_get_update)
            fragment.binding.updatesText.setOnClickListener {
                fragment.updateApp(update)
            }
        }
    }

    override fun onFailed(error: AppUpdaterError) {
        Timber.e("AppUpdater Error: Something went wrong")
        val message = "AppUpdater Error: Something went wrong" + error.name
        FirebaseCrashlytics.getInstance().log(message)
    }
}
