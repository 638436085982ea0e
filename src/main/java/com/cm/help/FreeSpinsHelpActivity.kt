/*
 * Shows help text about free spins, plus an optional card stating after how many hours spins are
 * deleted automatically. onCreate runs the shared base setup, looks up five text views by resource
 * name and then reads the Free_Spins_Settings child once. That callback fills the four help texts
 * and decides whether the timer card is shown. The two settings fields start at defaults and are
 * replaced only when both keys are in the snapshot. The contact button gets an
 * ActivityClickListener built from this activity and 2.
 */
package com.cm.help

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.cm.help.functions.BaseActivityKotlin
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import unnamed.ActivityClickListener

class FreeSpinsHelpActivity : BaseActivityKotlin() {
    /**
     * Filled in onCreate in the same order as textViewName, so index 0 is headmessage and index 4
     * is spinstimer.
     */
    val textViews = arrayOfNulls<TextView>(5)

    // Default Value
    var spinsTimestamp: Long = 259200000
    /**
     * A value of 1 shows the timer card. Both defaults stay in place when the settings lack either
     * key.
     */
    var spinsAutomaticDelete: Int = 1

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.freespinshelp)
        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        MenuToolbar(getString(R.string.spins_help_header))
        GoogleAdviewBanner()
        activityTransition()
        backButtonPressedDispatcher()
        val textViewName = arrayOf(
            "headmessage",
            "textmessage1",
            "textmessage2",
            "textmessage3",
            "spinstimer"
        )
        // getIdentifier turns each name into a view id at runtime; it returns 0 for an unknown
        // name, which leaves that slot null.
        for (counter in textViews.indices) {
            textViews[counter] = findViewById(
                resources.getIdentifier(
                    textViewName[counter], "id",
                    packageName
                )
            )
        }
        val timercardview = findViewById<CardView>(R.id.freespinstimercardview)
        val contactActivity = findViewById<Button>(R.id.contactactivity)
        RealtimeFirebaseFree_Spins.apply {
            keepSynced(false)
            // The settings are read only once, so changes made after the screen opens do not show
            // until it is created again.
            child("Free_Spins_Settings").addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(databaseError: DatabaseError) {
                    Log.v("PaypalActivity", "PaypalActivity: $databaseError")
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    if (dataSnapshot.exists()) {
                        textViews[0]?.let { fontStyleHead(it) }
                        htmlText(textViews[0]!!, getString(R.string.spins_help_text_1))
                        htmlText(textViews[1]!!, getString(R.string.spins_help_text_3))
                        htmlText(textViews[2]!!, getString(R.string.spins_help_text_4))
                        htmlText(textViews[3]!!, getString(R.string.spins_help_text_5))
                        // Both keys must be present; if only one exists, both defaults stay, so a
                        // stored value is never paired with a default.
                        if (dataSnapshot.hasChild("Spins_Timestamp")
                            && dataSnapshot.hasChild("Spins_Automatic_Delete")
                        ) {
                            spinsTimestamp = dataSnapshot.child("Spins_Timestamp").getValue(Long::class.java)!!
                            spinsAutomaticDelete = dataSnapshot.child("Spins_Automatic_Delete").getValue(
                                Int::class.java
                            )!!
                        }
                        // Whole hours by integer division of milliseconds: the default 259200000
                        // gives 72, and 5400000 (1.5 hours) gives 1.
                        val hours = spinsTimestamp / 3600000
                        // Any value other than 1 hides the card and leaves the spinstimer text
                        // unset.
                        if (spinsAutomaticDelete == 1) {
                            timercardview.visibility = View.VISIBLE
                            htmlText(
                                textViews[4]!!,
                                getString(R.string.spins_help_text_2, hours)
                            )
                        } else {
                            timercardview.visibility = View.GONE
                        }
                    }
                }
            })
        }
        contactActivity.setOnClickListener(ActivityClickListener(this, 2))
    }

    companion object {
        const val defaultIndex = 0
    }
}
