/*
 * Runs a timed tap game: a ball image jumps to random screen positions on a repeating timer while
 * a one-second timer counts down the play time, and runs of combo hits add extra seconds. onCreate
 * binds six ImageViews and six TextViews into arrays whose indices follow the id-name lists. It
 * then reads the game parameters from the Realtime Database "Crazy_Click" node, and only inside
 * that callback does it wire the click listeners and start both java.util.Timer schedules. Timer
 * threads never touch views themselves; each tick posts a CrazyClickRunnable to the main-thread
 * handler. When the countdown reaches zero, gameClock stops both timers, writes the results to the
 * "GameSettings" preferences, pays out coins and records the score.
 */
package com.cm.help.crazyclick

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Display
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.hardware.display.DisplayManagerCompat

import com.cm.help.R
import com.cm.help.functions.BaseGamesActivityKotlin
import com.cm.help.functions.Soundpool
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

import java.text.Format
import java.text.SimpleDateFormat
import java.util.Timer
import java.util.TimerTask
import java.util.TimeZone
import java.util.concurrent.ThreadLocalRandom

import kotlin.math.roundToInt

import unnamed.ClickHandler
import unnamed.CrazyClickListener
import unnamed.CrazyClickRunnable
import unnamed.DispatchingClickListener
import unnamed.ErrorLogger

class CrazyClickPlayActivity : BaseGamesActivityKotlin() {

    companion object {
        /**
         * Used as the default for preference reads and start positions, and passed as the mode
         * argument to CrazyClickRunnable and CrazyClickListener.
         */
        const val initialZero: Int = 0
    }

    //Time
    private var timeLeft = 60 // game duration in seconds
    var time = 0

    //Text View
    private val textViews = arrayOfNulls<TextView>(6)
    /**
     * Returns the same array, not a copy; indices are 0 time, 1 score, 2 combo, 3 high score, 4
     * time bonus, 5 level, in the order of textViewsIds in onCreate.
     */
    val views get() = textViews

    //Score
    var count = 0
    private var highScore = 0
    /**
     * Divisor for the coin payout, replaced by CM_ScoreDividiereCoins from the database; the
     * integer division drops remainders, e.g. count 23 with 5 pays 4 coins.
     */
    private var scorePerCoin = 5

    //Coins
    var coins = 200

    //Combo
    private var comboCount = 0
    /**
     * Seconds added at the combo thresholds below; the database values replace these defaults
     * before play starts.
     */
    private var comboBonus1 = 2
    private var comboBonus2 = 5
    private var comboBonus3 = 10
    private val firstComboLevel = 5
    private val secondComboLevel = 10
    private val thirdComboLevel = 15

    //Ball levels
    private var baseSpeed = 700 // ms per move
    /**
     * Base ball-timer period in milliseconds; the stored CrazyClickSpeed offset is added to it
     * when the timer is scheduled.
     */
    val clickInterval get() = baseSpeed
    var level = 1

    //Images
    val imageViews = arrayOfNulls<ImageView>(6)

    //Timers
    var gameTimer: Timer? = Timer()
    /**
     * Both timers exist from construction; they are nullable so gameClock can drop them once play
     * ends.
     */
    var ballTimer: Timer? = Timer()
    /**
     * Main-looper handler, because TimerTask.run executes on the timer's own thread and views may
     * only change on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    //Sound
    lateinit var sound: Soundpool

    //Ball
    var x = initialZero
    private var ballY = initialZero
    private var screenWidth = initialZero
    private var screenHeight = initialZero
    /**
     * Read and cleared by movementClock: true at a move extends the combo, false resets it.
     */
    var comboHit = false
    var paused = false
    var finished = false

    //Time Bonus
    fun addTimeBonus(seconds: Int) {
        // The new value is shown on the next gameClock tick, e.g. 3 seconds left plus a 5-second
        // bonus becomes 8, which that tick decrements and shows as 00:07.
        timeLeft += seconds
        sound.playtimebonusSound()
        textViews[4]!!.let { bonusTextView ->
            val bonusText = getString(R.string.crazyclick_text_13, seconds)
            htmlText(bonusTextView, bonusText)
            bonusTextView.visibility = View.VISIBLE
            // Queues mode 0 of CrazyClickRunnable on the bonus view one second after the bonus
            // text appears.
            bonusTextView.postDelayed(CrazyClickRunnable(this, initialZero), 1000)
        }
    }

    //Game Clock
    fun gameClock() {

        // Tick clock
        if (timeLeft > 0) {
            // Decrementing before formatting means the display shows the time left after this
            // tick.
            timeLeft -= 1
            // The seconds are formatted as epoch milliseconds in UTC so no local offset enters the
            // result, e.g. 75 becomes 75000 ms and shows 01:15; an hour or more shows only minutes
            // and seconds, so 3661 shows 01:01.
            val fm: Format = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
            textViews[0]!!.text = fm.format(timeLeft * 1000L)
            imageViews[4]!!.visibility = View.GONE
        }

        //Cancel button
        imageViews[5]!!.setOnClickListener(
            CrazyClickListener(
                this,
                initialZero
            )
        )

        // time up
        if (timeLeft == initialZero) {
            // The zero check comes after the decrement, so the tick that reaches zero ends the
            // game at once.
            gameTimer?.cancel()
            gameTimer = null
            ballTimer?.cancel()
            ballTimer = null

            // Stores the last score and level, resets the CrazyClickSpeed and CrazyClickDPPixel
            // offsets to 0 so the next game starts at base speed and size, and clears
            // CrazyClickRewardUse.
            val sharedPrefs = getSharedPreferences("GameSettings", MODE_PRIVATE)
            val editor = sharedPrefs.edit()

            editor.putInt("CrazyClickLastScore", count)
            editor.putInt("CrazyClickLevel", level)
            editor.putInt("CrazyClickSpeed", initialZero)
            editor.putInt("CrazyClickDPPixel", initialZero)
            editor.putBoolean("CrazyClickRewardUse", false)
            editor.apply()

            //Resume flag decides whether the stored last score or the current score is paid out
            val resumeFlag = sharedPrefs.getBoolean("CrazyClickResumeFlags", true)
            if (!resumeFlag) {

                saveusercoins(sharedPrefs.getInt("CrazyClickLastScore", initialZero) / scorePerCoin)

                //Last Message to Player
                if (count / scorePerCoin == 1) {
                    // The message passes the coin count, e.g. count 7 with divisor 5 gives 1.
                    Toast.makeText(
                        this,
                        getString(R.string.crazyclick_toast_message_1, 1),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.crazyclick_toast_message_1, count / scorePerCoin),
                        Toast.LENGTH_LONG
                    ).show()
                }

                //Last Score Check
                editor.putBoolean("CrazyClickResumeFlags", true)
                editor.apply()

            } else {

                saveusercoins(count / scorePerCoin)

                //Last Message to Player
                if (count / scorePerCoin == 1) {
                    Toast.makeText(
                        this,
                        getString(R.string.crazyclick_toast_message_1, 1),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.crazyclick_toast_message_1, count / scorePerCoin),
                        Toast.LENGTH_LONG
                    ).show()
                }

                //Last Score Check
                editor.putBoolean("CrazyClickResumeFlags", false)
                editor.apply()

            }

            sound.playfinishSound()

            // Sends the final score and level to the base-class save routine after the coins are
            // paid.
            saveusercrazyclickscore(count, level)

            imageViews[4]!!.visibility = View.VISIBLE
            // Shows the game-complete image and gives it mode 1 of CrazyClickListener.
            imageViews[4]!!.setOnClickListener(
                CrazyClickListener(
                    this,
                    1
                )
            )

        }
    }

    /**
     * Applies one level's ball size, image and interval. Example: dp 60, a stored pixel offset of
     * 10 and density 2 give a 140 px square ball.
     */
    @SuppressLint("DiscouragedApi")
    fun levelattributes(dp: Int, ballspeed: Int, imagename: String?) {

        val sharedPrefs = getSharedPreferences("GameSettings", MODE_PRIVATE)

        //Pixel
        val res = resources
        // applyDimension scales the dp sum by the display density to get pixels.
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp + (sharedPrefs.getInt("CrazyClickDPPixel", initialZero).toFloat()),
            res.displayMetrics
        )
        //Pixel End

        textViews[5]!!.let { gameLevel ->
            val buttonText = getString(R.string.crazyclick_text_15, level)
            htmlText(gameLevel, buttonText)
        }

        //Ball Size
        imageViews[0]!!.setImageResource(
            resources.getIdentifier(imagename, "drawable", packageName)
        )
        imageViews[0]!!.layoutParams.height = px.roundToInt()
        imageViews[0]!!.layoutParams.width = px.roundToInt()
        // Changing layoutParams alone does not resize the view; requestLayout makes the new size
        // take effect.
        imageViews[0]!!.requestLayout()
        //Ball Size End

        ballTimer?.cancel()
        ballTimer = null
        // A cancelled java.util.Timer cannot schedule again, so a new one is made; delay 0 fires
        // the first move at once.
        ballTimer = Timer()
        ballTimer!!.schedule(object : TimerTask() {
            @SuppressLint("UseRequireInsteadOfGet")
            override fun run() {
                // Posts mode 1 to the UI thread on each period of ballspeed plus the stored speed
                // offset.
                handler.post(CrazyClickRunnable(this@CrazyClickPlayActivity, 1))
            }
        }, 0, ballspeed + sharedPrefs.getInt("CrazyClickSpeed", initialZero).toLong())
    }

    //Movement Clock
    fun movementClock() {
        // API 30 and up read the size through a default-display context; older versions use the
        // deprecated defaultDisplay metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val context: Context = createDisplayContext(
                DisplayManagerCompat.getInstance(this).getDisplay(
                    Display.DEFAULT_DISPLAY
                )!!
            )
            screenWidth = context.resources.displayMetrics.widthPixels
            screenHeight = context.resources.displayMetrics.heightPixels
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            screenWidth = displayMetrics.widthPixels
            screenHeight = displayMetrics.heightPixels
        }

        //Ball Moving
        x =
            ThreadLocalRandom.current().nextInt(20, screenWidth - imageViews[0]!!.width)
        // Ranges exclude the upper bound; with a 1080x2340 screen and a 140 px ball, x falls in
        // 20..939 and y in 608..2059, keeping the ball below the top fifth. nextInt needs the
        // origin below the bound, so the ball must leave room on the screen.
        ballY =
            ThreadLocalRandom.current().nextInt(
                screenHeight / 5 + imageViews[0]!!.height,
                screenHeight - imageViews[0]!!.height * 2
            )
        // These set the view's position inside its parent, so the ball moves without a new layout
        // pass.
        imageViews[0]!!.x = x.toFloat()
        imageViews[0]!!.y = ballY.toFloat()

        // Combo Logic
        if (comboHit) {
            // Fifteen hits in a row grant bonus1 + bonus2 + bonus3 seconds, 17 with the defaults;
            // the combo view shows 15 before the reset, and the next hit shows 1.
            comboCount++
            textViews[2]!!.let { comboView ->
                val comboText = getString(R.string.crazyclick_text_12, comboCount)
                htmlText(comboView, comboText)
            }
            // Cleared so the next move counts as a miss unless a new hit sets it again.
            comboHit = false

            // Extra Time
            when (comboCount) {
                firstComboLevel -> addTimeBonus(comboBonus1)
                secondComboLevel -> addTimeBonus(comboBonus2)
                thirdComboLevel -> {
                    addTimeBonus(comboBonus3)
                    comboCount = 0
                }
            }
        } else {
            // A move without a hit resets the combo and redraws it as 0.
            comboCount = 0
            textViews[2]!!.let { comboView ->
                val comboText = getString(R.string.crazyclick_text_12, comboCount)
                htmlText(comboView, comboText)
            }
        }
    }

    // SoundManager
    //SoundStatus & GameSettings Data
    private fun mutesound() {
        val sharedPrefs = getSharedPreferences("GameSettings", MODE_PRIVATE)
        val editor = sharedPrefs.edit()
        // A missing CrazyClickSound reads as false, so sound starts muted unless true was stored.
        if (!sharedPrefs.getBoolean("CrazyClickSound", false)) {
            sound.muteSounds()
            imageViews[3]!!.setImageResource(R.drawable.soundoff)
        } else {
            sound.unmuteSounds()
            imageViews[3]!!.setImageResource(R.drawable.soundon)
        }
        // Code 7 is passed together with the preferences and an editor to ClickHandler.
        imageViews[3]!!.setOnClickListener(
            ClickHandler(
                sharedPrefs,
                editor,
                7,
                this@CrazyClickPlayActivity
            )
        )
    }

    // Ball Touch
    private fun clickevent() {
        // Mode 2 of CrazyClickListener handles taps on the ball.
        imageViews[0]!!.setOnClickListener(
            CrazyClickListener(
                this@CrazyClickPlayActivity,
                2
            )
        )
    }

    // GamePlay Pause
    private fun pauseclick() {
        val sharedPreferences = getSharedPreferences("GameSettings", MODE_PRIVATE)
        // The pause image gets DispatchingClickListener with code 11 and the GameSettings
        // preferences.
        imageViews[1]!!.setOnClickListener(
            DispatchingClickListener(
                11,
                this@CrazyClickPlayActivity,
                sharedPreferences
            )
        )
    }

    //OnCreate
    @SuppressLint("UseRequireInsteadOfGet", "UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout must be set before the base-class checks and the view lookups below.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.crazyclickplay)

        //InternetConnection
        checkInternetConnection()

        //checkMaintanceMode
        isMaintainceMode()

        //SharedPreferenceLogin
        SharedPreferenceLogin()

        //Start: MenuToolbar
        MenuToolbar(getString(R.string.main_catname_head2))

        //Start: Activity Transition
        activityTransition()

        //Start: Back Button
        backButtonPressedDispatcher()

        //Sound
        sound = Soundpool(this)

        // ImageView IDs
        val imageViewIds = arrayOf(
            "ball",
            "pause_img",
            "pause_screen",
            "sound_img",
            "game_complete",
            "cancel_img"
        )
        for (i in imageViewIds.indices) {
            // getIdentifier returns 0 for an unknown name, and findViewById(0) then gives null,
            // which fails later at the !! uses.
            val resId = resources.getIdentifier(imageViewIds[i], "id", packageName)
            imageViews[i] = findViewById(resId)
        }
        // TextView IDs
        val textViewsIds =
            arrayOf(
                "time_text",
                "current_score_view",
                "combo_view",
                "tvhighscore",
                "time_bonus",
                "game_level"
            )
        for (i in textViewsIds.indices) {
            val resId = resources.getIdentifier(textViewsIds[i], "id", packageName)
            textViews[i] = findViewById(resId)
        }

        //FirstStart Data and GameSettings Data saved in a local Variable
        val sharedPreferences = getSharedPreferences("GameSettings", MODE_PRIVATE)
        // FirstStart holds the name and UID that form the user's key for the high-score lookup.
        val firstStart = getSharedPreferences("FirstStart", MODE_PRIVATE)

        RealtimeFirebaseConfiguration.keepSynced(false)
        realtimeFirebaseGamesUser.keepSynced(false)

        // Hole dir die aktuellen Settings von der Realtime-Datenbank
        RealtimeFirebaseConfiguration.child("Crazy_Click").addListenerForSingleValueEvent(object :
            ValueEventListener {
            override fun onCancelled(databaseError: DatabaseError) {
                ErrorLogger.logError(
                    databaseError,
                    ErrorLogger.messageBuilder(
                        databaseError,
                        "databaseError",
                        "CrazyClickPlayActivity: "
                    ),
                    "CrazyClickPlayActivity"
                )
            }

            @SuppressLint("DiscouragedApi")
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // If the node is missing, no listeners are wired and neither timer starts; each !!
                // throws if that child value is absent.
                if (dataSnapshot.exists()) {
                    // Goal - Level - Combo

                    scorePerCoin =
                        dataSnapshot.child("CM_ScoreDividiereCoins")
                            .getValue(Int::class.java)!!

                    //Game Time
                    timeLeft = dataSnapshot.child("CM_TimeLeft")
                        .getValue(Int::class.java)!!

                    //Combo
                    comboBonus1 =
                        dataSnapshot.child("CM_ComboExtraTime1")
                            .getValue(Int::class.java)!!
                    comboBonus2 =
                        dataSnapshot.child("CM_ComboExtraTime2")
                            .getValue(Int::class.java)!!
                    comboBonus3 =
                        dataSnapshot.child("CM_ComboExtraTime3")
                            .getValue(Int::class.java)!!

                    //Player High_Score

                    realtimeFirebaseGamesUser.child("${firstStart.getString("FaceBookName", "")}_${firstStart.getString("FaceBookUID", "")}")
                        .addListenerForSingleValueEvent(object : ValueEventListener {

                            override fun onCancelled(databaseError: DatabaseError) {
                                ErrorLogger.logError(
                                    databaseError,
                                    ErrorLogger.messageBuilder(
                                        databaseError,
                                        "databaseError",
                                        "CrazyClickPlayActivity: "
                                    ),
                                    "CrazyClickPlayActivity"
                                )
                            }

                            // This nested read is asynchronous and can finish after the timers
                            // have started; both branches display highScore, which is 0 when no
                            // CrazyClickHighScore child exists.
                            override fun onDataChange(dataSnapshot: DataSnapshot) {
                                if (dataSnapshot.exists()) {

                                    highScore = if (dataSnapshot.hasChild("CrazyClickHighScore")) dataSnapshot.child(
                                        "CrazyClickHighScore"
                                    ).getValue(
                                        Int::class.java
                                    )!! else 0

                                    if (highScore != 0) {
                                        textViews[3]!!.let { bestscoreView ->
                                            val buttonText = getString(R.string.crazyclick_text_11, highScore)
                                            htmlText(bestscoreView, buttonText)
                                        }
                                    } else {
                                        textViews[3]!!.let { bestscoreView ->
                                            val buttonText = getString(R.string.crazyclick_text_11, 0)
                                            htmlText(bestscoreView, buttonText)
                                        }
                                    }
                                }
                            }
                        })

                    //Player Start Score
                    textViews[1]!!.let { scoreView ->
                        val buttonText = getString(R.string.crazyclick_text_10, count)
                        htmlText(scoreView, buttonText)
                    }
                    textViews[5]!!.let { gameLevel ->
                        val buttonText = getString(R.string.crazyclick_text_15, level)
                        htmlText(gameLevel, buttonText)
                    }
                    // The default here is false. Within this class, a game that ends with the flag
                    // false leaves it true, so the next game starts from 0; the game after that
                    // carries over the stored last score.
                    val resumeFlag = sharedPreferences.getBoolean("CrazyClickResumeFlags", false)
                    if (!resumeFlag) {
                        count = sharedPreferences.getInt("CrazyClickLastScore", initialZero)
                    }
                    textViews[1]!!.let { scoreView ->
                        val buttonText = getString(R.string.crazyclick_text_10, count)
                        htmlText(scoreView, buttonText)
                    }

                    // Listeners are wired only after the database values are in place.
                    mutesound()
                    clickevent()
                    pauseclick()

                    // The callback can arrive after the activity is gone; onDestroy has cancelled
                    // gameTimer by then, and scheduling on a cancelled Timer throws
                    // IllegalStateException.
                    if (isDestroyed) return

                    // Timers - Game Timer
                    gameTimer!!.schedule(object : TimerTask() {
                        @SuppressLint("UseRequireInsteadOfGet")
                        override fun run() {
                            // Posts mode 2 every 1000 ms, starting at once.
                            handler.post(CrazyClickRunnable(this@CrazyClickPlayActivity, 2))//Game timer

                        }
                    }, 0, 1000)//1 Tick = 1 Second
                    // Timers - Ball Timer
                    ballTimer!!.schedule(object : TimerTask() {
                        @SuppressLint("UseRequireInsteadOfGet")
                        override fun run() {
                            // Posts mode 3 at the base speed plus the stored offset, e.g. 700 + 0
                            // moves the ball every 700 ms.
                            handler.post(CrazyClickRunnable(this@CrazyClickPlayActivity, 3))//Ball timer

                        }
                    }, 0, baseSpeed + sharedPreferences.getInt("CrazyClickSpeed", initialZero).toLong()
                    )//1 Intervall = baseSpeed + CrazyClickSpeed
                }
            }
        })
    }

    //OnDestroy
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops both timer threads; runnables already posted to the handler are not
        // removed.
        gameTimer?.cancel()
        ballTimer?.cancel()
    }

    //OnKeyDown
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Volume up bypasses the base-class handling and reports the key as not consumed.
        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                // Aktion beim Drücken der Lauter-Taste
                false
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

}
