/*
 * Builds a help screen for the Crazy Click game. It runs the shared base setup, collects nine
 * TextViews and three Buttons by their resource names, and fills the help texts that need no
 * remote data. It then reads the "Crazy_Click" Firebase node once to fill the texts that depend on
 * those values and to show or hide the reward section. Views must be gathered before the text and
 * listener steps, because those steps dereference the array slots with !!.
 */
package com.cm.help.crazyclick

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.cm.help.R
import com.cm.help.functions.BaseActivityKotlin
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import unnamed.ErrorLogger
import unnamed.HelpNavigationClickListener

class CrazyClickHelpActivity : BaseActivityKotlin() {

    // Hold references to all TextViews and Buttons
    val textViews = arrayOfNulls<TextView>(9)
    /**
     * Slots follow the order of buttonIds below: 0 is playgame, 1 is shop_button and 2 is
     * highscore.
     */
    private val buttons = arrayOfNulls<Button>(3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.crazyclick_help)

        // Initialize base checks and configurations
        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        MenuToolbar(getString(R.string.main_catname_head3))
        GoogleAdviewBanner()
        activityTransition()
        backButtonPressedDispatcher()

        // Initialize textViews array with references
        val viewIds = arrayOf(
            "headmessage", "textmessage1", "textmessage2", "textmessage3", "textmessage4",
            "textmessage5", "textmessage6", "textmessage7", "crazyclick_head_4"
        )
        for (i in viewIds.indices) {
            // getIdentifier returns 0 for a name it cannot find, so that slot can stay null and a
            // later !! on it would throw.
            val resourceId = resources.getIdentifier(viewIds[i], "id", packageName)
            textViews[i] = findViewById(resourceId)
        }

        // Initialize buttons array with references
        val buttonIds = arrayOf("playgame", "shop_button", "highscore")
        for (i in buttonIds.indices) {
            val resourceId = resources.getIdentifier(buttonIds[i], "id", packageName)
            buttons[i] = findViewById(resourceId)
        }

        // Apply font styling and set text
        textViews[0]?.let { fontStyleHead(it) }
        // Slots 3, 5, 6 and 8 are left for the Firebase callback, because their text needs remote
        // values.
        htmlText(textViews[0]!!, getString(R.string.crazyclick_help_text_1))
        htmlText(textViews[1]!!, getString(R.string.crazyclick_text_8))
        htmlText(textViews[2]!!, getString(R.string.crazyclick_help_text_2))
        htmlText(textViews[4]!!, getString(R.string.crazyclick_help_text_4))
        htmlText(textViews[7]!!, getString(R.string.crazyclick_help_text_7))

        // Firebase setup and dynamic data updates
        RealtimeFirebaseConfiguration.keepSynced(false)
        // A single-value listener fires once and does not follow later changes. If the node does
        // not exist, the remote-dependent views keep their layout contents.
        RealtimeFirebaseConfiguration.child("Crazy_Click")
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    if (dataSnapshot.exists()) {
                        // getValue returns null when a child is absent, and each !! then throws
                        // inside the callback.
                        val coinAdReward = dataSnapshot.child("CM_CoinAdReward").getValue(Int::class.java)!!
                        val resumePlayPoints = dataSnapshot.child("CM_ResumePlayPoints").getValue(Int::class.java)!!
                        val comboExtraTime1 = dataSnapshot.child("CM_ComboExtraTime1").getValue(Int::class.java)!!
                        val comboExtraTime2 = dataSnapshot.child("CM_ComboExtraTime2").getValue(Int::class.java)!!
                        val comboExtraTime3 = dataSnapshot.child("CM_ComboExtraTime3").getValue(Int::class.java)!!
                        val rewardSystemActivated = dataSnapshot.child("CM_RewardSystemActivated").getValue(Int::class.java)!!

                        htmlText(textViews[3]!!, getString(R.string.crazyclick_help_text_3, resumePlayPoints))
                        htmlText(textViews[5]!!, getString(R.string.crazyclick_help_text_5, coinAdReward))
                        textViews[8]!!.text = getString(R.string.crazyclick_head_4)
                        // A value of 1 shows textViews[5] and textViews[8]. Any other value, such
                        // as 0, sets them to GONE, which also removes the space they take.
                        val visibility = if (rewardSystemActivated == 1) View.VISIBLE else View.GONE
                        textViews[5]!!.visibility = visibility
                        textViews[8]!!.visibility = visibility
                        htmlText(textViews[6]!!, getString(R.string.crazyclick_help_text_6, comboExtraTime1, comboExtraTime2, comboExtraTime3))
                    }
                }
                // A failed read is only logged, so slots 3, 5, 6 and 8 keep what the layout gave
                // them.
                override fun onCancelled(databaseError: DatabaseError) {
                    ErrorLogger.logError(databaseError, ErrorLogger.buildMessage(databaseError, "databaseError", "CrazyClickHelpActivity: "), "CrazyClickHelpActivity")
                }
            })

        // Button click listeners using HelpNavigationClickListener
        buttons[1]!!.setOnClickListener(HelpNavigationClickListener(this, 0))
        // The navigation indexes do not follow the array order. Together with the line above, the
        // shop button (buttons[1]) gets 0, the play button gets 1 and the highscore button gets 2.
        buttons[0]!!.setOnClickListener(HelpNavigationClickListener(this, 1))
        buttons[2]!!.setOnClickListener(HelpNavigationClickListener(this, 2))
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
