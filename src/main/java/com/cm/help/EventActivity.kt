/*
 * Builds the events screen. After the base-activity setup it resolves its views by resource name,
 * then registers a database listener on Event_List/Event_List_Text_Data that fills a four-entry
 * spinner and reads two language-dependent info texts. Each spinner choice hides and shows the
 * matching layouts and cards, and stores its index in shared preferences so the next start
 * restores it. showInitialAdview loads an interstitial into mInterstitialAd; the ad gate listeners
 * check that field before showing an ad, and the ad callbacks call showInitialAdview again after a
 * dismissal.
 */
package com.cm.help

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.cm.help.adapter.SpinnerAdapter
import com.cm.help.functions.BaseActivityKotlin
import com.cm.help.functions.Functions
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import unnamed.ErrorLogger

class EventActivity : BaseActivityKotlin() {

	lateinit var spinner: Spinner       // Define Spinner
	/**
	 * Index 0 is headmessage and index 1 is textmessage1, in the order of the name array in
	 * onCreate.
	 */
	val textViews: Array<TextView?> = arrayOfNulls(2)
	/**
	 * Index 0 is the select-category layout shown for choice 0, and index 1 is the message layout
	 * shared by choices 2 and 3.
	 */
	val linearlayoutViews: Array<LinearLayout?> = arrayOfNulls(2)
	val cardViews: Array<CardView?> = arrayOfNulls(3)
	/**
	 * Gallery images, indexed the same as the YoutubeVideoID constant each one opens.
	 */
	val imageViews: Array<ImageView?> = arrayOfNulls(3)
	val categories: MutableList<String> = ArrayList() // Category list

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
        setContentView(R.layout.event)
        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        MenuToolbar(getString(R.string.events_head))
        GoogleAdviewBanner()
        activityTransition()
        backButtonPressedDispatcher()

        val textviewNames = arrayOf("headmessage", "textmessage1")
        for (i in textviewNames.indices) {
            // Resolves the id by name at runtime, and getIdentifier returns 0 when no id has that
            // name, so a renamed layout id is not caught at compile time.
            val viewId = resources.getIdentifier(textviewNames[i], "id", packageName)
            textViews[i] = findViewById(viewId)
        }
        val linearlayoutNames = arrayOf("selectcateggorytext", "linearlayouttextmessage1")
        for (i in linearlayoutNames.indices) {
            val viewId = resources.getIdentifier(linearlayoutNames[i], "id", packageName)
            linearlayoutViews[i] = findViewById(viewId)
        }
        val cardNames = arrayOf("cardviewtextmessage1", "cardviewtextmessage2", "cardviewtextmessage3")
        for (i in cardNames.indices) {
            val viewId = resources.getIdentifier(cardNames[i], "id", packageName)
            cardViews[i] = findViewById(viewId)
        }
        val galerieNames = arrayOf("galerielink1", "galerielink2", "galerielink3")
        for (i in galerieNames.indices) {
            val viewId = resources.getIdentifier(galerieNames[i], "id", packageName)
            imageViews[i] = findViewById(viewId)
        }
        spinner = findViewById(R.id.spinner)
        textViews[0]?.let { fontStyleHead(it) }
        // The !! throws if headmessage was not resolved, while the let call above quietly skips
        // the font in that case.
        htmlText(textViews[0]!!, getString(R.string.events_list_4_text))
        // Turns off Firebase's keep-synced caching for this reference before the listener is
        // added.
        RealtimeFirebaseEvents.keepSynced(false)
        // This runs again on each change at this location, so the adapter, the restored selection
        // and the item listener are rebuilt every time.
        RealtimeFirebaseEvents.child("Event_List").child("Event_List_Text_Data").addLiveListener(object: ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.exists()) {
                    // The field name combines a base name with SwitchLanguageFirebase(). A missing
                    // field yields the text "null", because toString is called on a null value.
                    val textdescription1 = dataSnapshot.child(Functions.googleFireBaseDBField("Event_Info_Text_1", SwitchLanguageFirebase())).value.toString()
                    val textdescription2 = dataSnapshot.child(Functions.googleFireBaseDBField("Event_Info_Text_2", SwitchLanguageFirebase())).value.toString()

                    // Load all categories and store in a list
                    val EventList = arrayOf(getString(R.string.events_title_select), getString(R.string.events_head_5), getString(R.string.events_head_4), getString(R.string.events_title_head_1))
                    // Image for spinner
                    val images = intArrayOf(R.mipmap.info, R.mipmap.events, R.mipmap.info, R.mipmap.events)
                    // Store the category names
                    categories.addAll(EventList.toList())
                    // images and EventList pair up by index, so position 1 shows R.mipmap.events
                    // next to events_head_5.
                    val adapter = SpinnerAdapter(applicationContext, images, EventList)
                    // Join Adapter with Spinner
                    spinner.adapter = adapter

                    val sharedPreferences = getSharedPreferences("EventListData", Context.MODE_PRIVATE)
                    // Restores the last stored choice. With nothing stored yet it falls back to 1,
                    // the video review section.
                    spinner.setSelection(sharedPreferences.getInt("LoadEventListSpinnerData", 1))
                    spinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
                        override fun onItemSelected (parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            val editor = sharedPreferences.edit()
                            // The stored index is read here so each branch can skip the write when
                            // the value is already current. It defaults to 0.
                            val result = sharedPreferences.getInt("LoadEventListSpinnerData", 0)
                            // Both layouts are hidden first, so each branch only turns on what it
                            // shows.
                            for (i in linearlayoutViews.indices) {
                                linearlayoutViews[i]!!.visibility = View.GONE
                            }
                            // Branches match on label text rather than on position, so if two
                            // labels had identical text, the earlier branch would handle both
                            // positions.
                            if (EventList[position] == EventList[0]) {
                                linearlayoutViews[0]!!.visibility = View.VISIBLE
                                cardViews[0]!!.visibility = View.GONE
                                cardViews[1]!!.visibility = View.GONE
                                cardViews[2]!!.visibility = View.GONE
                                if (result != 0) {
                                    editor.putInt("LoadEventListSpinnerData", 0)
                                    editor.apply()
                                }
                            } else if (EventList[position] == EventList[1]) {
                                // Choice 1 leaves both layouts hidden and shows only the three
                                // video cards.
                                cardViews[0]!!.visibility = View.VISIBLE
                                cardViews[1]!!.visibility = View.VISIBLE
                                cardViews[2]!!.visibility = View.VISIBLE
                                // The listener is set again each time choice 1 is picked,
                                // replacing the previous one on the same image.
                                imageViews[0]!!.setOnClickListener {
                                    try {
                                        // Exceptions from opening the player are caught and
                                        // logged, so a failed launch leaves the screen unchanged.
                                        Functions.openYoutubePlayer(YoutubeVideoID.EVENT_RUECKBLICK_LINK_1.id, this@EventActivity)
                                    } catch (ex: Exception) {
                                        Log.e("EventActivity", ex.message.toString())
                                    }
                                }
                                imageViews[1]!!.setOnClickListener {
                                    try {
                                        Functions.openYoutubePlayer(YoutubeVideoID.EVENT_RUECKBLICK_LINK_2.id, this@EventActivity)
                                    } catch (ex: Exception) {
                                        Log.e("EventActivity", ex.message.toString())
                                    }
                                }
                                imageViews[2]!!.setOnClickListener {
                                    try {
                                        Functions.openYoutubePlayer(YoutubeVideoID.EVENT_RUECKBLICK_LINK_3.id, this@EventActivity)
                                    } catch (ex: Exception) {
                                        Log.e("EventActivity", ex.message.toString())
                                    }
                                }
                                if (result != 1) {
                                    editor.putInt("LoadEventListSpinnerData", 1)
                                    editor.apply()
                                }
                            } else if (EventList[position] == EventList[2]) {
                                linearlayoutViews[1]!!.visibility = View.VISIBLE
                                cardViews[0]!!.visibility = View.GONE
                                cardViews[1]!!.visibility = View.GONE
                                cardViews[2]!!.visibility = View.GONE
                                // Choice 2 shows Event_Info_Text_2 and choice 3 shows
                                // Event_Info_Text_1, both in the same text view, using the
                                // snapshot that created this listener.
                                htmlText(textViews[1]!!, textdescription2)
                                if (result != 2) {
                                    editor.putInt("LoadEventListSpinnerData", 2)
                                    editor.apply()
                                }
                            } else if (EventList[position] == EventList[3]) {
                                linearlayoutViews[1]!!.visibility = View.VISIBLE
                                cardViews[0]!!.visibility = View.GONE
                                cardViews[1]!!.visibility = View.GONE
                                cardViews[2]!!.visibility = View.GONE
                                htmlText(textViews[1]!!, textdescription1)
                                // Example: picking position 3 on a fresh install reads a result of
                                // 0, so 3 is written, and the next start restores position 3
                                // through setSelection.
                                if (result != 3) {
                                    editor.putInt("LoadEventListSpinnerData", 3)
                                    editor.apply()
                                }
                            } else {
                                linearlayoutViews[0]!!.visibility = View.VISIBLE
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    }
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                // A failed read is only logged. If it happens before any successful read, the
                // spinner keeps no adapter.
                ErrorLogger.logError(databaseError, ErrorLogger.errorMessage(databaseError, "databaseError", "EventActivity: "), "EventActivity")
            }
        })
    }

    /**
     * The load is asynchronous, so mInterstitialAd keeps its previous value until one of the
     * callbacks below runs.
     */
    fun showInitialAdview(context: Activity) {
        val adRequest = AdRequest.Builder().build()
        // context is used only for the load request, and the result is always stored on this
        // activity's mInterstitialAd.
        InterstitialAd.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, object: InterstitialAdLoadCallback(){
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d("loadRewardedVideoAd","Ad was loaded.")
                // The gate listeners later show this stored ad, and the callbacks clear the field
                // again once the ad is shown or clicked.
                mInterstitialAd = interstitialAd
            }
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d("loadRewardedVideoAd",loadAdError.toString())
                // Clearing on failure makes the gate listeners skip the ad and start their intent
                // directly.
                mInterstitialAd = null
            }
        })
    }
}

/**
 * YouTube ids of the three event review videos. The real ids are not in the source tree; these
 * are placeholders like the ad unit ids.
 */
enum class YoutubeVideoID(val id: String) {
	/**
	 * Constant order matches imageViews: the first gallery image opens EVENT_RUECKBLICK_LINK_1,
	 * and so on through the third.
	 */
	EVENT_RUECKBLICK_LINK_1("XXXXXXXXX01"),
	EVENT_RUECKBLICK_LINK_2("XXXXXXXXX02"),
	EVENT_RUECKBLICK_LINK_3("XXXXXXXXX03")
}
