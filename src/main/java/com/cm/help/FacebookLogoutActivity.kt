/*
 * Shows the stored Facebook user's name and picture together with a logout button. Everything it
 * shows is read from the "FirstStart" shared preferences. The Facebook_Deactivated_User flag
 * selects one of two layouts. A deactivated user gets a warning icon, a fixed title, an optional
 * message card and no options menu. Any other user gets the normal menu toolbar. Either way, the
 * logout button's listener receives the same preferences and this activity.
 */
package com.cm.help

import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import com.cm.help.functions.BaseActivityKotlin
import com.squareup.picasso.Picasso
import unnamed.DispatchingClickListener
import unnamed.ErrorLogger

class FacebookLogoutActivity : BaseActivityKotlin() {
    private lateinit var cardviewusermessage: CardView
    private lateinit var facebookuserimage: ImageView
    private lateinit var logoutexit: Button
    lateinit var toolbar: Toolbar
    private var facebookName: String? = null
    private var facebookUid: String? = null
    /**
     * Both getters expose the name and UID read in onCreate and are null before it runs.
     */
    val userKeyPrefix get() = facebookName
    val userKeySuffix get() = facebookUid
    /**
     * Set only in onCreate; onCreateOptionsMenu unwraps it with !!, so it relies on onCreate
     * having run first.
     */
    private var facebookDeactivated: Boolean? = null
    private var userMessage = ""
    /**
     * Slots follow viewId: 0 is the logout text, 1 the heading and 2 the user message.
     */
    val textViews = arrayOfNulls<TextView>(3)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.facebooklogout)
        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        GoogleAdviewBanner()
        activityTransition()
        backButtonPressedDispatcher()

        val settings = getSharedPreferences("FirstStart", 0)
        facebookDeactivated = settings.getBoolean("Facebook_Deactivated_User", false)
        userMessage = settings.getString("User_Message", "").toString()
        facebookUid = settings.getString("FaceBookUID", "")
        facebookName = settings.getString("FaceBookName", "")

        val viewId = arrayOf("facebook_logout", "facebook_head_2", "facebookusermessage")

        for (i in textViews.indices) {
            textViews[i] = findViewById(resources.getIdentifier(viewId[i], "id", packageName))
        }

        logoutexit = findViewById(R.id.logoutexit)
        facebookuserimage = findViewById(R.id.facebookuserimage)
        cardviewusermessage = findViewById(R.id.cardviewusermessage)
        toolbar = findViewById(R.id.toolbar)

        // The card stays hidden unless the user is deactivated and a non-empty message is stored.
        cardviewusermessage.visibility = View.GONE

        //Load user image
        val imageLoader = Picasso.get().load(settings.getString("FaceBookPicture", "")).placeholder(R.drawable.loading)

        ErrorLogger.applyPlaceholder(imageLoader, R.drawable.loading).into(facebookuserimage)

        //Hide the default title
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)

        // getBoolean always returns a value, defaulting to false, so this cast cannot meet null.
        if (facebookDeactivated as Boolean) {
            toolbar.navigationIcon = ResourcesCompat.getDrawable(resources, R.mipmap.attention, null)

            //User Message
            if (!TextUtils.isEmpty(userMessage)) {
                // An empty or missing User_Message leaves the card hidden.
                cardviewusermessage.visibility = View.VISIBLE
                textViews[2]!!.htmlText(userMessage)
            }

            toolbar.title = getString(R.string.facebook_head_3)
            textViews[1]!!.htmlText(getString(R.string.facebook_head_3))
            // The name is formatted into main_usertext_pn_message, and the two <br /> tags put a
            // blank line before the error text.
            textViews[0]!!.htmlText(getString(R.string.main_usertext_pn_message, facebookName) + "<br /><br />" + getString(R.string.facebook_error_3))
        } else {
            // In this branch MenuToolbar sets up the toolbar, whereas the deactivated branch sets
            // the title directly.
            MenuToolbar(getString(R.string.facebook_head_2))
            textViews[1]!!.htmlText(getString(R.string.facebook_head_2))
            textViews[0]!!.htmlText(getString(R.string.main_usertext_pn_message, facebookName) + "<br /><br />" + getString(R.string.facebook_logout))
        }

        // Selector 1 is passed along with the preferences and this activity.
        logoutexit.setOnClickListener(DispatchingClickListener(1, settings, this))
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        //Options-Menu loading
        menuInflater.inflate(R.menu.main, menu)

        // Returning false stops Android from showing the inflated menu, so a deactivated user gets
        // no options menu.
        return !facebookDeactivated!!
    }

    companion object {
        const val NO_ID = 0
    }
}
