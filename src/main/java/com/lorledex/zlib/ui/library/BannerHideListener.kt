/*
 * Hides the library fragment's banner container once the animation it listens to finishes, using
 * GONE so the banner takes no layout space.
 */
package com.lorledex.zlib.ui.library

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class BannerHideListener(private val fragment: LibraryFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        fragment.binding.bannerContainer.visibility = View.GONE
    }
}
