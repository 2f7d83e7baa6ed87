package locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Holds the app's chosen locale: setLocale stores it (and makes it the JVM default), wrap gives a
 * context whose resources use it, with the layout direction that goes with it.
 */
object LocaleHelper {
    private var locale: Locale = Locale.getDefault()

    fun setLocale(locale: Locale) {
        this.locale = locale
        // Also replaces the JVM default, so formatting that uses the default locale follows the
        // choice.
        Locale.setDefault(locale)
    }

    fun wrap(context: Context): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        // Without this, "ar" would keep a left-to-right layout.
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }
}
