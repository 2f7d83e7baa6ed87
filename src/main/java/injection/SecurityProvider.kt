package injection

import android.content.Intent
import com.google.android.gms.security.ProviderInstaller
import logging.Logger

/**
 * Result of the security provider install started in ZlibApp; either way it is only logged.
 */
class SecurityProvider : ProviderInstaller.ProviderInstallListener {
    override fun onProviderInstalled() {
        Logger.info("Security provider installed")
    }

    /**
     * Only the code is logged; recoveryIntent is never launched, so the user is not prompted.
     */
    override fun onProviderInstallFailed(errorCode: Int, recoveryIntent: Intent?) {
        Logger.error("Security provider install failed, error code $errorCode")
    }
}
