/*
 * Passes each scanned barcode's raw value to every listener of the scan analyzer, in barcode order
 * and then in listener order. A null value is passed as an empty string.
 */
package com.lorledex.zlib.ui.auth.signin

import com.google.mlkit.vision.barcode.common.Barcode

class QrResultDispatcher(
    private val scanAnalyzer: QRSignInFragment.ScanAnalyzer
) : (List<Barcode>) -> Unit {

    override fun invoke(codes: List<Barcode>) {
        codes.forEach { code ->
            code.rawValue.let { value ->
                scanAnalyzer.listeners.forEach {
                    it.invoke(value.orEmpty())
                }
            }
        }
    }
}
