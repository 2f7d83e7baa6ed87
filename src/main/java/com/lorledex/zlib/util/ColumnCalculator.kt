/*
 * Works out how many items of a given dp width fit across the screen after a 32 dp margin, rounded
 * to the nearest whole number.
 */
package com.lorledex.zlib.util

import android.content.Context

object ColumnCalculator {
    @JvmStatic
    fun columnCount(context: Context, itemSizeDpi: Float): Int {
        val displayMetrics = context.resources.displayMetrics
        // For example, a 392 dp wide screen with 120 dp items gives (392-32)/120+0.5 = 3.5, which
        // truncates to 3.
        return ((displayMetrics.widthPixels / displayMetrics.density - 32) / itemSizeDpi + 0.5).toInt()
    }
}
