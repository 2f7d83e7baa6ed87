/*
 * Returns the language map as a read-only view instead of a copy.
 */
package com.lorledex.zlib.data

import java.util.Collections

object LanguagesMapper : Function1<Map<String, String>, Map<String, String>> {
    override fun invoke(languages: Map<String, String>): Map<String, String> {
        return Collections.unmodifiableMap(languages)
    }
}
