/*
 * Shows one FAQ question and its answer, both passed as HTML strings in the intent extras
 * "FAQ_Question" and "FAQ_Answer". If a key is absent, the data_error string is shown instead. The
 * two TextViews are found by resource name at runtime. The answer view also gets clickable links
 * and a long-click listener.
 */
package com.cm.help

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.TextView
import com.cm.help.functions.BaseActivityKotlin
import unnamed.ActivityClickListener
import unnamed.LongClickCopyListener

class FAQShowActivity : BaseActivityKotlin() {
    val textViews = arrayOfNulls<TextView>(2)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.faq_detailpage)
        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()

        activityTransition()

        val viewId = arrayOf("faqquestion", "faqanswer")

        for (i in textViews.indices) {
            // getIdentifier returns 0 for an unknown name, which would leave the slot null and
            // make the !! below throw.
            textViews[i] = findViewById(resources.getIdentifier(viewId[i], "id", packageName))
        }

        //Button
        findViewById<Button>(R.id.button).setOnClickListener(ActivityClickListener(this, 1))

        //Load text data from the intent extras
        textViews[0]!!.htmlText(intent.extras!!.getString("FAQ_Question", getString(R.string.data_error)))
        // intent.extras!! throws if the activity was started with no extras at all; the fallback
        // covers only a missing key.
        textViews[1]!!.htmlText(intent.extras!!.getString("FAQ_Answer", getString(R.string.data_error)))

        //Enable Hyperlink - TextView
        textViews[1]!!.movementMethod = LinkMovementMethod.getInstance()
        // Together with LinkMovementMethod, this makes links inside the HTML answer respond to
        // taps.
        textViews[1]!!.linksClickable = true

        textViews[1]!!.setOnLongClickListener(LongClickCopyListener(this, 2))
    }

    companion object {
        const val NO_ID = 0
    }
}
