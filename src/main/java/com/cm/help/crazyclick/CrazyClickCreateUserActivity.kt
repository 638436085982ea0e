/*
 * Shows a screen with a check box that a player is sent to while GameUserCreate is unset. Ticking
 * the box calls creategameuser and reopens CrazyClickActivity, finishing this screen.
 */
package com.cm.help.crazyclick

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.cm.help.R
import com.cm.help.functions.BaseGamesActivityKotlin

class CrazyClickCreateUserActivity : BaseGamesActivityKotlin(), View.OnClickListener {

    private lateinit var createUserCheckBox: CheckBox

    /**
     * Index 0 is headmessage, which gets the heading style, and index 1 is textmessage1.
     */
    val textViews = arrayOfNulls<TextView>(2)



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.crazyclick_createuser)


        checkInternetConnection()

        isMaintainceMode()

        SharedPreferenceLogin()

        MenuToolbar(getString(R.string.crazyclick_head_12))

        GoogleAdviewBanner()

        activityTransition()

        backButtonPressedDispatcher()


        val textViewIdList = arrayOf("headmessage", "textmessage1")

        for (i in 0..1) {
            textViews[i] = findViewById(resources.getIdentifier(textViewIdList[i], "id", packageName))
        }

        createUserCheckBox = findViewById(R.id.createuser)
        createUserCheckBox.setOnClickListener(this)


        textViews[0]?.let { fontStyleHead(it) }

        htmlText(textViews[0]!!, getString(R.string.crazyclick_text_16))
        htmlText(textViews[1]!!, getString(R.string.crazyclick_text_17))
    }


    /**
     * Unticking the box does nothing. Only a tick creates the user and leaves this screen, which
     * is finished so that back does not return here.
     */
    override fun onClick(view: View) {

        val selectid = view.id
        if (selectid == R.id.createuser) {
            if (createUserCheckBox.isChecked) {
                creategameuser()

                val intent = Intent(this, CrazyClickActivity::class.java)
                // The second assignment ORs in NEW_TASK, so the intent carries both CLEAR_TOP and
                // NEW_TASK.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
                finish()
                startActivity(intent)
            }
        }
    }
}
