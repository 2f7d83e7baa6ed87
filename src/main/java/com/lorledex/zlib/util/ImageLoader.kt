/*
 * Starts image loads into ImageViews and cancels them, and hands back the Picasso-backed request
 * builder.
 */
package com.lorledex.zlib.util

import android.widget.ImageView

interface ImageLoader {
    fun load(url: String?): PicassoImageLoader.RequestBuilder
    fun cancel(view: ImageView?)
}
