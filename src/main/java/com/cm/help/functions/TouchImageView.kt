package com.cm.help.functions

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Picture of the picture popup that zooms with two fingers (1x to 4x) and can be dragged while
 * zoomed; a double tap shows the whole picture again.
 */
class TouchImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private val zoom = Matrix()
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f
    private var dragging = false

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val factor = (scale * detector.scaleFactor).coerceIn(1f, 4f) / scale
            scale *= factor
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            applyZoom()
            return true
        }
    })

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            scale = 1f
            zoom.reset()
            scaleType = ScaleType.FIT_CENTER
            return true
        }
    })

    // The zoom is laid over the picture fitted into the view, as fitCenter shows it.
    private fun applyZoom() {
        val picture = drawable ?: return
        val matrix = Matrix()
        matrix.setRectToRect(RectF(0f, 0f, picture.intrinsicWidth.toFloat(), picture.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)
        matrix.postConcat(zoom)
        scaleType = ScaleType.MATRIX
        imageMatrix = matrix
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        tapDetector.onTouchEvent(event)
        when (event.actionMasked) {
            // A zoomed picture keeps the drag for itself instead of scrolling the popup.
            MotionEvent.ACTION_DOWN -> parent?.requestDisallowInterceptTouchEvent(scale > 1f)
            MotionEvent.ACTION_MOVE -> if (scale > 1f && dragging && event.pointerCount == 1) {
                zoom.postTranslate(event.x - lastX, event.y - lastY)
                applyZoom()
            }
        }
        // Only a one-finger move that follows a one-finger event drags, so lifting one finger
        // of a pinch does not make the picture jump.
        dragging = event.pointerCount == 1
        lastX = event.x
        lastY = event.y
        return true
    }
}
