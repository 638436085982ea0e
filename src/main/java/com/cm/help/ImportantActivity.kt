/*
 * The screen's content comes from one realtime database listener. After the shared setup calls,
 * the web view and error text are bound, and each snapshot of RealtimeFirebaseImportant_Messages
 * decides which of the two is visible and what the web view loads. The language-specific child
 * name is built by Functions.googleFireBaseDBField from a base key and SwitchLanguageFirebase().
 */
package com.cm.help

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import com.cm.help.functions.BaseActivityKotlin
import com.cm.help.functions.Functions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import im.delight.android.webview.AdvancedWebView

/**
 * News screen: shows the important message that admins publish in AdminInformationActivity, in
 * the chosen language. Important_Message_View_Extern_URL 0 opens the page
 * Important_Message_Set_Extern_URL_XX, any other value shows the text
 * Important_Messages_Field_Text_XX. While Important_Message_View is not 1 only the error text shows.
 */
class ImportantActivity : BaseActivityKotlin() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.important)
        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        MenuToolbar(getString(R.string.important_message_head))
        GoogleAdviewBanner()
        activityTransition()
        backButtonPressedDispatcher()

        val webView = findViewById<AdvancedWebView>(R.id.listimportantmessage)
        val errorText = findViewById<TextView>(R.id.listimportantmessageerror)
        val title = findViewById<TextView>(R.id.messagetitle)
        title.fontStyleHead()
        title.htmlText(getString(R.string.important_message_head))
        errorText.htmlText(getString(R.string.data_error))
        // Links inside the message leave the app unless they point to the help site.
        webView.webViewClient = MyBrowser()

        RealtimeFirebaseImportant_Messages.keepSynced(false)
        // The listener is registered after the views are looked up because its callbacks use
        // webView and errorText.
        RealtimeFirebaseImportant_Messages.addLiveListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val data = dataSnapshot.child("Important_Messages_Data")
                // getValue returns null when the flag is missing or not a number, and null == 1 is
                // false, so a missing flag counts as hidden and shows the error text.
                val visible = data.child("Important_Message_View").getValue(Int::class.java) == 1
                webView.visibility = if (visible) View.VISIBLE else View.GONE
                errorText.visibility = if (visible) View.GONE else View.VISIBLE
                // A hidden message loads nothing; the web view keeps its earlier page, just out of
                // sight.
                if (!visible) return
                // Only an exact 0 opens the URL; 1, any other number or a missing value takes the
                // text branch.
                if (data.child("Important_Message_View_Extern_URL").getValue(Int::class.java) == 0) {
                    webView.loadUrl(data.child(Functions.googleFireBaseDBField("Important_Message_Set_Extern_URL", SwitchLanguageFirebase())).value.toString())
                } else {
                    // The text is read from the snapshot root's Important_Messages_Text_Data, a
                    // sibling of Important_Messages_Data, not from data.
                    val text = dataSnapshot.child("Important_Messages_Text_Data")
                        .child(Functions.googleFireBaseDBField("Important_Messages_Field_Text", SwitchLanguageFirebase())).value.toString()
                    webView.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null)
                }
            }

            // A cancelled read is only logged; the views keep their visibility from the layout or
            // the last snapshot.
            override fun onCancelled(databaseError: DatabaseError) {
                Log.e("ImportantActivity", "ImportantActivity: " + databaseError.message)
            }
        })
    }
}
