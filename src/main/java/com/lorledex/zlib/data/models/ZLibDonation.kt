/*
 * Maps one donation entry from JSON: an integer amount, an integer refunded value and a date kept
 * as raw text.
 */
package com.lorledex.zlib.data.models

import com.squareup.moshi.Json

data class ZLibDonation(

    @Json(name = "amount")
    val amount: Int,

    @Json(name = "refunded")
    val refunded: Int,

    @Json(name = "date")
    val date: String,

) {
    /**
     * Builds the same text a data class would produce by default.
     */
    override fun toString(): String {
        return "ZLibDonation(amount=$amount, refunded=$refunded, date=$date)"
    }
}
