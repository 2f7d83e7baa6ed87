/*
 * Stops the RecyclerView's parent from taking over gestures during move, cancel and scroll events,
 * and leaves all event handling to the RecyclerView itself.
 */
package com.lorledex.zlib.ui.mybooks.downloaded

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class TouchInterceptListener : RecyclerView.OnItemTouchListener {

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {


    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {


    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {

            val action = e.action
            when (action) {
                MotionEvent.ACTION_MOVE -> rv.parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_CANCEL -> rv.parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_SCROLL -> rv.parent.requestDisallowInterceptTouchEvent(true)
            }

        // Returning false means the listener never claims the stream, so the RecyclerView still
        // scrolls and its rows still get clicks.
        return false
    }

}
