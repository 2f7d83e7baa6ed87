/*
 * Declares, as abstract properties, the view model factory and the donations and languages
 * adapters that a concrete subclass must supply.
 */
package com.lorledex.zlib.ui.profile

import com.lorledex.zlib.ui.profile.nested_fragments.donations.DonationsAdapter
import com.lorledex.zlib.ui.profile.nested_fragments.language.LanguagesAdapter
import com.lorledex.zlib.util.ViewModelFactory

abstract class ProfileComponent2 {
    abstract val viewModelFactory: ViewModelFactory
    abstract val donationsAdapter: DonationsAdapter
    abstract val languagesAdapter: LanguagesAdapter
}
