/*
 * A Moshi qualifier that sends marked Int fields, functions or parameters through
 * ForceToIntJsonAdapter, and runtime retention lets Moshi read it.
 */
package com.lorledex.zlib.util

import androidx.annotation.Keep
import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Keep
annotation class ForceToInt
