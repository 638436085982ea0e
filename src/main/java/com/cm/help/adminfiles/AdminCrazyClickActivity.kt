/*
 * Lets a moderator view and edit the Crazy_Click settings held in the Firebase Realtime Database.
 * Text and edit fields are found by resource-name lookups into fixed-size arrays. A listener on
 * the Crazy_Click node copies each numeric setting into its edit field by index and sets the
 * reward switch from CM_RewardSystemActivated. Toggling the switch writes that flag back at once
 * through the shared updates map. The save button only gets its handler after the first snapshot
 * arrives.
 */
package com.cm.help.adminfiles

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import com.cm.help.R
import com.cm.help.functions.BaseActivityKotlin
import com.github.iielse.switchbutton.SwitchView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import unnamed.DispatchingClickListener
import unnamed.ErrorLogger
import unnamed.ScrollToTopRunnable

class AdminCrazyClickActivity : BaseActivityKotlin() {

    /**
     * Scratch holder for the resource id that each lookup loop resolves; it carries no state
     * between lookups.
     */
    var temp = 0
    lateinit var textviewid: Array<String>
    /**
     * Sized to match the three names in textviewid; index 2 holds the switch caption and index 1
     * holds the status line shown after a toggle.
     */
    val textViews = arrayOfNulls<TextView>(3)
    private lateinit var editViewIds: Array<String>
    /**
     * Sized to match the eleven names in editViewIds, and the index of each field is the index
     * onDataChange writes to.
     */
    val editViews = arrayOfNulls<EditText>(11)
    lateinit var scrollView: ScrollView
    lateinit var savedatabutton: Button
    lateinit var swtvrewardactivated: SwitchView

    @SuppressLint("DiscouragedApi")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.admincrazyclick)
        getRightsActivity("moderator")
        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()

        MenuToolbar(getString(R.string.crazyclick_head_admin))
        activityTransition()
        backButtonPressedDispatcher()

        // getIdentifier returns 0 when a name has no matching id in the layout, so findViewById
        // leaves a null slot and the later !! accesses throw.
        textviewid = arrayOf("headmessage", "infotext_1", "tvrewardactivated")
        for (i in textviewid.indices) {
            temp = resources.getIdentifier(textviewid[i], "id", packageName)
            textViews[i] = findViewById(temp)
        }

        // The order here fixes which setting each field shows: for example, "timer" is index 0 and
        // receives CM_TimeLeft, and "adreward" is index 1 and receives CM_CoinAdReward.
        editViewIds = arrayOf("timer", "adreward", "resumeplaypoints", "scoredividierepoints","extratime1", "extratime2", "extratime3","speedbooster", "pixelbooster", "speedboostercosts", "pixelboostercosts")
        for (i in editViewIds.indices) {
            temp = resources.getIdentifier(editViewIds[i], "id", packageName)
            editViews[i] = findViewById(temp)
        }

        scrollView = findViewById(R.id.scrollView)
        savedatabutton = findViewById(R.id.save_data_button)
        swtvrewardactivated = findViewById(R.id.swtvrewardactivated)

        // Created once and captured by both the switch listener and the save button listener, so
        // any key written into it stays in it for later updateChildren calls from this screen.
        val updates: MutableMap<String, Any> = HashMap()

        swtvrewardactivated.setOnStateChangedListener(object :
            SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                // Puts the switch into the on state inside the change callback, keeping the view
                // in step with the value written below.
                view.toggleSwitch(true)
                htmlText(textViews[2]!!, getString(R.string.crazyclick_admin_rewardbutton_activated))
                // Stored as 1 or 0 rather than a boolean, because the snapshot reader below treats
                // only exactly 1 as activated.
                updates["CM_RewardSystemActivated"] = 1
                RealtimeFirebaseConfiguration.child("Crazy_Click").updateChildren(updates)
                htmlText(textViews[1]!!, getString(R.string.crazyclick_admin_text_3))
                textViews[1]!!.setTextColor(Color.parseColor("#003300"))
                scrollView.post(ScrollToTopRunnable(this@AdminCrazyClickActivity, 1))
            }

            override fun toggleToOff(view: SwitchView) {
                view.toggleSwitch(false)
                htmlText(textViews[2]!!, getString(R.string.crazyclick_admin_rewardbutton_deactivated))
                updates["CM_RewardSystemActivated"] = 0
                RealtimeFirebaseConfiguration.child("Crazy_Click").updateChildren(updates)
                htmlText(textViews[1]!!, getString(R.string.crazyclick_admin_text_3))
                textViews[1]!!.setTextColor(Color.parseColor("#003300"))
                scrollView.post(ScrollToTopRunnable(this@AdminCrazyClickActivity, 0))
            }
        })

        htmlText(textViews[0]!!, getString(R.string.crazyclick_admin_text_1))
        htmlText(textViews[1]!!, getString(R.string.crazyclick_admin_text_4))

        // Turns off local keeping-in-sync for this reference before the listener on Crazy_Click is
        // attached.
        RealtimeFirebaseConfiguration.keepSynced(false)
        RealtimeFirebaseConfiguration.child("Crazy_Click").addLiveListener(object : ValueEventListener {
            // Runs for each snapshot of Crazy_Click, so any server-side change overwrites whatever
            // is currently typed in the edit fields.
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // getValue yields null when a child is missing or empty, and null.toString() then
                // places the text "null" in that field.
                val cmInterstitialAd = dataSnapshot.child("CM_CoinAdReward").getValue(Int::class.java)
                val cmComboExtraTime1 = dataSnapshot.child("CM_ComboExtraTime1").getValue(Int::class.java)
                val cmComboExtraTime2 = dataSnapshot.child("CM_ComboExtraTime2").getValue(Int::class.java)
                val cmComboExtraTime3 = dataSnapshot.child("CM_ComboExtraTime3").getValue(Int::class.java)
                val cmResumePlayPoints = dataSnapshot.child("CM_ResumePlayPoints").getValue(Int::class.java)
                val cmRewardSystemActivated = dataSnapshot.child("CM_RewardSystemActivated").getValue(Int::class.java)
                val cmScoreDividiereCoins = dataSnapshot.child("CM_ScoreDividiereCoins").getValue(Int::class.java)
                val cmTimeLeft = dataSnapshot.child("CM_TimeLeft").getValue(Int::class.java)
                val cmSpeedBooster = dataSnapshot.child("CM_SpeedBooster").getValue(Int::class.java)
                val cmPixelBooster = dataSnapshot.child("CM_PixelBooster").getValue(Int::class.java)
                val cmSpeedBoosterCosts = dataSnapshot.child("CM_SpeedBoosterCosts").getValue(Int::class.java)
                val cmPixelBoosterCosts = dataSnapshot.child("CM_PixelBoosterCosts").getValue(Int::class.java)

                editViews[0]!!.setText(cmTimeLeft.toString())
                editViews[1]!!.setText(cmInterstitialAd.toString())
                editViews[2]!!.setText(cmResumePlayPoints.toString())
                editViews[3]!!.setText(cmScoreDividiereCoins.toString())
                editViews[4]!!.setText(cmComboExtraTime1.toString())
                editViews[5]!!.setText(cmComboExtraTime2.toString())
                editViews[6]!!.setText(cmComboExtraTime3.toString())
                editViews[7]!!.setText(cmSpeedBooster.toString())
                editViews[8]!!.setText(cmPixelBooster.toString())
                editViews[9]!!.setText(cmSpeedBoosterCosts.toString())
                editViews[10]!!.setText(cmPixelBoosterCosts.toString())

                // A missing flag and any value other than 1 both show as deactivated. For example,
                // 2 falls into the else branch, and so does null.
                if (cmRewardSystemActivated != null) {
                    if (cmRewardSystemActivated == 1) {
                        swtvrewardactivated.toggleSwitch(true)
                        htmlText(textViews[2]!!, getString(R.string.crazyclick_admin_rewardbutton_activated))
                    } else {
                        swtvrewardactivated.toggleSwitch(false)
                        htmlText(textViews[2]!!, getString(R.string.crazyclick_admin_rewardbutton_deactivated))
                    }
                } else {
                    swtvrewardactivated.toggleSwitch(false)
                    htmlText(textViews[2]!!, getString(R.string.crazyclick_admin_rewardbutton_deactivated))
                }

                // Replaces the button's listener on every snapshot. Before the first snapshot the
                // button has no handler, so saving is only possible once values have loaded.
                savedatabutton.setOnClickListener(DispatchingClickListener(8, this@AdminCrazyClickActivity, updates))
            }

            // A cancelled read leaves the fields empty and the save button without a handler; the
            // error is only logged with this activity's name as the tag.
            override fun onCancelled(databaseError: DatabaseError) {
                ErrorLogger.logError(
                    databaseError,
                    ErrorLogger.describeError(databaseError, "databaseError", "AdminCrazyClickActivity: "),
                    "AdminCrazyClickActivity"
                )
            }
        })
    }
}
