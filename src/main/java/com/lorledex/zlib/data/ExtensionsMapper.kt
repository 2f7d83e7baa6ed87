/*
 * Wraps the extension strings in a read-only view, so later changes to the source list still show
 * through.
 */
package com.lorledex.zlib.data

import java.util.Collections

object ExtensionsMapper : Function1<List<String>, List<String>> {
    override fun invoke(extensions: List<String>): List<String> {
        return Collections.unmodifiableList(extensions)
    }
}
