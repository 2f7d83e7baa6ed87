package com.lorledex.zlib.ui.profile.nested_fragments

/**
 * No-op observer for boolean results that need no reaction.
 */
object EmptyBooleanHandler: (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // nothing here for action
    }
}
