/*
 * Displays a static tactic help page: after the shared base-class setup it finds two TextViews by
 * resource name and fills both with HTML strings. Only the body text gets clickable links and a
 * long-press copy listener.
 */
package com.cm.help

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.cm.help.functions.BaseActivityKotlin
import unnamed.LongClickCopyListener

class TacticActivity : BaseActivityKotlin() {

    val textViews = arrayOfNulls<TextView>(2)

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // PendingTransition is called before super.onCreate, unlike the other setup calls that
        // follow setContentView.
        PendingTransition()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tactic)

        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        MenuToolbar(getString(R.string.tactic_head))
        GoogleAdviewBanner()
        activityTransition()
        backButtonPressedDispatcher()

        val textviewMessage = arrayOf("headinformation", "tacticinformation")

        for (a in textViews.indices) {
            // The layout must contain headinformation and tacticinformation, otherwise
            // findViewById yields null and the !! calls below throw.
            val resID = resources.getIdentifier(textviewMessage[a], "id", packageName)
            textViews[a] = findViewById(resID)
        }
        textViews[0]?.let { fontStyleHead(it) }
        htmlText(textViews[0]!!, getString(R.string.tactic_text_1))
        htmlText(textViews[1]!!, getString(R.string.tactic_text_2))
        textViews[1]!!.movementMethod = LinkMovementMethod.getInstance()
        textViews[1]!!.linksClickable = true
        textViews[1]!!.setOnLongClickListener(LongClickCopyListener(this@TacticActivity, 6))
    }
}
