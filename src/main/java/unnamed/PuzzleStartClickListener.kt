package unnamed

import android.net.Uri
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.RelativeLayout
import com.cm.help.puzzle.PuzzlePlayActivity
import com.cm.help.puzzle.PuzzleTimerTask
import com.cm.help.puzzle.TouchListener
import java.util.Random

/**
 * Start button of a puzzle: loads the picture (bundled [assetName], a photo path or a picked
 * image), shows it faintly ([alpha]) inside the frame, cuts it into [cols] x [rows] pieces spread
 * along the bottom for dragging, and starts the one-second clock.
 */
class PuzzleStartClickListener(
    val activity: PuzzlePlayActivity,
    val alpha: String,
    val assetName: String?,
    val cols: Int,
    val rows: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        v?.visibility = View.GONE
        activity.cardViews[1]?.visibility = View.GONE
        activity.cardViews[0]?.visibility = View.VISIBLE
        activity.layout.visibility = View.VISIBLE
        activity.imageViewFrame.visibility = View.VISIBLE
        activity.imageView.post {
            val path = activity.photoPath
            val uri = activity.photoUri
            when {
                assetName != null -> {
                    activity.setPicFromAsset(assetName, activity.imageView)
                }
                path != null -> {
                    activity.setPicFromPath(path, activity.imageView)
                }
                uri != null -> activity.imageView.setImageURI(Uri.parse(uri))
            }
            // The whole picture stays as a faint guide under the pieces until the puzzle is done.
            alpha.toFloatOrNull()?.let {
                val fade = AlphaAnimation(it, it)
                fade.duration = 0
                fade.fillAfter = true
                activity.imageView.startAnimation(fade)
            }
            val pieces = activity.splitImage(cols * rows, cols, rows)
            pieces.shuffle()
            val touchListener = TouchListener(activity)
            val random = Random()
            for (piece in pieces) {
                piece.setOnTouchListener(touchListener)
                activity.layout.addView(piece)
                val params = piece.layoutParams as RelativeLayout.LayoutParams
                params.leftMargin = random.nextInt(maxOf(1, activity.layout.width - piece.pieceWidth))
                params.topMargin = maxOf(0, activity.layout.height - piece.pieceHeight)
                piece.layoutParams = params
            }
            activity.pieces = pieces
            activity.timer.scheduleAtFixedRate(PuzzleTimerTask(activity), 1000, 1000)
        }
    }
}
