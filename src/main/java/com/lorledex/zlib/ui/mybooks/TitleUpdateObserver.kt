/*
 * Passes every text it receives, null included, to the main view model's error LiveData through
 * postValue.
 */
package com.lorledex.zlib.ui.mybooks

class TitleUpdateObserver(
    private val fragment: MyBooksFragment
): Function1<String?, Unit> {
    override fun invoke(text: String?) {
        fragment.mainViewModel.error.postValue(text)
    }
}
