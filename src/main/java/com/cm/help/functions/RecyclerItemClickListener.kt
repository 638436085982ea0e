/*
 * Reports a tap on a RecyclerView row to an OnItemClickListener as the row's adapter position. It
 * watches touches as an item touch listener and lets a gesture detector decide which of them are
 * single taps.
 */
package com.cm.help.functions

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class RecyclerItemClickListener : RecyclerView.OnItemTouchListener {
    internal val listener: OnItemClickListener?
    private val gestureDetector // on click gesture recognition
            : GestureDetector

    constructor(context: Context?, mListener: OnItemClickListener?) {
        listener = mListener
        gestureDetector =
            GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                // Returns true only on the finger-up of a tap, so scrolls do not count as clicks.
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    return true
                }
            })
    }

    override fun onTouchEvent(
        view: RecyclerView,
        motionEvent: MotionEvent
    ) {
    }

    override fun onInterceptTouchEvent(
        view: RecyclerView,
        e: MotionEvent
    ): Boolean {
        val childView = view.findChildViewUnder(e.x, e.y)
        if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
            // The position can be RecyclerView.NO_POSITION when the touched row is no longer bound
            // to the adapter.
            listener.onItemClick(view.getChildAdapterPosition(childView))
        }
        // Returning false never claims the gesture, so the rows and scrolling still receive every
        // event.
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    // Callback for item clicks
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
