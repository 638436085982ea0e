/*
 * An image view holding one puzzle piece's home position, size and whether it can still be
 * dragged.
 */
package com.cm.help.puzzle

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import kotlin.jvm.JvmField

class PuzzlePiece(context: Context?) : AppCompatImageView(context!!) {
	@JvmField
	var canMove = true
	@JvmField
	var xCoord = 0
	@JvmField
	var yCoord = 0
	@JvmField
	var pieceWidth = 0
	@JvmField
	var pieceHeight = 0
}
