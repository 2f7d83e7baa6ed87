/*
 * Sets a placeholder drawable, sized to the image view, just before the view's first draw, when
 * its width and height are known. The listener removes itself first, so it runs only once.
 */
package com.lorledex.zlib.ui.auth.signin

import android.view.ViewTreeObserver
import android.widget.ImageView
import drawables.PlaceholderDrawable

class PlaceholderPreDrawListener(
    private val view: ImageView
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        if (view.viewTreeObserver.isAlive) view.viewTreeObserver.removeOnPreDrawListener(this)

        view.setImageDrawable(PlaceholderDrawable().apply {
            setBounds(0, 0, view.width, view.height)
        })
        // Returning true lets the current frame go on drawing.
        return true
    }
}
