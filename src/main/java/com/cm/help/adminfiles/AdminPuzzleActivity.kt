/*
 * Shows the puzzle settings stored under the Puzzle node of RealtimeFirebaseConfiguration in four
 * edit fields and wires a save button. Views are looked up by resource name into fixed-size
 * arrays, and the rest of the code depends on their indices. Each data change refills the fields
 * and re-attaches the button handler. That handler passes on to viewHelper for the press effect
 * and the save.
 */
package com.cm.help.adminfiles

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView

import com.cm.help.R
import com.cm.help.functions.BaseActivityKotlin
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

import unnamed.ActivityClickListener
import unnamed.ErrorLogger

class AdminPuzzleActivity : BaseActivityKotlin() {
    lateinit var savedatabutton: Button
    lateinit var scrollView: ScrollView
    private lateinit var editviewid: Array<String>
    lateinit var textviewid: Array<String>
    /**
     * Scratch holder for the id returned by each name lookup.
     */
    var temp: Int = 0
    /**
     * Indices follow editviewid: 0 transparenz, 1 rows, 2 cols, 3 pieces.
     */
    val editViews = arrayOfNulls<EditText>(4)
    /**
     * Indices follow textviewid: 0 headmessage, 1 infotext_1; both are dereferenced with !! below.
     */
    val textViews = arrayOfNulls<TextView>(2)

    @SuppressLint("DiscouragedApi")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.adminpuzzle)
        getRightsActivity("admin")
        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        MenuToolbar(getString(R.string.important_message_head))
        activityTransition()
        backButtonPressedDispatcher()

        /**
         * hole text from id
         */
        textviewid = arrayOf("headmessage", "infotext_1")
        for (i in textviewid.indices) {
            // getIdentifier returns 0 when no id has this name, so every name in these arrays must
            // exist in the layout.
            temp = resources.getIdentifier(textviewid[i], "id", packageName)
            textViews[i] = findViewById(temp)
        }

        /**
         * hole edittext from id
         */
        editviewid = arrayOf("transparenz", "rows", "cols", "pieces")
        for (i in editviewid.indices) {
            temp = resources.getIdentifier(editviewid[i], "id", packageName)
            editViews[i] = findViewById(temp)
        }
        scrollView = findViewById(R.id.scrollView)
        savedatabutton = findViewById(R.id.save_data_button)

        /**
         * Add Text to textiews
         */
        htmlText(textViews[0]!!, getString(R.string.puzzle_admin_text_1))
        htmlText(textViews[1]!!, getString(R.string.puzzle_admin_text_4))

        //-------------------------------------
        // Start the Firebase connection
        //-------------------------------------
        RealtimeFirebaseConfiguration.keepSynced(false)
        RealtimeFirebaseConfiguration.child("Puzzle").addLiveListener(object : ValueEventListener {
            public override fun onDataChange(dataSnapshot: DataSnapshot) {
                val alpha = dataSnapshot.child("Puzzle_Alpha").getValue(String::class.java)
                val cols = dataSnapshot.child("Puzzle_Cols").getValue(Int::class.java)
                val pieces = dataSnapshot.child("Puzzle_Pieces").getValue(Int::class.java)
                val rows = dataSnapshot.child("Puzzle_Rows").getValue(Int::class.java)
                //-------------------------------------
                // Add Data to Edit texts
                //-------------------------------------
                editViews[0]!!.setText(alpha)
                editViews[1]!!.setText(rows.toString())
                editViews[2]!!.setText(cols.toString())
                editViews[3]!!.setText(pieces.toString())
                // The handler is set inside each data change, so this code gives the button no
                // handler until the first snapshot arrives.
                savedatabutton.setOnClickListener { view: View? ->
                    //--------------------------
                    // Button onPressed Effect
                    //--------------------------
                    viewHelper.startviewHelper(view!!, this@AdminPuzzleActivity)
                }
            }

            @SuppressLint("LongLogTag")
            public override fun onCancelled(databaseError: DatabaseError) {
                // Errors are only logged; the fields keep their last values.
                ErrorLogger.log(databaseError, ErrorLogger.describe(databaseError, "databaseError", "AdminPuzzleActivity: "), "AdminPuzzleActivity")
            }
        })
    }
}

/**
 * Press effect of the save button: the button flashes, then the fields are checked and saved
 * (ActivityClickListener 12).
 */
object viewHelper {
    /**
     * The button drops to half opacity and fades back to full over 200 ms; the animation runs on
     * its own, so the click is forwarded at once, not after the fade.
     */
    fun startviewHelper(view: View, activity: AdminPuzzleActivity) {
        view.alpha = 0.5f
        view.animate().alpha(1f).setDuration(200).start()
        ActivityClickListener(activity, 12).onClick(view)
    }
}
