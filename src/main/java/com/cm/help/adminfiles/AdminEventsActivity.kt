/*
 * Admin screen for viewing and editing an event timer stored in the realtime database. On create
 * it checks moderator rights, builds the layout, resolves its views into arrays, and wires up the
 * switch and the two picker icons. A live listener on RealtimeFirebaseEvents fills the switch
 * state and the end date and time fields from the "Diverse" node on every change. The save button
 * gets its click handler only inside that listener, so it is set once the first snapshot arrives.
 * The icons open date and time pickers seeded with the current clock, and the chosen values go to
 * DateSetListener and TimeSetListener.
 */
package com.cm.help.adminfiles

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.cm.help.R
import com.cm.help.functions.BaseActivityKotlin
import com.github.iielse.switchbutton.SwitchView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

import java.util.Calendar
import java.util.Locale

import unnamed.ActivityClickListener
import unnamed.DateSetListener
import unnamed.ErrorLogger
import unnamed.TimeSetListener

class AdminEventsActivity : BaseActivityKotlin(), View.OnClickListener {
    /**
     * Holds the most recently resolved resource ID; all three lookup loops in onCreate reuse it.
     */
    var temp = 0
    /**
     * The slots follow the order of textviewid: 0 is the headline, 2 is the linked info text and 3
     * is the switch label.
     */
    val textViews = arrayOfNulls<TextView>(4)
    lateinit var textviewid: Array<String>
    val editViews = arrayOfNulls<EditText>(2)
    /**
     * Returns the same array object as editViews, so writes through either name are visible
     * through both: 0 is the end date and 1 is the end time.
     */
    val timeViews get() = editViews
    private lateinit var editviewid: Array<String>
    val imageViews = arrayOfNulls<ImageView>(2)
    lateinit var imageviewid: Array<String>
    lateinit var scrollView: ScrollView
    lateinit var cardviewinfo: CardView
    lateinit var switcheventtimer: SwitchView
    /**
     * Set to 1 when the switch is on and 0 when it is off, both by user toggles and by database
     * updates.
     */
    var setTimerView = 0
    lateinit var savedatabutton: Button
    var timeInMillisecondsStart = 0L
    /**
     * These hold the pickers' starting values and are refreshed from the current clock on each
     * icon click.
     */
    private var year = 0
    private var month = 0
    private var day = 0
    private var hour = 0
    private var minute = 0

    @SuppressLint("DiscouragedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getRightsActivity("moderator")

        // Check internet connection
        checkInternetConnection()

        // Maintaince-Mode Einstellungen aktiviert?
        isMaintainceMode()

        // Check shared preferences
        SharedPreferenceLogin()

        // Set content view.
        setContentView(R.layout.admineventsdata)

        // Toolbar-Integration
        val title = getString(R.string.admin_events_data_head)
        MenuToolbar(title)

        // ActivityTransition
        activityTransition()

        // handle the task when back pressed
        backButtonPressedDispatcher()

        // Define views using their resource IDs
        textviewid = arrayOf("headmessage", "infotext_1", "infotext_2", "switcheventtimertext")
        // Each name is looked up by string at runtime, so the array order must match the indexes
        // used with !! below.
        for (i in textviewid.indices) {
            temp = resources.getIdentifier(
                textviewid[i],
                "id",
                packageName
            )
            textViews[i] = findViewById(temp)
        }
        editviewid = arrayOf("enddate", "endtime")
        for (i in editviewid.indices) {
            temp = resources.getIdentifier(
                editviewid[i],
                "id",
                packageName
            )
            editViews[i] = findViewById(temp)
        }
        imageviewid = arrayOf("clockstart", "datestart")
        for (i in imageviewid.indices) {
            temp = resources.getIdentifier(
                imageviewid[i],
                "id",
                packageName
            )
            imageViews[i] = findViewById(temp)
        }
        scrollView = findViewById(R.id.scrollView)
        cardviewinfo = findViewById(R.id.cardviewinfo)
        switcheventtimer = findViewById(R.id.switcheventtimer)
        savedatabutton = findViewById(R.id.save_data_button)
        // The info card is hidden from the start.
        cardviewinfo.setVisibility(View.GONE)
        htmlText(
            textViews[0]!!, getString(R.string.admin_events_data_title)
        )
        htmlText(
            textViews[2]!!,
            getString(R.string.admin_events_data_timer_infotext)
        )
        // Makes links in the HTML info text respond to taps instead of rendering as plain text.
        textViews[2]!!.setMovementMethod(LinkMovementMethod.getInstance())
        textViews[2]!!.setLinksClickable(true)
        imageViews[0]!!.setOnClickListener(this)
        imageViews[1]!!.setOnClickListener(this)

        //Shared Preferences
        val sharedPreferences = getSharedPreferences("FirstStart", MODE_PRIVATE)
        // A single editor serves both toggle callbacks, and apply() writes the preference
        // asynchronously.
        val editor = sharedPreferences.edit()
        switcheventtimer.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            // The callback sets the switch itself, then mirrors the state into the "Eventtimer"
            // preference, setTimerView and the label.
            override fun toggleToOn(view: SwitchView) {
                view.toggleSwitch(true)
                editor.putBoolean("Eventtimer", true)
                editor.apply()
                setTimerView = 1
                htmlText(
                    textViews[3]!!,
                    getString(R.string.admin_events_data_checkbox_2)
                )
            }

            override fun toggleToOff(view: SwitchView) {
                view.toggleSwitch(false)
                editor.putBoolean("Eventtimer", false)
                editor.apply()
                setTimerView = 0
                htmlText(
                    textViews[3]!!,
                    getString(R.string.admin_events_data_checkbox_1)
                )
            }
        })

        //Events & Zeitstempel aus der Datenbank abfragen
        RealtimeFirebaseEvents.keepSynced(false)
        RealtimeFirebaseEvents.addLiveListener(
            object : ValueEventListener {
                // Runs on every change. Only an Eventtimer_Activated value of exactly 1 counts as
                // on; 0, any other number or a missing value turns the switch off and shows the
                // checkbox_1 label.
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    //Events Timer im Firebase Speicher
                    val TimerEndTimestamp = dataSnapshot.child("Diverse").child("Eventtimer")
                        .getValue(
                            Long::class.java
                        )
                    val checkactivatedevent = ErrorLogger.childValue(
                        dataSnapshot,
                        "Diverse",
                        "Eventtimer_Activated",
                        Long::class.java
                    ) as Long?
                    if (checkactivatedevent == null || checkactivatedevent != 1L) {
                        // Database state overrides any local toggle here, without writing the
                        // preference.
                        switcheventtimer.toggleSwitch(false)
                        setTimerView = 0
                        htmlText(
                            textViews[3]!!,
                            getString(R.string.admin_events_data_checkbox_1)
                        )
                    } else {
                        switcheventtimer.toggleSwitch(true)
                        setTimerView = 1
                        htmlText(
                            textViews[3]!!,
                            getString(R.string.admin_events_data_checkbox_2)
                        )
                    }
                    // getDate and getTime format the stored Eventtimer timestamp. If the value is
                    // missing, both fields receive null, which leaves them empty.
                    editViews[0]!!.setText(TimerEndTimestamp?.let { getDate(it) })
                    editViews[1]!!.setText(TimerEndTimestamp?.let { getTime(it) })
                    // The handler is reassigned on every snapshot, so each update replaces the
                    // previous listener.
                    savedatabutton.setOnClickListener(
                        ActivityClickListener(
                            this@AdminEventsActivity,
                            10
                        )
                    )
                }

                // A failed read is only logged, and the fields keep whatever they last showed.
                override fun onCancelled(databaseError: DatabaseError) {
                    ErrorLogger.logError(databaseError,
                        ErrorLogger.describeError(databaseError,
                            "databaseError",
                            "AdminEventsActivity: "),
                        "AdminEventsActivity")
                }
            })
    }

    override fun onClick(v: View) {
        //Datum(Zeit) Picker
        if (v === imageViews[1]) {
            val calendar = Calendar.getInstance(Locale.getDefault())
            year = calendar[Calendar.YEAR]
            month = calendar[Calendar.MONTH]
            day = calendar[Calendar.DAY_OF_MONTH]
            val datePickerDialog =
                DatePickerDialog(this@AdminEventsActivity, DateSetListener(this), year, month, day)
            datePickerDialog.show()
        }
        if (v === imageViews[0]) {
            val calendar = Calendar.getInstance(Locale.getDefault())
            hour = calendar[Calendar.HOUR_OF_DAY]
            minute = calendar[Calendar.MINUTE]
            // The true argument selects 24-hour mode, so at 14:05 the picker opens at hour 14,
            // minute 5.
            val timePickerDialog = TimePickerDialog(
                this@AdminEventsActivity,
                TimeSetListener(this),
                hour,
                minute,
                true
            )
            timePickerDialog.show()
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
