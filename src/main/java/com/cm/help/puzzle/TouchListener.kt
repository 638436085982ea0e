/*
 * Drags a PuzzlePiece by moving its RelativeLayout margins with raw screen coordinates. On release
 * it snaps the piece home if close enough, locks it, moves it to the back and asks the activity to
 * check for game over. downX and downY carry the grab offset from DOWN to later events.
 */
package com.cm.help.puzzle

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

class TouchListener(private val activity: PuzzlePlayActivity) : View.OnTouchListener {
	private var downX = 0f
	private var downY = 0f

	@SuppressLint("ClickableViewAccessibility")
	override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
		val x = motionEvent.rawX
		val y = motionEvent.rawY

		// A tenth of the view's diagonal: a 300 by 400 piece has a 500 diagonal, so 50 pixels,
		// checked on each axis separately.
		val threshold = Math.sqrt(Math.pow(view.width.toDouble(), 2.0) + Math.pow(view.height.toDouble(), 2.0)) / 10
		val piece = view as PuzzlePiece
		// Locked pieces still consume the event, so nothing beneath them reacts.
		if (!piece.canMove) {
			return true
		}
		val lParams = view.getLayoutParams() as RelativeLayout.LayoutParams
		when (motionEvent.action and MotionEvent.ACTION_MASK) {
			MotionEvent.ACTION_DOWN -> {
				// Keeps the finger's offset inside the piece so it does not jump on the first
				// move.
				downX = x - lParams.leftMargin
				downY = y - lParams.topMargin
				piece.bringToFront()
			}
			MotionEvent.ACTION_MOVE -> {
				lParams.leftMargin = (x - downX).toInt()
				lParams.topMargin = (y - downY).toInt()
				view.setLayoutParams(lParams)
			}
			MotionEvent.ACTION_UP -> {
				val xDiff = StrictMath.abs(piece.xCoord - lParams.leftMargin)
				val yDiff = StrictMath.abs(piece.yCoord - lParams.topMargin)
				if (xDiff <= threshold && yDiff <= threshold) {
					lParams.leftMargin = piece.xCoord
					lParams.topMargin = piece.yCoord
					piece.setLayoutParams(lParams)
					piece.canMove = false
					val vGroup = piece.getParent() as ViewGroup
					// Re-adding at index 0 draws the placed piece beneath loose ones, keeping
					// those reachable by touch.
					vGroup.removeView(piece)
					vGroup.addView(piece, 0)
					activity.checkGameOver()
				}
			}
		}
		return true
	}
}
