/*
 * Builds a tournament help screen by running the base-class setup calls, filling three text views
 * with HTML text and wiring an icon spinner whose selection picks which description fills the
 * third view. PendingTransition runs before super.onCreate, and setContentView must come before
 * any findViewById call. The spinner rows and the description table share one index order, with
 * entry 0 as the prompt row.
 */
package com.cm.help

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import com.cm.help.adapter.SpinnerAdapter
import com.cm.help.functions.BaseActivityKotlin

class TournamentActivity : BaseActivityKotlin() {

    val textViews = arrayOfNulls<TextView>(3)
    private lateinit var spinner: Spinner

    override fun onCreate(savedInstanceState: Bundle?) {

        PendingTransition()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tournament)

        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        MenuToolbar(getString(R.string.tournament_head))
        GoogleAdviewBanner()
        activityTransition()
        backButtonPressedDispatcher()

        // These names fill textViews in order. getIdentifier returns 0 for an unknown name, which
        // leaves that slot without a view, and the !! dereferences below would then throw.
        val textviews = arrayOf("tournament_text_1","tournament_text_2","tournament_text_3")
        for (i in textViews.indices) {
            val resID = resources.getIdentifier(textviews[i], "id", packageName)
            textViews[i] = findViewById(resID)
        }

        textViews[0]?.let { fontStyleHead(it) }
        htmlText(textViews[0]!!, getString(R.string.tournament_text_1))
        htmlText(textViews[1]!!, getString(R.string.tournament_text_2))

        // This array runs parallel to spinnerIcons, so index i of both arrays forms one spinner
        // row, and index 0 is the prompt row.
        val spinnerNames = arrayOf<String>(getString(R.string.tournament_select),
            getString(R.string.tournament_event_name_1),
            getString(R.string.tournament_event_name_2),
            getString(R.string.tournament_event_name_3),
            getString(R.string.tournament_event_name_4)
        )
        val spinnerIcons = intArrayOf(
            R.mipmap.info,
            R.mipmap.tournament,
            R.mipmap.freespinsonly,
            R.mipmap.joker,
            R.mipmap.goldcard)

        spinner  = findViewById(R.id.spinner)
        val customAdapter = SpinnerAdapter(applicationContext, spinnerIcons, spinnerNames)
        spinner.adapter = customAdapter
        // Starting on index 0 shows the prompt row instead of an event.
        spinner.setSelection(0)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {

                // The array is rebuilt on every selection. Index 0 holds the prompt's text
                // (text_5), and indices 1 to 4 hold text_1 to text_4, matching the event names at
                // the same positions.
                var description: Array<String?> = arrayOfNulls<String>(5)
                val text_1 = getString(R.string.tournament_event_name_text_1)
                val text_2 = getString(R.string.tournament_event_name_text_2)
                val text_3 = getString(R.string.tournament_event_name_text_3)
                val text_4 = getString(R.string.tournament_event_name_text_4)
                description[0] = getString(R.string.tournament_event_name_text_5)
                description[1] = text_1
                description[2] = text_2
                description[3] = text_3
                description[4] = text_4

                // The loop matches by name string, not by index, so picking position 2 renders
                // description[2] (text_2). If two names were equal, each matching index would
                // render in turn, and the last one would stay.
                for (i in 0..4) {
                    if (spinnerNames[position] == spinnerNames[i]) {
                        htmlText(textViews[2]!!, description[i]!!,)
                    }
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }
}
