/*
 * Puts Picasso behind ImageLoader: load wraps a RequestCreator in a RequestBuilder, whose chained
 * calls configure it until into starts the request, and cancel stops a view's pending request.
 */
package com.lorledex.zlib.util

import android.graphics.drawable.LayerDrawable
import android.widget.ImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

class PicassoImageLoader(private val picasso: Picasso) : ImageLoader {
    override fun load(url: String?) = RequestBuilder(picasso.load(url))

    override fun cancel(view: ImageView?) {
        // The !! throws a NullPointerException for a null view, even though the interface allows
        // null.
        picasso.cancelRequest(view!!)
    }

    /**
     * Each setter changes the same wrapped RequestCreator and returns this for chaining.
     */
    inner class RequestBuilder(private val request: RequestCreator) {
        fun into(view: ImageView?, callback: Callback?) {
            request.into(view, callback)
        }

        fun placeholder(drawable: LayerDrawable?): RequestBuilder {
            // A null drawable throws here through !!.
            request.placeholder(drawable!!)
            return this
        }

        fun resize(width: Int, height: Int): RequestBuilder {
            request.resize(width, height)
            return this
        }

        fun centerCrop(): RequestBuilder {
            request.centerCrop()
            return this
        }
    }
}
