/*
 * Shows the details of one card, with its name, value, colour and two images, all taken from the
 * launching intent's extras. A shared help text with tappable links appears at the top. Admins and
 * moderators also see a hot-item button, and the card's Card_Background_Code_Activated flag
 * decides its label and click mode. The activity throws if the intent carries no extras.
 */
package com.cm.help

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.cm.help.functions.BaseActivityKotlin
import unnamed.DetailsClickListener

class CardsDetailsActivity : BaseActivityKotlin() {
    // Main Section
    lateinit var button: Button
    private lateinit var hotitem: Button
    private lateinit var cardhelptext: TextView
    private lateinit var cardname: TextView
    private lateinit var cardvalue: TextView
    private lateinit var cardimage: ImageView
    private lateinit var setimage: ImageView
    companion object {
        const val DEFAULT_VALUE3 = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cards_details)
        // Security Application
        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        GoogleAdviewBanner()
        // Animation
        activityTransition()
        // Giving the Views the Variables
        button = findViewById(R.id.button)
        hotitem = findViewById(R.id.hotitem)
        cardhelptext = findViewById(R.id.cardhelptext)
        cardname = findViewById(R.id.cardname)
        cardimage = findViewById(R.id.cardimage)
        setimage = findViewById(R.id.setimage)
        cardvalue = findViewById(R.id.cardvalue)
        // The main button and the hot-item button both use DetailsClickListener, told apart by the
        // mode number passed with this activity.
        button.setOnClickListener(
            DetailsClickListener(
                this,
                0
            )
        )
        // Set the Default Layout of some items to Gone
        hotitem.visibility = View.GONE
        // The hot-item button stays hidden unless the user status is exactly "admin" or
        // "moderator".
        if (appUserstatus == "admin" || appUserstatus == "moderator") {
            hotitem.visibility = View.VISIBLE
            // Inside run the Bundle is the receiver, so string-key calls read extras, while calls
            // with an Int resource id resolve to the activity's getString.
            intent.extras!!.run {
                // The flag equal to "1" gives the button label 1 and click mode 1; any other
                // value, or no value, gives label 0 and mode 2.
                if (getString("Card_Background_Code_Activated") == "1") {
                    hotitem.text = getString(R.string.cards_hotitem_button_1)
                    hotitem.setOnClickListener(
                        DetailsClickListener(
                            this@CardsDetailsActivity,
                            1
                        )
                    )
                } else {
                    hotitem.text = getString(R.string.cards_hotitem_button_0)
                    hotitem.setOnClickListener(
                        DetailsClickListener(
                            this@CardsDetailsActivity,
                            2
                        )
                    )
                }
            }
        }
        val overview = getString(R.string.cards_overview_help)
        cardhelptext.htmlText(overview)
        // LinkMovementMethod is needed for the links in the HTML help text to respond to taps.
        cardhelptext.movementMethod = LinkMovementMethod.getInstance()
        cardhelptext.linksClickable = true
        intent.extras!!.run {
            // A missing Card_Name or Card_Value shows the data_error string instead.
            cardname.htmlText(getString("Card_Name", getString(R.string.data_error)))
            // Color_Code is a hex colour stored without "#", so one is prefixed; with no code the
            // name is black, and a malformed code makes parseColor throw.
            cardname.setTextColor(Color.parseColor("#" + getString("Color_Code", "000000")))
            cardvalue.htmlText(getString("Card_Value", getString(R.string.data_error)))
            val mainimagecards = getString("Card_Image")
            // The card image and the set image are loaded by the same helper with the same two
            // flags, each from its own extra.
            PicassoImagePreLoader(mainimagecards, cardimage, false, true)
            val mainimagecardsA = getString("Card_Set_Image")
            PicassoImagePreLoader(mainimagecardsA, setimage, false, true)
        }
    }
}
