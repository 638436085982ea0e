/*
 * Shows a picture in the image view, cuts it into interlocking jigsaw pieces and handles the end
 * of a round. onCreate binds the views, shows the stored best time and waits for a database
 * snapshot that supplies the piece count, columns and rows and wires the start button. The setPic
 * methods must fill the laid-out image view before splitImage runs, because splitImage reads the
 * view's bitmap, matrix and size. checkGameOver reads the shared pieces list, count and time
 * fields. Once every piece is fixed, it stops the shared timer and saves the last and best times.
 */
package com.cm.help.puzzle

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.exifinterface.media.ExifInterface
import com.cm.help.R
import com.cm.help.functions.BaseActivityKotlin
import com.cm.help.functions.Soundpool
import com.google.android.gms.ads.AdView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import kotlin.math.abs
import kotlin.math.roundToInt
import unnamed.DispatchingClickListener
import unnamed.ErrorLogger
import unnamed.PuzzleStartClickListener

@SuppressLint("SimpleDateFormat")
class PuzzlePlayActivity : BaseActivityKotlin() {

    /**
     * checkGameOver dereferences this with !!, so it must hold the piece list before that method
     * is called.
     */
    var pieces: ArrayList<PuzzlePiece>? = null

    lateinit var adView: AdView
    lateinit var sound: Soundpool
    lateinit var imageView: ImageView
    lateinit var restartView: ImageView
    lateinit var imageViewFrame: ImageView
    lateinit var layout: RelativeLayout

    /**
     * Both paths come from intent extras in onCreate and are null when the extra is absent.
     */
    var photoPath: String? = null
    var photoUri: String? = null
    /**
     * Holds mm:ss text for different values in turn: the best time in onCreate, then this round's
     * time for the result text, then the previous round's time.
     */
    var time = ""
    /**
     * Elapsed seconds of the round; the stored values built from it are turned back into mm:ss by
     * multiplying by 1000.
     */
    var count = 0
    var pieceCount = 0

    /**
     * UTC keeps a duration from being shifted by the local zone; 125 s gives Date(125000) and
     * "02:05". Only minutes and seconds are printed, so an hour or more wraps around.
     */
    val df = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * Cancelled in checkGameOver and onDestroy, and a cancelled Timer cannot schedule tasks again.
     */
    val timer = Timer()
    /**
     * Filled by index in onCreate from the id name arrays, so the indexes used elsewhere follow
     * those arrays' order.
     */
    val buttons = arrayOfNulls<Button>(2)
    val textViews = arrayOfNulls<TextView>(4)
    val cardViews = arrayOfNulls<CardView>(4)

    companion object {
        fun rotateImage(source: Bitmap, angle: Float): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(angle)
            // The matrix rotates about the origin, and createBitmap shifts the result so it fits;
            // 90 and 270 degrees swap width and height.
            val bmp = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
            return bmp
        }
    }

    // Loads an image from the "puzzles" assets folder, scaled down to the size of the view
    fun setPicFromAsset(assetName: String, imageView: ImageView) {
        // The view must already be laid out, since width and height are 0 before layout.
        val targetW = imageView.width
        val targetH = imageView.height

        val am = assets
        try {
            am.open("puzzles/$assetName").use { stream ->
            val bmOptions = BitmapFactory.Options()
            bmOptions.inJustDecodeBounds = true
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
            // are decoded.
            BitmapFactory.decodeStream(stream, Rect(-1, -1, -1, -1), bmOptions)
            val photoW = bmOptions.outWidth
            val photoH = bmOptions.outHeight

            // Integer ratios take the smaller axis. A 4000x3000 image in a 1000x800 view gives
            // min(4, 3) = 3, and the decoder rounds inSampleSize down to a power of two, 2, so the
            // result is 2000x1500.
            val scaleFactor = (photoW / targetW).coerceAtMost(photoH / targetH)

            // The bounds pass consumed the stream, so it is rewound to the start before the real
            // decode.
            stream.reset()

            bmOptions.inJustDecodeBounds = false
            bmOptions.inSampleSize = scaleFactor

            imageView.setImageBitmap(BitmapFactory.decodeStream(stream, Rect(-1, -1, -1, -1), bmOptions))
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this, e.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }

    // Loads an image file, scaled down to the size of the view and rotated by its EXIF orientation
    fun setPicFromPath(photoPath: String, imageView: ImageView) {
        val targetW = imageView.width
        val targetH = imageView.height

        val bmOptions = BitmapFactory.Options()
        bmOptions.inJustDecodeBounds = true
        BitmapFactory.decodeFile(photoPath, bmOptions)
        val photoW = bmOptions.outWidth
        val photoH = bmOptions.outHeight

        val scaleFactor = (photoW / targetW).coerceAtMost(photoH / targetH)

        bmOptions.inJustDecodeBounds = false
        bmOptions.inSampleSize = scaleFactor

        var bitmap = BitmapFactory.decodeFile(photoPath, bmOptions)
        try {
            // Only the three rotation tags change the bitmap; normal, flipped or undefined
            // orientations leave it as decoded.
            val orientation = ExifInterface(photoPath).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_180 -> bitmap = rotateImage(bitmap!!, 180f)
                ExifInterface.ORIENTATION_ROTATE_90 -> bitmap = rotateImage(bitmap!!, 90f)
                ExifInterface.ORIENTATION_ROTATE_270 -> bitmap = rotateImage(bitmap!!, 270f)
            }
        } catch (e: IOException) {
            Toast.makeText(this, e.localizedMessage, Toast.LENGTH_SHORT).show()
        }
        imageView.setImageBitmap(bitmap)
    }

    // Cuts the displayed image into cols x rows jigsaw shaped pieces
    fun splitImage(piecesNumber: Int, cols: Int, rows: Int): ArrayList<PuzzlePiece> {
        // Reads R.id.imageView itself, so the image must already be set on that view.
        val imageView = findViewById<ImageView>(R.id.imageView)
        val pieces = ArrayList<PuzzlePiece>(piecesNumber)

        // The cast needs a BitmapDrawable, which setImageBitmap provides.
        val drawable = imageView.drawable as BitmapDrawable
        val bitmap = drawable.bitmap

        // Position (left, top) and size (width, height) of the bitmap as drawn inside the view
        val dimensions = IntArray(4)
        if (imageView.drawable != null) {
            val values = FloatArray(9)
            // The view's image matrix gives the scale used to draw the bitmap on screen.
            imageView.imageMatrix.getValues(values)
            val scaleX = values[Matrix.MSCALE_X]
            val scaleY = values[Matrix.MSCALE_Y]

            val d = imageView.drawable
            val origW = d.intrinsicWidth
            val origH = d.intrinsicHeight

            val actW = (origW * scaleX).roundToInt()
            val actH = (origH * scaleY).roundToInt()
            dimensions[2] = actW
            dimensions[3] = actH

            val imgViewW = imageView.width
            val top = (imageView.height - actH) / 2
            // Centring offsets. In a 1000x1000 view, a 500x400 bitmap scaled by 2.5 gives
            // 1250x1000, so left = -125 and top = 0.
            dimensions[0] = (imgViewW - actW) / 2
            dimensions[1] = top
        }

        val scaledBitmapLeft = dimensions[0]
        val scaledBitmapTop = dimensions[1]
        val scaledBitmapWidth = dimensions[2]
        val scaledBitmapHeight = dimensions[3]

        // Subtracting both overflow margins leaves the visible area: 1250 - 2*125 = 1000 for the
        // example above.
        val croppedImageWidth = scaledBitmapWidth - abs(scaledBitmapLeft) * 2
        val croppedImageHeight = scaledBitmapHeight - abs(scaledBitmapTop) * 2

        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledBitmapWidth, scaledBitmapHeight, true)
        // abs() turns a negative overflow offset into the crop origin, so the cropped bitmap
        // matches what the view shows.
        val croppedBitmap = Bitmap.createBitmap(scaledBitmap, abs(scaledBitmapLeft), abs(scaledBitmapTop),
                croppedImageWidth, croppedImageHeight)

        // Integer division drops the remainder; 1000 / 3 gives 333-pixel pieces, and the last
        // pixel column is unused.
        val pieceWidth = croppedImageWidth / cols
        val pieceHeight = croppedImageHeight / rows

        var yCoord = 0
        for (row in 0 until rows) {
            var xCoord = 0
            for (col in 0 until cols) {
                // pieces after the first row/column overlap their neighbours for the bumps
                var offsetX = 0
                if (col > 0) {
                    // With pieceWidth 300, offsetX is 100, so the piece starts 100 pixels left of
                    // its cell and is 400 wide. The strip holds the left tab.
                    offsetX = pieceWidth / 3
                }
                val offsetY = if (row > 0) pieceHeight / 3 else 0

                val pieceX = xCoord - offsetX
                val pieceY = yCoord - offsetY
                val fullWidth = pieceWidth + offsetX
                val fullHeight = pieceHeight + offsetY

                val pieceBitmap = Bitmap.createBitmap(croppedBitmap, pieceX, pieceY, fullWidth, fullHeight)
                val piece = PuzzlePiece(applicationContext)
                piece.setImageBitmap(pieceBitmap)
                // The cell position plus the view's offset in its parent is stored as the piece's
                // coordinates on the piece.
                piece.xCoord = imageView.left + pieceX
                piece.yCoord = imageView.top + pieceY
                piece.pieceWidth = fullWidth
                piece.pieceHeight = fullHeight

                // A new ARGB_8888 bitmap starts transparent, so everything outside the path stays
                // see-through.
                val puzzlePiece = Bitmap.createBitmap(fullWidth, fullHeight, Bitmap.Config.ARGB_8888)

                // A quarter of the height is less than the one-third overlap strip, so the top tab
                // stays inside the strip.
                val bumpSize = pieceHeight / 4
                val canvas = Canvas(puzzlePiece)
                val path = Path()
                val left = offsetX.toFloat()
                val top = offsetY.toFloat()
                val w = pieceBitmap.width
                val h = pieceBitmap.height
                // Starts at the top-left corner of the cell, inside the overlap strip. Each side
                // is traced clockwise.
                path.moveTo(left, top)

                // top side
                if (row == 0) {
                    path.lineTo(w.toFloat(), 0f)
                } else {
                    // The middle third of the cell's width becomes an outward tab. With pieceWidth
                    // 300 and offsetX 100, the edge runs to x=200, the control points sit at 150
                    // and 350, and the edge resumes at 300, curving up toward bumpTop inside the
                    // strip.
                    path.lineTo((w - offsetX) / 3f + left, top)
                    val bumpTop = (offsetY - bumpSize).toFloat()
                    path.cubicTo((w - offsetX) / 6f + left, bumpTop,
                            (w - offsetX) / 6f * 5 + left, bumpTop,
                            (w - offsetX) / 3f * 2 + left, top)
                    path.lineTo(w.toFloat(), top)
                }

                // right side
                if (col == cols - 1) {
                    path.lineTo(w.toFloat(), h.toFloat())
                } else {
                    // The right side curves inward toward w - bumpSize, leaving the slot that the
                    // next column's left tab fills.
                    path.lineTo(w.toFloat(), (h - offsetY) / 3f + top)
                    path.cubicTo((w - bumpSize).toFloat(), (h - offsetY) / 6f + top,
                            (w - bumpSize).toFloat(), (h - offsetY) / 6f * 5 + top,
                            w.toFloat(), (h - offsetY) / 3f * 2 + top)
                    path.lineTo(w.toFloat(), h.toFloat())
                }

                // bottom side
                if (row == rows - 1) {
                    path.lineTo(left, h.toFloat())
                } else {
                    // Traced right to left, the bottom slot curves inward toward h - bumpSize to
                    // receive the next row's top tab.
                    path.lineTo((w - offsetX) / 3f * 2 + left, h.toFloat())
                    path.cubicTo((w - offsetX) / 6f * 5 + left, (h - bumpSize).toFloat(),
                            (w - offsetX) / 6f + left, (h - bumpSize).toFloat(),
                            (w - offsetX) / 3f + left, h.toFloat())
                    path.lineTo(left, h.toFloat())
                }

                // left side
                if (col == 0) {
                    path.close()
                } else {
                    // Traced bottom to top, the left tab bulges outward toward offsetX - bumpSize
                    // in the overlap strip and returns to the start point.
                    path.lineTo(left, (h - offsetY) / 3f * 2 + top)
                    val bumpLeft = (offsetX - bumpSize).toFloat()
                    path.cubicTo(bumpLeft, (h - offsetY) / 6f * 5 + top,
                            bumpLeft, (h - offsetY) / 6f + top,
                            left, (h - offsetY) / 3f + top)
                    path.close()
                }

                // mask the piece image with the path
                val paint = Paint()
                paint.color = Color.BLACK
                paint.style = Paint.Style.FILL
                // The path is filled opaque first because SRC_IN keeps source pixels only where
                // the destination is already opaque. Drawing the image second cuts it to the piece
                // shape.
                canvas.drawPath(path, paint)
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                canvas.drawBitmap(pieceBitmap, 0f, 0f, paint)

                // semi-transparent white border
                val border = Paint()
                // The alpha byte is 0x80, so both borders are half transparent. The wider white
                // stroke is drawn first, so the narrower black stroke lies on top of it.
                border.color = -0x7f000001
                border.style = Paint.Style.STROKE
                border.strokeWidth = 8.0f
                canvas.drawPath(path, border)

                // semi-transparent black border
                val innerBorder = Paint()
                innerBorder.color = Int.MIN_VALUE
                innerBorder.style = Paint.Style.STROKE
                innerBorder.strokeWidth = 3.0f
                canvas.drawPath(path, innerBorder)

                // Replaces the unmasked bitmap set on the piece earlier.
                piece.setImageBitmap(puzzlePiece)
                pieces.add(piece)
                // Advances by the cell width, not fullWidth, so the overlap is not added to the
                // next cell's position.
                xCoord += pieceWidth
            }
            yCoord += pieceHeight
        }
        return pieces
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun checkGameOver() {
        for (p in pieces!!) {
            if (p.canMove) {
                sound.playtimebonusSound()

                return
            }
        }
        val mPrefs = getSharedPreferences("FirstStart", MODE_PRIVATE)
        val name = mPrefs.getString("FaceBookName", "")

        timer.cancel()

        layout.visibility = View.GONE
        cardViews[2]!!.visibility = View.VISIBLE
        adView.visibility = View.GONE

        //Completion date
        val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val currentDateandTime = sdf.format(Date())

        fontStyleHead(textViews[0]!!)
        // At this point time still holds this round's text; it is overwritten below with the
        // previous round's time.
        htmlText(textViews[0]!!,
                getString(R.string.puzzle_text_3, name, time, currentDateandTime))

        val alphaAnim = AlphaAnimation(1f, 1f)
        alphaAnim.duration = 0
        alphaAnim.fillAfter = false
        // startAnimation replaces any animation set on the image view. With alpha 1 to 1, zero
        // duration and no fillAfter, the view stays fully opaque.
        imageView.startAnimation(alphaAnim)

        val Fast = getSharedPreferences("GameSettings", MODE_PRIVATE)
        val edittor = Fast.edit()

        // Read before PuzzleLastTime is written below, so the message shows the previous round.
        val lastTime = Fast.getInt("PuzzleLastTime", 0)
        val highScore = Fast.getInt("PuzzleHighScore", 0)

        if (lastTime == 0) {
            htmlText(textViews[2]!!,
                    getString(R.string.puzzle_text_5))
        } else {
            time = df.format(Date(lastTime * 1000L))

            htmlText(textViews[2]!!,
                    getString(R.string.puzzle_text_6, time))
        }

        // Fewer seconds is better, and 0 means no best is stored. With a best of 90 and count 75,
        // 75 is saved; a tie also overwrites and saves this round's piece count.
        if (highScore == 0 || highScore >= count) {
            edittor.putInt("PuzzleHighScore", count)
            edittor.putInt("PuzzlePieces", pieceCount)
        }

        // The last time is saved every round, whether or not it beat the best.
        edittor.putInt("PuzzleLastTime", count)
        edittor.apply()
        sound.playfinishSound()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.puzzle_start)

        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        MenuToolbar(getString(R.string.puzzle_head))
        GoogleAdviewBanner()
        activityTransition()
        backButtonPressedDispatcher()

        // Index order matters: buttons 0 and 1 are playgame and resetscore, and textViews 0 to 3
        // are timer, infotext, highscore and highscoretext. A name not found gives id 0,
        // findViewById returns null, and the later !! accesses throw.
        val buttonIds = arrayOf("playgame", "resetscore")
        for (i in buttonIds.indices)
            buttons[i] = findViewById(resources.getIdentifier(buttonIds[i], "id", packageName))
        val textViewIds = arrayOf("timer", "infotext", "highscore", "highscoretext")
        for (i in textViewIds.indices)
            textViews[i] = findViewById(resources.getIdentifier(textViewIds[i], "id", packageName))
        val cardViewIds = arrayOf("view1", "view2", "view3", "view4")
        for (i in cardViewIds.indices)
            cardViews[i] = findViewById(resources.getIdentifier(cardViewIds[i], "id", packageName))

        layout = findViewById(R.id.layout)
        imageView = findViewById(R.id.imageView)
        imageViewFrame = findViewById(R.id.imageViewFrame)
        restartView = findViewById(R.id.restart)
        adView = findViewById(R.id.adView)

        cardViews[0]!!.visibility = View.GONE
        imageViewFrame.visibility = View.GONE
        cardViews[2]!!.visibility = View.GONE

        sound = Soundpool(this)

        val ImageIntent = intent
        val assetName = ImageIntent.getStringExtra("assetName")
        photoPath = ImageIntent.getStringExtra("mCurrentPhotoPath")
        photoUri = ImageIntent.getStringExtra("mCurrentPhotoUri")

        val fast = getSharedPreferences("GameSettings", MODE_PRIVATE)
        val highScore = fast.getInt("PuzzleHighScore", 0)
        // Piece count saved with the best time; this local shadows the pieces field.
        val pieces = fast.getInt("PuzzlePieces", 0)

        buttons[1]!!.setOnClickListener(
                DispatchingClickListener(13, fast, this))

        // Zero means no best time is saved, so the reset button is hidden.
        if (highScore == 0) {
            buttons[1]!!.visibility = View.GONE
            htmlText(textViews[3]!!,
                    getString(R.string.puzzle_text_8))
        } else {
            buttons[1]!!.visibility = View.VISIBLE
            // A best of 95 seconds is shown as "01:35".
            time = df.format(Date(highScore * 1000L))

            htmlText(textViews[3]!!,
                    getString(R.string.puzzle_text_7, time, pieces))
        }

        // Snapshots may arrive later and more than once. Each one overwrites pieceCount and
        // replaces the start button's listener, and the button has no listener until the first
        // snapshot arrives.
        RealtimeFirebaseConfiguration
                .addLiveListener(object : ValueEventListener {
                    override fun onCancelled(databaseError: DatabaseError) {
                        ErrorLogger.logError(databaseError, ErrorLogger.prefixMessage(databaseError, "databaseError",
                                "PuzzlePlayActivity: "), "PuzzlePlayActivity")
                    }

                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        if (dataSnapshot.exists()) {
                            // Each value is required; a missing child makes getValue return null
                            // and !! throw.
                            pieceCount = dataSnapshot.child("Puzzle").child("Puzzle_Pieces").getValue(Int::class.java)!!
                            val cols = dataSnapshot.child("Puzzle").child("Puzzle_Cols").getValue(Int::class.java)!!
                            val rows = dataSnapshot.child("Puzzle").child("Puzzle_Rows").getValue(Int::class.java)!!
                            val alpha = dataSnapshot.child("Puzzle").child("Puzzle_Alpha").getValue(String::class.java)!!

                            htmlText(textViews[1]!!,
                                    getString(R.string.puzzle_text_4, pieceCount))

                            buttons[0]!!.setOnClickListener(
                                    PuzzleStartClickListener(this@PuzzlePlayActivity,
                                        alpha, assetName, cols, rows
                                    )
                            )
                        }
                    }
                })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Volume-up is reported as not handled here, so the base activity's handling is skipped
        // for that key.
        return if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            false
        } else super.onKeyDown(keyCode, event)
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Cancelling in onDestroy stops queued timer tasks from running against a destroyed
        // activity.
        timer.cancel()
    }
}
