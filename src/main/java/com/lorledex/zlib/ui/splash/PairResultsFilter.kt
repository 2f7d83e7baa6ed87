package com.lorledex.zlib.ui.splash

/**
 * Keeps only Pair<String, Boolean> results from the combined host checks; anything else is
 * dropped.
 */
object PairResultsFilter : (Array<Any?>) -> Any {
    override fun invoke(results: Array<Any?>): Any {
        val filtered = results.filterIsInstance<Pair<String, Boolean>>().toList()
        // Falls back to a single failed entry when no host produced a result
        return if (filtered.isEmpty()) {
            // An empty host name with false gives callers one failed entry to read.
            listOf(Pair("", false))
        } else {
            filtered
        }
    }
}
