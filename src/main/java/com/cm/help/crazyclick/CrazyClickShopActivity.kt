/*
 * Runs the Crazy Click shop screen: onCreate builds the UI, sends users without a game account to
 * account creation, then loads prices from Firebase and, only after that read succeeds, the user's
 * coin balance. The booster buttons get their click handlers only once both reads finish. A
 * rewarded ad loads in parallel into the public rewardedAd field, which
 * CrazyClickRewardedAdCallback clears again after the ad is dismissed or fails to show. Flags in
 * the GameSettings preferences decide which shop buttons start disabled.
 */
package com.cm.help.crazyclick

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.Button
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
import unnamed.ActivityClickListener
import unnamed.ErrorLogger
import unnamed.ShopClickListener

class CrazyClickShopActivity : BaseGamesActivityKotlin() {
    /**
     * Stays null until onAdLoaded runs, and is set back to null when loading fails or after the ad
     * is dismissed or fails to show, so a shown ad is not reused.
     */
    var rewardedAd: RewardedAd? = null
    /**
     * Stays 0 until the user snapshot is read.
     */
    var coins = 0
    val buttons = arrayOfNulls<Button>(4)
    /**
     * These defaults apply only if the Crazy_Click configuration node is missing or its read is
     * cancelled.
     */
    var pixelBoosterCost = 100
    var speedBoosterCost = 100
    var pixelBooster = 10
    var speedBooster = 50
    var coinadreward = 100 // Reward for watching ad
    /**
     * Read-only view of coinadreward, so it reflects the value loaded from Firebase.
     */
    val coinAdReward get() = coinadreward
    val textViews = arrayOfNulls<TextView>(3)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.crazyclick_shop)

        // Check internet connection
        checkInternetConnection()

        // Check if in maintenance mode
        isMaintainceMode()

        SharedPreferenceLogin()

        // Menu Toolbar auf der Activity
        MenuToolbar(getString(R.string.crazyclick_head_10))

        // Werbebanner auf der Activity
        GoogleAdviewBanner()

        activityTransition()

        // Wenn der Zurückbutton gedrückt wird
        backButtonPressedDispatcher()

        // --- Prepare UI ---
        val buttonNames = arrayOf("playgame", "dppixel", "speed", "adreward")
        // The name order fixes the indices used later: 0 play, 1 pixel booster, 2 speed booster, 3
        // ad reward. An unknown name makes getIdentifier return 0, which leaves a null entry, and
        // the later !! accesses then throw.
        for (i in buttonNames.indices) {
            val buttonId = resources.getIdentifier(buttonNames[i], "id", packageName)
            buttons[i] = findViewById<Button>(buttonId)
        }

        val textViewNames = arrayOf("headmessage", "textmessage1", "textmessage2")
        for (i in textViewNames.indices) {
            val textViewId = resources.getIdentifier(textViewNames[i], "id", packageName)
            textViews[i] = findViewById<TextView>(textViewId)
        }

        // Mode 0 is MODE_PRIVATE.
        val gameSettings = getSharedPreferences("GameSettings", 0)
        val firstStartPrefs = getSharedPreferences("FirstStart", 0)


        // Schriftart für die Head Textview
        textViews[0]?.let { fontStyleHead(it) }

        // The !! throws if the headmessage or textmessage1 view could not be found.
        htmlText(textViews[0]!!, getString(R.string.crazyclick_text_2))
        htmlText(textViews[1]!!, getString(R.string.crazyclick_text_3))

        // Play Game button
        buttons[0]!!.setOnClickListener(ActivityClickListener(this, 14))


        // Create user if not exists
        if (!gameSettings.getBoolean("GameUserCreate", false)) {
            // onCreate does not return after this block, so the Firebase reads, ad load and button
            // setup below still run on the finishing activity.
            val intent = Intent(this, CrazyClickCreateUserActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
            finish()
            startActivity(intent)
        }

        // ----------------------------- Daten von FireBase laden
        RealtimeFirebaseConfiguration.keepSynced(false)
        // Both references turn off keepSynced before the single-value reads below.
        realtimeFirebaseGamesUser.keepSynced(false)
        // Spiel Kosten
        RealtimeFirebaseConfiguration.child("Crazy_Click")
            .addListenerForSingleValueEvent(object : ValueEventListener {
                // If the configuration node does not exist, nothing else happens: the user read
                // never starts, textmessage2 stays unset and the booster buttons get no listeners.
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    if (dataSnapshot.exists()) {
                        // Each !! throws a NullPointerException if that child is missing from an
                        // existing configuration node.
                        pixelBoosterCost = dataSnapshot.child("CM_PixelBoosterCosts").getValue(
                            Int::class.java
                        )!!
                        speedBoosterCost =
                            dataSnapshot.child("CM_SpeedBoosterCosts").getValue(
                                Int::class.java
                            )!!
                        pixelBooster =
                            dataSnapshot.child("CM_PixelBooster")
                                .getValue(Int::class.java)!!
                        speedBooster =
                            dataSnapshot.child("CM_SpeedBooster")
                                .getValue(Int::class.java)!!
                        coinadreward = dataSnapshot.child("CM_CoinAdReward")
                            .getValue(Int::class.java)!!
                        // The user key is the stored name plus "_" plus the UID, for example
                        // "Anna_123". Each part defaults to an empty string.
                        realtimeFirebaseGamesUser.child(
                            firstStartPrefs.getString("FaceBookName", "") + "_" + firstStartPrefs.getString(
                                "FaceBookUID",
                                ""
                            )
                        ).addListenerForSingleValueEvent(object : ValueEventListener {
                            override fun onDataChange(dataSnapshot: DataSnapshot) {
                                if (dataSnapshot.exists()) {
                                    // Coins change only when the user node exists. A node without
                                    // a Coins child yields INITIAL_VALUE, and a missing node keeps
                                    // the current value, which is 0 at start.
                                    coins =
                                        if (dataSnapshot.hasChild("Coins")) dataSnapshot.child(
                                            "Coins"
                                        ).getValue(
                                            Int::class.java
                                        )!! else INITIAL_VALUE
                                }
                                // The string is formatted with coins and the two prices in that
                                // order, for example 250, 100 and 100.
                                htmlText(
                                    textViews[2]!!, getString(
                                        R.string.crazyclick_text_4, coins,
                                        pixelBoosterCost, speedBoosterCost
                                    )
                                )

                                // Booster buttons
                                buttons[1]!!.setOnClickListener(
                                    ShopClickListener(
                                        this@CrazyClickShopActivity,
                                        gameSettings,
                                        1
                                    )
                                )

                                // The integer passed to ShopClickListener picks the booster: 1
                                // goes with the pixel button and 2 with the speed button.
                                buttons[2]!!.setOnClickListener(
                                    ShopClickListener(
                                        this@CrazyClickShopActivity,
                                        gameSettings,
                                        2
                                    )
                                )
                            }

                            // This inner failure is logged with the label "BaseActivityKotlin",
                            // not this class name.
                            override fun onCancelled(databaseError: DatabaseError) {
                                ErrorLogger.logError(
                                    databaseError,
                                    ErrorLogger.describe(databaseError, "databaseError", "BaseActivityKotlin: "),
                                    "BaseActivityKotlin"
                                )
                            }
                        })
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    ErrorLogger.logError(
                        databaseError,
                        ErrorLogger.describe(databaseError, "databaseError", "CrazyClickShopActivity: "),
                        "CrazyClickShopActivity"
                    )
                }
            })
        // -----------------------------------------------------------------------------------------

        val adRequest: AdRequest = AdRequest.Builder().build()

        // The load is asynchronous. Until onAdLoaded runs, rewardedAd stays null.
        RewardedAd.load(
            this,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    rewardedAd = null
                    Log.d("loadRewardedVideoAd", adError.toString())
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                    Log.d("loadRewardedVideoAd", "Ad was loaded.")
                }
            }
        )

        // These checks run right away and do not wait for Firebase. A stored CrazyClickDPPixel of
        // 1 greys out and disables the pixel button, even if a listener is attached later.
        if (gameSettings.getInt("CrazyClickDPPixel", 0) > 0) {
            buttons[1]!!.isEnabled = false
            buttons[1]!!.setBackgroundColor(Color.GRAY)
            buttons[1]!!.setTextColor(Color.parseColor("#FFFFFF"))
        }

        if (gameSettings.getInt("CrazyClickSpeed", 0) > 0) {
            buttons[2]!!.isEnabled = false
            buttons[2]!!.setBackgroundColor(Color.GRAY)
            buttons[2]!!.setTextColor(Color.parseColor("#FFFFFF"))
        }

        // A stored CrazyClickRewardUse of true disables the ad-reward button in the same way.
        if (gameSettings.getBoolean("CrazyClickRewardUse", false)) {
            buttons[3]!!.isEnabled = false
            buttons[3]!!.setBackgroundColor(Color.GRAY)
            buttons[3]!!.setTextColor(Color.parseColor("#FFFFFF"))
        }

        // This ShopClickListener uses a different constructor and is attached at once, unlike the
        // booster listeners, which wait for Firebase.
        buttons[3]!!.setOnClickListener(ShopClickListener(gameSettings, this))
    } //----------- End of onCreate ---------------------------------------------------------

    companion object {
        /**
         * This is the fallback coin count when the user node has no Coins child.
         */
        const val INITIAL_VALUE = 0
    }
}
