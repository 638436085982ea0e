/*
 * Shows one of seven game guides picked by the Int extra "TacticQuestActivity" (1 to 7). Each case
 * sets the toolbar title, a Realtime Database node under RealtimeFirebaseTactic, two field keys
 * and one local string resource. onCreate then finds three TextViews by their id names and
 * attaches a live listener to the chosen node. Every time data arrives, the listener builds three
 * strings (remote title, local text, remote body), renders each into its view with clickable links
 * and a long-click handler. The fields are set before the listener is attached because
 * onDataChange reads them.
 */
package com.cm.help

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.cm.help.functions.BaseActivityKotlin
import com.cm.help.functions.Functions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import unnamed.ErrorLogger
import unnamed.TextViewLongClickListener

class TacticQuestsActivity : BaseActivityKotlin() {
    /**
     * Slots follow headString order: 0 headmessage, 1 headmessage1, 2 title. They match the
     * strings array in onDataChange, so slot 1 shows the local resource text and slot 2 the remote
     * body.
     */
    val textViews = arrayOfNulls<TextView>(3)
    /**
     * Set only when the extra is 1 to 7. With any other value, or with no extras, it stays null
     * and the !! dereference when attaching the listener throws.
     */
    private var contentReference: DatabaseReference? = null
    /**
     * Key of the title field inside the node. It passes through Functions.googleFireBaseDBField
     * with SwitchLanguageFirebase() before lookup.
     */
    lateinit var databaseFieldsText1: String
    lateinit var databaseFieldsText2: String
    /**
     * Not a database key, unlike the two above: it holds the finished local string that is shown
     * in the middle view.
     */
    lateinit var databaseFieldsText3: String

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tacticquests)
        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        GoogleAdviewBanner()
        activityTransition()
        backButtonPressedDispatcher()
        // With keepSynced(false) the client does not keep this location synced locally while no
        // listener is attached.
        RealtimeFirebaseTactic.keepSynced(false)
        val headString = arrayOf(
            "headmessage",
            "headmessage1",
            "title"
        )
        var resID: Int
        // Ids are looked up by name at runtime, so all three names must exist as ids in the
        // tacticquests layout, or the later !! on the view throws.
        for (i in 0..2) {
            resID = resources.getIdentifier(headString[i], "id", packageName)
            textViews[i] = findViewById(resID)
        }

        val extras = intent.extras
        if (extras != null) {
            // The branches are separate ifs, but one Int matches at most one of them. getInt
            // returns 0 when the key is missing, which matches none. Example: 3 selects
            // Thor_Wheel/Thor_Wheel_Text_Data, keys Thor_Wheel_Title_Head_Text and
            // Thor_Wheel_Text_1, and text thor_wheel1.
            if (extras.getInt("TacticQuestActivity") == 1) {
                MenuToolbar(getString(R.string.seaoffortune_head))
                // All seven cases use the same path shape: <Name>/<Name>_Text_Data under
                // RealtimeFirebaseTactic.
                contentReference = RealtimeFirebaseTactic.child("Sea_of_Fortune").child("Sea_of_Fortune_Text_Data")
                databaseFieldsText1 = "Sea_of_Fortune_Title_Head_Text"
                databaseFieldsText2 = "Sea_of_Fortune_Text_1"
                databaseFieldsText3 = getString(R.string.seaoffortune_1)
            }
            if (extras.getInt("TacticQuestActivity") == 2) {
                MenuToolbar(getString(R.string.jewels_head))
                contentReference = RealtimeFirebaseTactic.child("Jewels").child("Jewels_Text_Data")
                databaseFieldsText1 = "Jewels_Title_Head_Text"
                databaseFieldsText2 = "Jewels_Text_1"
                databaseFieldsText3 = getString(R.string.jewels1)
            }
            if (extras.getInt("TacticQuestActivity") == 3) {
                MenuToolbar(getString(R.string.thor_wheel_head))
                contentReference = RealtimeFirebaseTactic.child("Thor_Wheel").child("Thor_Wheel_Text_Data")
                databaseFieldsText1 = "Thor_Wheel_Title_Head_Text"
                databaseFieldsText2 = "Thor_Wheel_Text_1"
                databaseFieldsText3 = getString(R.string.thor_wheel1)
            }
            if (extras.getInt("TacticQuestActivity") == 4) {
                MenuToolbar(getString(R.string.token_wheel_head))
                contentReference = RealtimeFirebaseTactic.child("Token_Wheel").child("Token_Wheel_Text_Data")
                databaseFieldsText1 = "Token_Wheel_Title_Head_Text"
                databaseFieldsText2 = "Token_Wheel_Text_1"
                databaseFieldsText3 = getString(R.string.token_wheel1)
            }
            if (extras.getInt("TacticQuestActivity") == 5) {
                MenuToolbar(getString(R.string.dragon_quest_head))
                contentReference = RealtimeFirebaseTactic.child("Dragon_Quest").child("Dragon_Quest_Text_Data")
                databaseFieldsText1 = "Dragon_Quest_Title_Head_Text"
                databaseFieldsText2 = "Dragon_Quest_Text_1"
                databaseFieldsText3 = getString(R.string.dragon_quest1)
            }
            if (extras.getInt("TacticQuestActivity") == 6) {
                MenuToolbar(getString(R.string.team_castle_head))
                contentReference = RealtimeFirebaseTactic.child("Team_Castle").child("Team_Castle_Text_Data")
                databaseFieldsText1 = "Team_Castle_Title_Head_Text" //Database Fields
                databaseFieldsText2 = "Team_Castle_Text_1" //Database Fields
                databaseFieldsText3 = getString(R.string.team_castle1)
            }
            if (extras.getInt("TacticQuestActivity") == 7) {
                MenuToolbar(getString(R.string.champions_chest_head))
                contentReference = RealtimeFirebaseTactic.child("Champions_Chest").child("Champions_Chest_Text_Data")
                databaseFieldsText1 = "Champions_Chest_Title_Head_Text" //Database Fields
                databaseFieldsText2 = "Champions_Chest_Text_1" //Database Fields
                databaseFieldsText3 = getString(R.string.champions_chest1)
            }
        }
        // This listener stays attached until the activity is destroyed: it runs once with the
        // current data and again on every later change to the node.
        contentReference!!.addLiveListener(object : ValueEventListener {
            // Only logs the error; the views keep whatever text they already show.
            override fun onCancelled(databaseError: DatabaseError) {
                ErrorLogger.logError(databaseError, ErrorLogger.buildMessage(databaseError, "databaseError", "TacticQuestsActivity: "), "TacticQuestsActivity")
            }

            override fun onDataChange(snapshot: DataSnapshot) {
                // A missing child gives getValue() == null, and Kotlin's toString() on null
                // returns "null", so an absent field shows the word "null" instead of failing.
                val strings: Array<String> = arrayOf(
                    snapshot.child(Functions.googleFireBaseDBField(databaseFieldsText1, SwitchLanguageFirebase()))
                        .getValue().toString(),
                    databaseFieldsText3,
                    snapshot.child(Functions.googleFireBaseDBField(databaseFieldsText2, SwitchLanguageFirebase()))
                        .getValue().toString()
                )
                // Index 0 also gets the head font, and its long-click listener is built with a
                // last argument of 0. Indices 1 and 2 get 1.
                for (i in headString.indices) if (i == 0) {
                    FontStyleHead(textViews[0])
                    htmlText(textViews[0]!!, strings[i])
                    // LinkMovementMethod makes link spans in the rendered text respond to taps.
                    textViews[i]!!.movementMethod = LinkMovementMethod.getInstance()
                    textViews[i]!!.setLinksClickable(true)
                    // i is 0 here, so the listener is built as (activity, 0, 0).
                    textViews[0]!!.setOnLongClickListener(TextViewLongClickListener(this@TacticQuestsActivity, i, 0))
                } else {
                    // i is 1 or 2 here, taking strings[1] (local text) or strings[2] (remote
                    // body).
                    htmlText(textViews[i]!!, strings[i])
                    textViews[i]!!.movementMethod = LinkMovementMethod.getInstance()
                    textViews[i]!!.setLinksClickable(true)
                    textViews[i]!!.setOnLongClickListener(TextViewLongClickListener(this@TacticQuestsActivity, i, 1))
                }
            }
        })
    }
}
