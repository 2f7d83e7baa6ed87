package theme

import androidx.appcompat.app.AppCompatDelegate

/**
 * App-wide theme setting, applied once at start.
 */
object ThemeUtils {
    // The app has a single light theme (AppTheme), so night mode is kept off.
    fun applyTheme() {
        // Overrides the system dark setting, so screens stay light in system night mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
}
