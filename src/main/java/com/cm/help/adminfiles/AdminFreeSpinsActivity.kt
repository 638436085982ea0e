/*
 * Builds an admin screen for editing free-spins settings and data stored under
 * RealtimeFirebaseFree_Spins. onCreate binds the views, fills the spinner and wires three switches
 * that each write one flag into a shared settingsMap and push it to Free_Spins_Settings. Two
 * listeners then read Free_Spins_Settings and the first Free_Spins_Data entry, set the switches,
 * labels and time field from the stored values, and attach the save buttons' click handlers. The
 * spinner position is kept in item, and the read values are kept in spinID, newSpinID and
 * spinsPushLink.
 */
package com.cm.help.adminfiles

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import com.cm.help.R
import com.cm.help.functions.BaseActivityKotlin
import com.github.iielse.switchbutton.SwitchView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import java.util.ArrayList
import java.util.HashMap
import unnamed.ActivityClickListener
import unnamed.ErrorLogger
import unnamed.SaveClickListener
import unnamed.ScrollToPositionRunnable

class AdminFreeSpinsActivity : BaseActivityKotlin(), AdapterView.OnItemSelectedListener {

    /**
     * Resource id names resolved at runtime into textViews, in this order; later code reads
     * textViews by position, so reordering the array changes which label each step writes to.
     */
    lateinit var textviewid: Array<String>
    private lateinit var editViewIds: Array<String>

    /**
     * Scratch holder for the resource id most recently looked up in onCreate.
     */
    var temp = 0
    /**
     * Position chosen in spinType, from 0 to 3 for the four entries added in onCreate.
     */
    var item = 0
    var spinID = 0
    /**
     * Always spinID minus one, set whenever a data snapshot is read.
     */
    var newSpinID = 0
    @JvmField var spinsPushLink:String? = null

    /**
     * Indexes 3, 4 and 5 hold the status labels for the delete, views and debug switches.
     */
    val textViews = arrayOfNulls<TextView>(6)
    /**
     * Index 2 is the time field, which shows the stored timestamp converted to hours.
     */
    val editViews = arrayOfNulls<EditText>(3)

    lateinit var scrollView: ScrollView

    private lateinit var spinType: Spinner

    lateinit var savedatabutton: Button
    lateinit var savesettingsdatabutton: Button
    private lateinit var pushButton: Button

    lateinit var switchdeletesettings: SwitchView
    lateinit var switchviewssettings: SwitchView
    lateinit var switchdebugsettings: SwitchView

    companion object {

        const val DEFAULT_INDEX = 0
    }

    @SuppressLint("DiscouragedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById call below, or the lookups cannot find
        // the views.
        setContentView(R.layout.adminfreespinsdata)

        getRightsActivity("moderator")
        checkInternetConnection()
        isMaintainceMode()

        SharedPreferenceLogin()
        MenuToolbar(getString(R.string.admin_free_spins_data_head))
        activityTransition()
        backButtonPressedDispatcher()

        val dataMap = HashMap<String, Any>()
        val settingsMap = HashMap<String, Any>()

        scrollView  = findViewById(R.id.scrollView)
        spinType    = findViewById(R.id.spinner)

        switchdeletesettings =  findViewById(R.id.switchdeletesettings)
        switchviewssettings =  findViewById(R.id.switchviewssettings)
        switchdebugsettings =  findViewById(R.id.switchdebugsettings)
        savedatabutton = findViewById(R.id.save_data_button)
        savesettingsdatabutton = findViewById(R.id.save_settings_data_button)
        pushButton = findViewById(R.id.push_button)

        textviewid = arrayOf("headmessage", "infotext_1", "infotext_2",  "switchdeletetext", "switchviewstext", "switchdebugtext")
        for (i in textviewid.indices) {
            // getIdentifier returns 0 when no id resource has that name.
            temp = resources.getIdentifier(textviewid[i], "id", packageName )
            textViews[i] = findViewById(temp)
        }

        editViewIds = arrayOf("admin_free_spins_data_name", "admin_free_spins_data_link", "admin_free_spins_data_time")
        for (i in editViewIds.indices) {
            temp = resources.getIdentifier(editViewIds[i], "id", packageName )
            editViews[i] = findViewById(temp)
        }

        // Index 0 is headmessage, the first name in textviewid.
        htmlText(textViews[0]!!, getString(R.string.admin_free_spins_data_title))

        spinType.onItemSelectedListener = this
        val spinnerArray = ArrayList<String>()

        spinnerArray.add(getString(R.string.admin_free_spins_data_spinner_1))
        spinnerArray.add(getString(R.string.admin_free_spins_data_spinner_2))
        spinnerArray.add(getString(R.string.admin_free_spins_data_spinner_3))
        spinnerArray.add(getString(R.string.admin_free_spins_data_spinner_4))

        // Spinner positions follow the add order above, so position 0 is spinner_1 and position 3
        // is spinner_4.
        val spinnerArrayAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_activated_1, spinnerArray)
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        spinType.adapter = spinnerArrayAdapter

        htmlText(textViews[1]!!, getString(R.string.admin_free_spins_data_info_text_1))
        textViews[1]!!.movementMethod = LinkMovementMethod.getInstance()

        // ActivityClickListener is given this activity and the code 11.
        pushButton.setOnClickListener(ActivityClickListener(this, 11))

        // Turns off keeping this location's data synced locally, so reads come from the listeners
        // registered below.
        RealtimeFirebaseFree_Spins.keepSynced(false)

        // All three switch listeners write into the same settingsMap, so each update also resends
        // the flags set by earlier toggles; for example, turning delete on and then views off
        // sends Spins_Automatic_Delete=1 and Spins_Automatic_Views=0 in the second update.
        switchdeletesettings.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                view.toggleSwitch(true)
                htmlText(textViews[3]!!, getString(R.string.admin_free_spins_data_settings_switchbutton_1_activated))
                // Flags are stored as 1 for on and 0 for off, matching the != 1 checks in the
                // settings listener.
                settingsMap["Spins_Automatic_Delete"] = 1
                RealtimeFirebaseFree_Spins.child("Free_Spins_Settings").updateChildren(settingsMap)
                htmlText(textViews[1]!!, getString(R.string.admin_settings_data_info_text_2))
                textViews[1]!!.setTextColor(Color.parseColor("#003300"))
                // The scroll is posted to the view's queue so it runs after the label changes;
                // each switch state passes its own index from 0 to 5.
                scrollView.post(ScrollToPositionRunnable(this@AdminFreeSpinsActivity, 0))
            }
            override fun toggleToOff(view: SwitchView) {
                view.toggleSwitch(false)
                htmlText(textViews[3]!!, getString(R.string.admin_free_spins_data_settings_switchbutton_1_deactivated))
                settingsMap["Spins_Automatic_Delete"] = 0
                RealtimeFirebaseFree_Spins.child("Free_Spins_Settings").updateChildren(settingsMap)
                htmlText(textViews[1]!!, getString(R.string.admin_settings_data_info_text_2))
                textViews[1]!!.setTextColor(Color.parseColor("#003300"))
                scrollView.post(ScrollToPositionRunnable(this@AdminFreeSpinsActivity, 1))
            }
        })

        // Same pattern as the delete switch, but it writes Spins_Automatic_Views, updates label
        // index 4 and posts indexes 2 and 3.
        switchviewssettings.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                view.toggleSwitch(true)
                htmlText(textViews[4]!!, getString(R.string.admin_free_spins_data_views_switchbutton_1_activated))
                settingsMap["Spins_Automatic_Views"] = 1
                RealtimeFirebaseFree_Spins.child("Free_Spins_Settings").updateChildren(settingsMap)
                htmlText(textViews[1]!!, getString(R.string.admin_settings_data_info_text_2))
                textViews[1]!!.setTextColor(Color.parseColor("#003300"))
                scrollView.post(ScrollToPositionRunnable(this@AdminFreeSpinsActivity, 2))
            }
            override fun toggleToOff(view: SwitchView) {
                view.toggleSwitch(false)
                htmlText(textViews[4]!!, getString(R.string.admin_free_spins_data_views_switchbutton_1_deactivated))
                settingsMap["Spins_Automatic_Views"] = 0
                RealtimeFirebaseFree_Spins.child("Free_Spins_Settings").updateChildren(settingsMap)
                htmlText(textViews[1]!!, getString(R.string.admin_settings_data_info_text_2))
                textViews[1]!!.setTextColor(Color.parseColor("#003300"))
                scrollView.post(ScrollToPositionRunnable(this@AdminFreeSpinsActivity, 3))
            }
        })

        // Same pattern again for Spins_Debug_Mode, with label index 5 and indexes 4 and 5.
        switchdebugsettings.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                view.toggleSwitch(true)
                htmlText(textViews[5]!!, getString(R.string.admin_free_spins_data_debug_switchbutton_1_activated))
                settingsMap["Spins_Debug_Mode"] = 1
                RealtimeFirebaseFree_Spins.child("Free_Spins_Settings").updateChildren(settingsMap)
                htmlText(textViews[1]!!, getString(R.string.admin_settings_data_info_text_2))
                textViews[1]!!.setTextColor(Color.parseColor("#003300"))
                scrollView.post(ScrollToPositionRunnable(this@AdminFreeSpinsActivity, 4))
            }
            override fun toggleToOff(view: SwitchView) {
                view.toggleSwitch(false)
                htmlText(textViews[5]!!, getString(R.string.admin_free_spins_data_debug_switchbutton_1_deactivated))
                settingsMap["Spins_Debug_Mode"] = 0
                RealtimeFirebaseFree_Spins.child("Free_Spins_Settings").updateChildren(settingsMap)
                htmlText(textViews[1]!!, getString(R.string.admin_settings_data_info_text_2))
                textViews[1]!!.setTextColor(Color.parseColor("#003300"))
                scrollView.post(ScrollToPositionRunnable(this@AdminFreeSpinsActivity, 5))
            }
        })

        // Keeps the switches, labels and time field in line with the stored settings each time the
        // listener receives a snapshot.
        RealtimeFirebaseFree_Spins.child("Free_Spins_Settings").addLiveListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.exists()) {

                    // The value is read as Long, so the stored millisecond count may exceed the
                    // Int range.
                    val spinsTimestamp              = dataSnapshot.child("Spins_Timestamp").getValue(Long::class.java)
                    val spinsAutomaticDelete        = dataSnapshot.child("Spins_Automatic_Delete").getValue(Int::class.java)
                    val spinsAutomaticViews         = dataSnapshot.child("Spins_Automatic_Views").getValue(Int::class.java)
                    val spinsDebugMode              = dataSnapshot.child("Spins_Debug_Mode").getValue(Int::class.java)
                    // value.toString() turns a missing child into the text "null" rather than a
                    // null reference.
                    val spinsPushpLink              = dataSnapshot.child("Spins_Push_Link").value.toString()

                    spinsPushLink = spinsPushpLink
                    // Timestamp is stored in milliseconds and shown in hours
                    val spinsTimestampHour = spinsTimestamp?.div(3600000)
                    // A null hour value is written as the text "null", since toString on a
                    // nullable receiver does not throw.
                    editViews[2]!!.setText(spinsTimestampHour.toString())

                    // Any value other than 1, including a missing or null flag, shows the switch
                    // as off.
                    if (spinsAutomaticDelete != 1) {
                        switchdeletesettings.toggleSwitch(false)
                        htmlText(textViews[3]!!, getString(R.string.admin_free_spins_data_settings_switchbutton_1_deactivated))
                    }
                    else {
                        switchdeletesettings.toggleSwitch(true)
                        htmlText(textViews[3]!!, getString(R.string.admin_free_spins_data_settings_switchbutton_1_activated))
                    }

                    if (spinsAutomaticViews != 1) {
                        switchviewssettings.toggleSwitch(false)
                        htmlText(textViews[4]!!, getString(R.string.admin_free_spins_data_views_switchbutton_1_deactivated))
                    }
                    else {
                        switchviewssettings.toggleSwitch(true)
                        htmlText(textViews[4]!!, getString(R.string.admin_free_spins_data_views_switchbutton_1_activated))
                    }

                    if (spinsDebugMode != 1) {
                        switchdebugsettings.toggleSwitch(false)
                        htmlText(textViews[5]!!, getString(R.string.admin_free_spins_data_debug_switchbutton_1_deactivated))
                    }
                    else {
                        switchdebugsettings.toggleSwitch(true)
                        htmlText(textViews[5]!!, getString(R.string.admin_free_spins_data_debug_switchbutton_1_activated))
                    }
                    // The settings save button gets its handler only after a snapshot that exists,
                    // so until then this code sets no click handler on it; the same settingsMap
                    // the switches fill is handed over with code 0.
                    savesettingsdatabutton.setOnClickListener(SaveClickListener(this@AdminFreeSpinsActivity, settingsMap, 0))
                }
            }
            override fun onCancelled(databaseError: DatabaseError) {
                // Read failures are only logged; the views keep whatever they last showed.
                ErrorLogger.logError(databaseError, ErrorLogger.buildMessage(databaseError, "databaseError", "AdminFreeSpinsActivity: "), "AdminFreeSpinsActivity")
            }
        })

        // Ordering by key and limiting to one returns only the entry with the lowest key, so the
        // loop below runs at most once.
        RealtimeFirebaseFree_Spins.child("Free_Spins_Data").orderByKey().limitToFirst(1).addLiveListener(object : ValueEventListener {
            @SuppressLint("SetTextI18n")
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.exists()) {
                    for (userSnapshot in dataSnapshot.children) {

                        // The key and the raw Spin_ID are only logged; the !! calls throw a
                        // NullPointerException if the entry has no key or no Spin_ID.
                        val key = userSnapshot.key!!
                        Log.d("User key", key)
                        val value = userSnapshot.child("Spin_ID").value!!
                        Log.d("User val", value.toString())
                        // Reading Spin_ID as Int throws if the stored value cannot be converted to
                        // an Int.
                        val spinIDDB = userSnapshot.child("Spin_ID").getValue(Int::class.java)!!
                        spinID = spinIDDB
                        // For example, a stored Spin_ID of 42 gives newSpinID 41, and both numbers
                        // are formatted into info_text_4.
                        newSpinID = spinID - 1
                        htmlText(textViews[2]!!, getString(R.string.admin_free_spins_data_info_text_4, spinID, newSpinID))
                        // Link movement is set again because htmlText has just replaced this
                        // label's text.
                        textViews[2]!!.movementMethod = LinkMovementMethod.getInstance()
                        // dataMap is created empty in onCreate and is passed here with code 1;
                        // like the settings button, this one gets its handler only after an entry
                        // is read.
                        savedatabutton.setOnClickListener(SaveClickListener(this@AdminFreeSpinsActivity, dataMap, 1))
                    }
                }
            }
            override fun onCancelled(databaseError: DatabaseError) {
                ErrorLogger.logError(databaseError, ErrorLogger.buildMessage(databaseError, "databaseError", "AdminFreeSpinsActivity: "), "AdminFreeSpinsActivity")
            }
        })
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Only records the position; selecting an entry writes nothing to the database.
        item = position
    }

    /**
     * Leaves item at its last value when the selection is cleared.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
