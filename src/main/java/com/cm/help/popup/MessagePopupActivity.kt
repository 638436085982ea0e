/*
 * Shows one of three popup layouts, picked by the string under the "MessagePopupActivity" extra: a
 * read-message view with the sender's picture and an HTML message, a first-login notice with two
 * HTML texts, or a default view with a push id, a linked name, a message and a save button.
 * onCreate runs the base-class checks first. It then reads every value from the intent extras held
 * in bundle, inflates the chosen layout and binds only that layout's views. Clicks go to
 * MessagePopupClickListener with a different number for each button, and the push id gets a
 * long-click copy listener.
 */
package com.cm.help.popup

import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.cm.help.R
import com.cm.help.functions.BaseActivityKotlin
import com.cm.help.functions.Functions
import com.squareup.picasso.Picasso
import unnamed.LongClickCopyListener
import unnamed.MessagePopupClickListener

class MessagePopupActivity : BaseActivityKotlin() {
    var bundle: Bundle? = null
    /**
     * Each branch of onCreate assigns only the views of its own layout, so reading one of these
     * lateinit fields that the chosen branch did not assign throws
     * UninitializedPropertyAccessException.
     */
    lateinit var facebookuserimage: ImageView
    lateinit var usertextbutton: ImageView
    lateinit var facebookname: TextView
    lateinit var message: TextView
    lateinit var message1: TextView
    lateinit var infotext: TextView
    lateinit var pushid: TextView
    lateinit var mainusertext: TextView
    lateinit var button: Button
    lateinit var save: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        activityTransition()
        backButtonPressedDispatcher()
        bundle = intent.extras
        // The extras must be present, or bundle!! throws. A missing or unknown value under the key
        // compares unequal to both strings, so it falls through to the default layout.
        if (bundle!!.getString("MessagePopupActivity") == "ReadNewMessage") {
            setContentView(R.layout.readmessagepopup)
            message = findViewById(R.id.message)
            button = findViewById(R.id.button)
            mainusertext = findViewById(R.id.main_usertext)
            facebookuserimage = findViewById(R.id.facebookuserimage)
            usertextbutton = findViewById(R.id.usertext_button)
            // Picasso loads the picture URL asynchronously, and the loading drawable stays in
            // place both while it loads and when the load fails.
            Picasso.get()
                .load(bundle!!.getString("FaceBookPicture"))
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .into(facebookuserimage)
            htmlText(mainusertext, getString(R.string.main_usertext_pn_message, bundle!!.getString("FaceBookName")))
            val sMessage = bundle!!.getString("Read_User_Message")
            if (sMessage != null) {
                htmlText(message, sMessage)
            }
            // LinkMovementMethod makes taps on the links produced by htmlText open them rather
            // than being ignored.
            message.movementMethod = LinkMovementMethod.getInstance()
            message.setLinksClickable(true)
            button.setOnClickListener(MessagePopupClickListener(this, 0))
            usertextbutton.setOnClickListener(MessagePopupClickListener(this, 1))
        } else if (bundle!!.getString("MessagePopupActivity") == "FirstLoginInformation") {
            setContentView(R.layout.firstloginmessagepopup)
            button = findViewById(R.id.button)
            message = findViewById(R.id.message)
            message1 = findViewById(R.id.message1)
            button.setOnClickListener(MessagePopupClickListener(this, 2))
            htmlText(message, getString(R.string.main_attention_text))
            message.movementMethod = LinkMovementMethod.getInstance()
            message.setLinksClickable(true)
            htmlText(message1, getString(R.string.main_language_text))
            message1.movementMethod = LinkMovementMethod.getInstance()
            message1.setLinksClickable(true)
        } else {
            setContentView(R.layout.messagepopup)
            button = findViewById(R.id.button)
            pushid = findViewById(R.id.pushid)
            message = findViewById(R.id.message)
            facebookname = findViewById(R.id.facebookname)
            infotext = findViewById(R.id.infotext)
            save = findViewById(R.id.save)
            infotext.visibility = View.GONE
            button.setOnClickListener(MessagePopupClickListener(this, 3))
            pushid.text = bundle!!.getString("Push_ID_Token")
            pushid.setOnLongClickListener(LongClickCopyListener(this, 7))
            // This branch reads the key FacebookName, while the read-message branch reads
            // FaceBookName. Bundle keys are case-sensitive, so each caller must use the spelling
            // of its own branch.
            facebookname.text = bundle!!.getString("FacebookName")
            // The name is URL-encoded before it is appended to the search URL, so the link target
            // matches the text shown.
            Functions.addLink(facebookname, bundle!!.getString("FacebookName"), "https://www.facebook.com/search/top?q=" + Uri.encode(bundle!!.getString("FacebookName")))
            // Only these two callers supply the message text under User_Message_DE.
            if (bundle!!.getString("MessagePopupActivity") == "AdminUserActivity" || bundle!!.getString("MessagePopupActivity") == "ListUserAdapter") {
                message.text = bundle!!.getString("User_Message_DE")
            } else {
                message.text = message.text.toString()
            }
            if (bundle!!.getString("MessagePopupActivity") == "ReadNewMessage") {
                infotext.visibility = View.VISIBLE
                val sMessage = bundle!!.getString("Read_User_Message")
                if (sMessage != null) {
                    htmlText(infotext, sMessage)
                }
                infotext.movementMethod = LinkMovementMethod.getInstance()
                infotext.setLinksClickable(true)
            }
            save.setOnClickListener(MessagePopupClickListener(this, 4))
        }
    }
    companion object{const val DEFAULT_VALUE7 = 0}
}
