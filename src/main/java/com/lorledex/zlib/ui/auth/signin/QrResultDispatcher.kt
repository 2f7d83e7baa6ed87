package com.lorledex.zlib.ui.auth.signin

import scanning.ScannedCode

class QrResultDispatcher(
    private val scanAnalyzer: QRSignInFragment.ScanAnalyzer
) : (List<ScannedCode>) -> Unit {

    /**
     * Every scanned code is sent to every listener, so N codes and M listeners give N×M calls.
     */
    override fun invoke(codes: List<ScannedCode>) {
        codes.forEach { code ->
            code.content.rawValue().let { value ->
                scanAnalyzer.listeners.forEach {
                    // A code with no raw value reaches the listeners as an empty string, not null.
                    it.invoke(value.orEmpty())
                }
            }
        }
    }
}
