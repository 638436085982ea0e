/*
 * Shows a card-list screen whose image URL comes from a Firebase Realtime Database node and offers
 * a tappable preview and a download button. onCreate binds views, registers the download-complete
 * receiver, then listens on "Cards_Lists". Each data change reads a language-dependent field as
 * the URL and hands it to getCardData, which loads and sizes the image and sets its click
 * handlers. The receiver registered in onCreate is unregistered in onDestroy, so the two calls
 * must stay paired.
 */
package com.cm.help

import android.app.DownloadManager
import android.content.IntentFilter
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cm.help.functions.BaseActivityKotlin
import com.cm.help.functions.Functions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import unnamed.DispatchingClickListener
import unnamed.DownloadClickListener
import unnamed.ErrorLogger
import unnamed.LongClickCopyListener

class CardsListActivity : BaseActivityKotlin() {


    /**
     * Slot 0 is the heading, slot 1 the linked body text and slot 2 "tView", hidden on start; the
     * size must match the id list filled below.
     */
    val textViews = arrayOfNulls<TextView>(3)
    val imageViews = arrayOfNulls<ImageView>(1)

    lateinit var scrollView: ScrollView

    lateinit var downloadButton: Button
    lateinit var progressBar: ProgressBar

    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)
        setContentView(R.layout.cards_list)

        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        MenuToolbar(getString(R.string.card_legends))
        GoogleAdviewBanner()

        activityTransition()
        backButtonPressedDispatcher()

        // Views are resolved by name through getIdentifier, so the order of the names fixes the
        // array index; an unknown name gives id 0, findViewById returns null and the cast throws.
        val id_imageviews = arrayOf("listimage1")
        for (i in id_imageviews.indices) {
            val resID: Int = resources.getIdentifier(id_imageviews[i], "id", packageName)
            imageViews[i] = findViewById<View>(resID) as ImageView
        }

        val id_textviews = arrayOf("headmessage", "textmessage1", "tView")
        // The range 0..2 covers exactly the three names and the three slots.
        for (i in 0..2) {
            val resID: Int = resources.getIdentifier(id_textviews[i], "id", packageName)
            textViews[i] = findViewById<View>(resID) as TextView
        }

        scrollView = findViewById(R.id.scrollView)

        downloadButton = findViewById<View>(R.id.imagedownload) as Button
        progressBar = findViewById<View>(R.id.ProgressBar) as ProgressBar

        progressBar.visibility = View.GONE
        textViews[2]!!.visibility = View.GONE
        // The finished download is announced by BaseActivity's downloadListener
        ContextCompat.registerReceiver(this, downloadListener, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED)

        FontStyleHead(textViews[0])
        htmlText(textViews[0]!!, getString(R.string.card_list_head))
        htmlText(textViews[1]!!, getString(R.string.card_list_text))
        textViews[1]!!.movementMethod = LinkMovementMethod.getInstance()
        textViews[1]!!.setLinksClickable(true)
        // The long-click listener is given index 1, the same slot as the body text.
        textViews[1]!!.setOnLongClickListener(LongClickCopyListener(this, 1))

        // With keepSynced(false) the client does not keep this location synced when nothing is
        // listening to it.
        RealtimeFirebaseCards.keepSynced(false)

        RealtimeFirebaseCards.child("Cards_Lists").addLiveListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // The field name is derived from "Card_List_1" and the current language; if that
                // field is absent, getValue returns null and the !! throws.
                val database1: String = Functions.googleFireBaseDBField("Card_List_1", SwitchLanguageFirebase())

                val imageUrl: String = dataSnapshot.child(database1).getValue(String::class.java)!!

                val ImageTitle = getString(R.string.card_legends_download_text, getString(R.string.card_legends_title_1))
                val ImageDescription = getString(R.string.card_legends_download_title, getString(R.string.card_legends_title_1))

                // Each data change runs getCardData again, replacing the image and both click
                // listeners with the new URL.
                getCardData(ImageTitle, ImageDescription, imageViews[0], imageUrl)
            }

            override fun onCancelled(error: DatabaseError) {
                ErrorLogger.logError(error, ErrorLogger.buildErrorMessage(error, "error", "CardsListActivity: "), "CardsListActivity")
            }
        })

    }

    override fun onDestroy() {
        // Unregistering here balances the registerReceiver call in onCreate.
        unregisterReceiver(downloadListener)
        super.onDestroy()
    }

    // Loads the card image and wires up its preview and download click handlers.
    private fun getCardData(imageTitle: String, imageDescription: String, imageView: ImageView?, imageUrl: String) {
        // Index 0 picks the image slot to load and is also passed as the position to both click
        // listeners.
        val getChildPosition = 0
        // The fractions 0.9 and 0.75 are passed to ImageCalculator together with the image view.
        val Width_max: Double = 0.9
        val Height_max: Double = 0.75

        PicassoImagePreLoader(imageUrl, imageViews[getChildPosition], true, true)
        ImageCalculator(imageViews[getChildPosition], Width_max, Height_max)
        // The caller passes imageViews[0], so this is the same view that was loaded and sized
        // above.
        imageView!!.setOnClickListener(DispatchingClickListener(getChildPosition, this, imageUrl))

        downloadButton.setOnClickListener(DownloadClickListener(this, imageTitle, imageDescription,
                          imageUrl, getChildPosition))
    }

}
