/*
 * Checks the exact-matching switch only for the value 1; null, 0 or any other number unchecks it.
 */
package com.lorledex.zlib.ui.library

class MatchingSwitchListener(private val fragment: FiltersDialogFragment) :
    (Int?) -> Unit {
    override fun invoke(matching: Int?) {
        with(fragment) {
            binding.matchingSwitch.isChecked = matching == 1
        }
    }
}
