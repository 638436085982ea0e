/*
 * Shows two HTML header texts, the first in the heading font, and gives the support button an
 * ActivityClickListener with code 3. As on the other screens, the base class checks, login
 * preferences, toolbar, banner, transition and back handling all run before any view is looked up.
 */
package com.cm.help

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.cm.help.functions.BaseActivityKotlin
import unnamed.ActivityClickListener

class PaypalActivity : BaseActivityKotlin() {

    lateinit var headmessage: TextView
    lateinit var headmessage1: TextView
    internal lateinit var supportchannel: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.paypal)
        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        MenuToolbar(getString(R.string.paypal_head))
        GoogleAdviewBanner()
        activityTransition()
        backButtonPressedDispatcher()
        // The lateinit fields are assigned here, before the styling and listener calls that read
        // them.
        headmessage = findViewById(R.id.headmessage)
        headmessage1 = findViewById(R.id.headmessage1)
        supportchannel = findViewById(R.id.supportchannel)
        fontStyleHead(headmessage)
        htmlText(headmessage, getString(R.string.paypal_head_text_1))
        htmlText(headmessage1, getString(R.string.paypal_head_text_2))
        supportchannel.setOnClickListener(ActivityClickListener(this, 3))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
