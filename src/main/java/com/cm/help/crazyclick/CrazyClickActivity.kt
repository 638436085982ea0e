/*
 * Builds the main Crazy Click screen. It binds seven buttons and six text views by resource name
 * and sends a player without the GameUserCreate flag to CrazyClickCreateUserActivity. It then
 * reads the game settings from Firebase and, only once those arrive, the player's own record. The
 * nested callbacks use coins, high score and local preferences to decide which buttons are shown
 * or enabled. Clicks go to CrazyClickButtonListener and DispatchingClickListener, which receive
 * this activity, and a rewarded ad is loaded into rewardedAd, which RewardedAdCallback clears
 * again.
 */
package com.cm.help.crazyclick

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.cm.help.R
import com.cm.help.functions.BaseGamesActivityKotlin
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import unnamed.CrazyClickButtonListener
import unnamed.DispatchingClickListener
import unnamed.ErrorLogger

class CrazyClickActivity : BaseGamesActivityKotlin() {

    /**
     * Holds the loaded rewarded ad. It is set in onAdLoaded and reset to null when loading fails.
     * RewardedAdCallback also resets it when the ad is dismissed or fails to show, so null means
     * no ad is held.
     */
    var rewardedAd: RewardedAd? = null

    private lateinit var restartLayout: LinearLayout

    /**
     * Slots follow buttonIdList order: for example, 0 is resume_button, 2 is extra_coins and 3 is
     * highscore_reset_button. The code below reaches buttons only by these indexes.
     */
    private val buttons = arrayOfNulls<Button>(7)
    /**
     * Slots follow textViewIdList order, so 0 is tvhighscore, 2 is headmessage, 3 is tvrestart and
     * 4 is tvrestarthead.
     */
    private val textViews = arrayOfNulls<TextView>(6)

    /**
     * These starting values stay in use until the Firebase reads replace them. resumeplaypoints is
     * the coin threshold for offering resume. rewardsystemactivated is compared with 1 to load the
     * ad and with 0 to disable the reward button.
     */
    var coins = 0
    var highscore = 0
    var resumeplaypoints = 200
    var rewardsystemactivated = 1
    var coinadreward = 100
    /**
     * Read-only views of the two Firebase-loaded values, for code that holds a reference to this
     * activity.
     */
    val resumePlayPoints get() = resumeplaypoints
    val coinAdReward get() = coinadreward


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.crazyclick)


        checkInternetConnection()

        isMaintainceMode()

        SharedPreferenceLogin()

        MenuToolbar(getString(R.string.main_catname_head2))

        GoogleAdviewBanner()

        activityTransition()

        backButtonPressedDispatcher()


        // Both stores are read again inside the Firebase callbacks, so they are captured here.
        val prefsGameSettings = getSharedPreferences("GameSettings", MODE_PRIVATE)
        val prefsFirstStart = getSharedPreferences("FirstStart", MODE_PRIVATE)


        val buttonIdList =
            arrayOf(
                "resume_button",
                "restart_button",
                "extra_coins",
                "highscore_reset_button",
                "instruction_button",
                "shop_button",
                "delete_account_button"
            )

        // Ids are looked up by name at run time, so a name missing from the resources leaves that
        // slot null, and a later !! on that slot throws.
        for (i in 0..6) {
            buttons[i] = findViewById(resources.getIdentifier(buttonIdList[i], "id", packageName))
        }


        val textViewIdList = arrayOf(
            "tvhighscore",
            "textmessage1",
            "headmessage",
            "tvrestart",
            "tvrestarthead",
            "tvdeleteaccount"
        )

        for (i in 0..5) {
            textViews[i] = findViewById(resources.getIdentifier(textViewIdList[i], "id", packageName))
        }

        restartLayout = findViewById(R.id.llrestart)
        val adRewardLayout = findViewById<LinearLayout>(R.id.llreward)



        textViews[2]?.let { fontStyleHead(it) }


        htmlText(textViews[2]!!, getString(R.string.crazyclick_text_1))

        htmlText(textViews[1]!!, getString(R.string.crazyclick_text_8))

        htmlText(textViews[5]!!, getString(R.string.crazyclick_text_19))



        // A player who has not yet created a game user is sent to the creation screen, which
        // starts this activity again after its check box is ticked.
        if (!prefsGameSettings.getBoolean("GameUserCreate", false)) {

            val intent = Intent(this, CrazyClickCreateUserActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
            finish()
            startActivity(intent)
        }


        // The local coin count is only a starting value. It is replaced when the player's record
        // exists in Firebase.
        coins = prefsGameSettings.getInt("CrazyClickCoins", DEFAULT_VALUE)
        // Defaults to true, which keeps the resume option hidden whatever the coin count.
        val resumeFlags = prefsGameSettings.getBoolean("CrazyClickResumeFlags", true)


        RealtimeFirebaseConfiguration.keepSynced(false)
        realtimeFirebaseGamesUser.keepSynced(false)


        // Load the game configuration first, then the user's coins and high score.
        val mRef = RealtimeFirebaseConfiguration.child("Crazy_Click")
        // If the Crazy_Click node does not exist, the user record is never read and none of the
        // visibility or text updates below run.
        mRef.addListenerForSingleValueEvent(object :
            ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.exists()) {
                    // All three configuration children must be present, because getValue returns
                    // null for an absent child and !! then throws.
                    resumeplaypoints = dataSnapshot.child("CM_ResumePlayPoints").getValue(
                        Int::class.java
                    )!!


                    coinadreward = dataSnapshot.child("CM_CoinAdReward").getValue(
                        Int::class.java
                    )!!

                    rewardsystemactivated = dataSnapshot.child("CM_RewardSystemActivated").getValue(
                        Int::class.java
                    )!!

                    val gamesUser = realtimeFirebaseGamesUser
                    // The player's record is keyed by the FaceBookName and FaceBookUID preferences
                    // joined with an underscore.
                    val userRef = gamesUser.child(
                        prefsFirstStart.getString(
                            "FaceBookName",
                            ""
                        ) + "_" + prefsFirstStart.getString("FaceBookUID", "")
                    )

                    userRef.addListenerForSingleValueEvent(object :
                        ValueEventListener {
                        override fun onDataChange(dataSnapshot: DataSnapshot) {
                            // If the record is absent, coins keeps its preference value and
                            // highscore stays 0. A record missing either child falls back to
                            // DEFAULT_VALUE for it.
                            if (dataSnapshot.exists()) {
                                coins = if (dataSnapshot.hasChild("Coins")) {
                                    dataSnapshot.child("Coins").getValue(Int::class.java)!!
                                } else {
                                    DEFAULT_VALUE
                                }

                                highscore = if (dataSnapshot.hasChild("CrazyClickHighScore")) {
                                    dataSnapshot.child("CrazyClickHighScore")
                                        .getValue(Int::class.java)!!
                                } else {
                                    DEFAULT_VALUE
                                }
                            }

                            // Resume is offered only with enough coins and resumeFlags false. With
                            // resumeplaypoints 200, 150 coins hides it. With 250 coins, it is
                            // shown together with the cost, the last score and the level from
                            // preferences.
                            if (coins < resumeplaypoints || resumeFlags) {
                                restartLayout.visibility = View.GONE
                                buttons[0]!!.visibility = View.GONE
                                textViews[4]!!.visibility = View.GONE
                            } else {
                                restartLayout.visibility = View.VISIBLE
                                buttons[0]!!.visibility = View.VISIBLE
                                textViews[4]!!.visibility = View.VISIBLE

                                textViews[4]!!.text = getString(R.string.crazyclick_head_3)
                                htmlText(
                                    textViews[3]!!,
                                    getString(
                                        R.string.crazyclick_text_14,
                                        resumeplaypoints,
                                        prefsGameSettings.getInt("CrazyClickLastScore", DEFAULT_VALUE),
                                        prefsGameSettings.getInt("CrazyClickLevel", 1)
                                    )
                                )
                            }

                            // The reward button is greyed out and disabled when the server value
                            // is 0 or when CrazyClickRewardUse is true in preferences.
                            if (rewardsystemactivated == 0 || prefsGameSettings.getBoolean("CrazyClickRewardUse", false)) {
                                buttons[2]!!.isEnabled = false
                                buttons[2]!!.setBackgroundColor(Color.GRAY)
                                buttons[2]!!.setTextColor(Color.parseColor("#FFFFFF"))
                            }


                            // A high score of 0 counts as none, so the reset button is hidden and
                            // the text shows only the coins.
                            if (highscore != DEFAULT_VALUE) {
                                buttons[3]!!.visibility = View.VISIBLE
                                htmlText(
                                    textViews[0]!!,
                                    getString(
                                        R.string.crazyclick_text_7,
                                        highscore,
                                        coins
                                    )
                                )
                            } else {
                                buttons[3]!!.visibility = View.GONE
                                htmlText(textViews[0]!!, getString(R.string.crazyclick_text_5, coins))
                            }


                        }

                        // A failed read is only logged, and the views keep their initial state.
                        override fun onCancelled(databaseError: DatabaseError) {
                            ErrorLogger.logError(databaseError, ErrorLogger.buildMessage(databaseError,
                                    "databaseError", "CrazyClickActivity: "), "CrazyClickActivity")
                        }
                    })
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                ErrorLogger.logError(databaseError, ErrorLogger.buildMessage(databaseError,
                        "databaseError", "CrazyClickActivity: "), "CrazyClickActivity")
            }
        })


        // Each listener gets this activity and an int code. Buttons 3, 5, 4, 6, 1 and 2 receive
        // codes 0 through 5 in that order. All are attached before the Firebase data arrives.
        buttons[3]!!.setOnClickListener(CrazyClickButtonListener(this@CrazyClickActivity, 0))

        buttons[5]!!.setOnClickListener(CrazyClickButtonListener(this@CrazyClickActivity, 1))

        buttons[4]!!.setOnClickListener(CrazyClickButtonListener(this@CrazyClickActivity, 2))

        buttons[6]!!.setOnClickListener(CrazyClickButtonListener(this@CrazyClickActivity, 3))


        // Loading the ad and wiring button 2 both depend on this flag. When the server value is 0,
        // the user callback also disables that button.
        if (rewardsystemactivated == 1) {

            val adRequest = AdRequest.Builder().build()

            // Loading is asynchronous, so rewardedAd stays null until onAdLoaded runs.
            RewardedAd.load(
                this@CrazyClickActivity,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest,
                object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        rewardedAd = null
                        Log.d("loadRewardedVideoAd", loadAdError.toString())
                    }

                    override fun onAdLoaded(ad: RewardedAd) {
                        rewardedAd = ad
                        Log.d("loadRewardedVideoAd", "Ad was loaded.")
                    }
                })


            buttons[2]!!.setOnClickListener(CrazyClickButtonListener(this@CrazyClickActivity, 5))
        }


        // This is the same GameSettings store as prefsGameSettings.
        val resumeSettings = getSharedPreferences("GameSettings", MODE_PRIVATE)

        // The resume button alone uses DispatchingClickListener, with code 10 and the GameSettings
        // preferences.
        buttons[0]!!.setOnClickListener(DispatchingClickListener(10, this@CrazyClickActivity, resumeSettings))

        buttons[1]!!.setOnClickListener(CrazyClickButtonListener(this@CrazyClickActivity, 4))
    }


    companion object {
        /**
         * Serves as the fallback for missing coin and score values. It also marks "no high score",
         * which is tested before the reset button is shown.
         */
        const val DEFAULT_VALUE = 0
    }
}
