package prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The app's one preferences file: the default SharedPreferences, the same one the DI graph hands
 * out (SharedPreferencesFactory), so a value such as "language" written in one place is read in
 * every other.
 */
object PreferenceHelper {
    /**
     * Must stay the default file: tests write "user_id" and "remix_userkey" through
     * PreferenceManager directly.
     */
    fun preferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
}
