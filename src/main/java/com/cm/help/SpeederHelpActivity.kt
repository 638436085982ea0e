/*
 * Shows a help page whose body text changes with a spinner of seven Speeder categories, and
 * remembers the last chosen category across visits. After the shared base-class setup calls, it
 * finds two TextViews by resource name and fills the headline once. It binds icon and title arrays
 * to the spinner, then restores the stored position from the "Speeder" preferences. The selection
 * listener looks up the matching information text, shows it as clickable HTML with long-press
 * copy, and writes the index back to preferences only when it differs from the stored one.
 */
package com.cm.help

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import com.cm.help.adapter.SpinnerAdapter
import com.cm.help.functions.BaseActivityKotlin
import unnamed.LongClickCopyListener

class SpeederHelpActivity : BaseActivityKotlin() {

    lateinit var spinner: Spinner
    /**
     * Slot 0 holds the headline and slot 1 the category body, which the spinner listener rewrites
     * on every selection.
     */
    val textViews = arrayOfNulls<TextView>(2)
    private val categoryTitles = ArrayList<String>()

    @SuppressLint("DiscouragedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.speederhelp)

        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        MenuToolbar(getString(R.string.speeder_help_head))
        GoogleAdviewBanner()
        activityTransition()
        backButtonPressedDispatcher()

        val textviewMessage = arrayOf("headmessage", "textmessage1")
        for (a in textViews.indices) {
            // getIdentifier returns 0 for an unknown name, findViewById then yields null, and the
            // !! uses below throw, so the layout must contain views with the ids headmessage and
            // textmessage1.
            val resID = resources.getIdentifier(textviewMessage[a], "id", packageName)
            textViews[a] = findViewById(resID)
        }

        spinner = findViewById(R.id.spinner)

        // Initialising SharedPreferences
        val speedersharedpref: SharedPreferences = getSharedPreferences("Speeder", MODE_PRIVATE)

        // Titles, information texts and flags are parallel arrays read by spinner position, seven
        // entries each, so a new category needs one entry at the same index in all three.
        val speedertitle = arrayOf(
            getString(R.string.speeder_help_category_head_1),
            getString(R.string.speeder_help_category_head_2),
            getString(R.string.speeder_help_category_head_3),
            getString(R.string.speeder_help_category_head_4),
            getString(R.string.speeder_help_category_head_5),
            getString(R.string.speeder_help_category_head_6),
            getString(R.string.speeder_help_category_head_7)
        )
        val speederinformation = arrayOf(
            getString(R.string.speeder_help_category_text_1),
            getString(R.string.speeder_help_category_text_2),
            getString(R.string.speeder_help_category_text_3),
            getString(R.string.speeder_help_category_text_4),
            getString(R.string.speeder_help_category_text_5),
            getString(R.string.speeder_help_category_text_6),
            getString(R.string.speeder_help_category_text_7)
        )

        val flags = intArrayOf(
            R.mipmap.info,
            R.mipmap.x8speeder,
            R.mipmap.x8speeder,
            R.mipmap.info,
            R.mipmap.x8speeder,
            R.mipmap.info,
            R.mipmap.x8speeder
        )

        val listAdapter = SpinnerAdapter(applicationContext, flags, speedertitle)

        //Seting the Speeder Headline (First Message on Top Textview)
        textViews[0]?.let { fontStyleHead(it) }
        htmlText(textViews[0]!!, getString(R.string.speeder_help_head_text))
        textViews[0]!!.movementMethod = LinkMovementMethod.getInstance()
        textViews[0]!!.linksClickable = true

        //Insert name to arraylist
        categoryTitles.addAll(speedertitle.toList())

        spinner.adapter = listAdapter

        // loading the saved Spinner state
        val spinnerPosition: Int = speedersharedpref.getInt("LoadSpeederListSpinnerData", 0)
        spinner.setSelection(spinnerPosition)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?,
                                        position: Int, id: Long) {
                //Saving last Click item Spinner on storage and load on creating activity
                val spinneredit = speedersharedpref.edit()
                val getSavedNumberSpinner = speedersharedpref.getInt("LoadSpeederListSpinnerData", 0)
                // The match is made on title text, so with distinct titles only a == position is
                // hit: picking position 4 shows speederinformation[4] and stores 4. If two titles
                // were equal, each match would be rendered in turn and the last one would stay on
                // screen and be stored.
                for  (a in speedertitle.indices) {
                    if (speedertitle[position] == speedertitle[a]) {
                        htmlText(textViews[1]!!, speederinformation[a])
                        textViews[1]!!.movementMethod = LinkMovementMethod.getInstance()
                        textViews[1]!!.linksClickable = true
                        textViews[1]!!.setOnLongClickListener(LongClickCopyListener(this@SpeederHelpActivity, 5))
                        // Skipping the write when the stored index already equals a avoids a
                        // preference commit on every repeated selection.
                        if (getSavedNumberSpinner != a) {
                            spinneredit.putInt("LoadSpeederListSpinnerData", a)
                            spinneredit.apply()
                        }
                    }
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }
    }
 }
