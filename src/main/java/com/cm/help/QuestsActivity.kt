/*
 * Shows one quest's text and image, choosing the quest from an integer extra on the launching
 * intent and loading its content from Firebase Realtime Database. onCreate first runs the shared
 * setup from the base activity, then finds its views by resource name. It then picks a database
 * node and four base field keys for the quest. Last, it attaches a listener whose onDataChange
 * reads language-specific children and fills the three text views and the image. The four key
 * strings must be set before any data arrives, because the listener reads them.
 */
package com.cm.help

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView
import com.cm.help.functions.BaseActivityKotlin
import com.cm.help.functions.Functions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import unnamed.ErrorLogger

class QuestsActivity : BaseActivityKotlin() {

    /**
     * The four base field keys are set only inside the quest branches of onCreate. Each is
     * combined with SwitchLanguageFirebase() through Functions.googleFireBaseDBField to name the
     * child read in onDataChange.
     */
    lateinit var databaseFieldsText1: String
    lateinit var databaseFieldsText2: String
    lateinit var databaseFieldsText3: String
    lateinit var databaseFieldsText4: String
    /**
     * The slots line up with messageIdNames in onCreate: index 0 is headmessage, 1 is textmessage1
     * and 2 is textmessage2. The single image slot holds quest_winstages.
     */
    val textViews = arrayOfNulls<TextView>(3)
    val imageViews = arrayOfNulls<ImageView>(1)
    private val headerTitleViews = arrayOfNulls<TextView>(2)

    /**
     * Assigned by whichever quest branch runs; it stays null when the intent carries no extras.
     */
    private var questDataReference: DatabaseReference? = null

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.quests)

        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        GoogleAdviewBanner()
        activityTransition()
        backButtonPressedDispatcher()

        // keepSynced(false) tells the Firebase client not to keep this location mirrored in its
        // local cache while no listener is attached.
        RealtimeFirebaseQuests.keepSynced(false)

        val imageIdNames = arrayOf("quest_winstages")
        for (i in imageIdNames.indices) {
            // getIdentifier looks up the id by name at run time, so renaming a layout id without
            // changing these strings breaks the lookup.
            val imageResId = resources.getIdentifier(imageIdNames[i], "id", packageName)
            imageViews[i] = findViewById(imageResId)
        }

        val headerTitleIdNames = arrayOf("headertitle1", "headertitle2")
        for (i in headerTitleIdNames.indices) {
            val headerTitleResId = resources.getIdentifier(headerTitleIdNames[i], "id", packageName)
            headerTitleViews[i] = findViewById(headerTitleResId)
        }

        val messageIdNames = arrayOf("headmessage", "textmessage1", "textmessage2")
        for (i in messageIdNames.indices) {
            val textResId = resources.getIdentifier(messageIdNames[i], "id", packageName)
            textViews[i] = findViewById(textResId)
        }

        val bundle = intent.extras

        if (bundle != null) {
            // Extras 1 to 5 select Tribal, Safari, Desert, Snow and Enchanted. Any other value,
            // including the 0 that getInt returns when the key is absent, falls through to the
            // Vikings branch. For example, an extra of 3 reads
            // Desert_Quest/Desert_Quest_Text_Data.
            if (bundle.getInt("VikingQuestActivity") == 1) {
                MenuToolbar(getString(R.string.tribalquest_head))

                questDataReference = RealtimeFirebaseQuests.child("Tribal_Quest").child("Tribal_Quest_Text_Data")

                databaseFieldsText1 = "Tribal_Quest_Head_Text"
                databaseFieldsText2 = "Tribal_Quest_Text_1"
                databaseFieldsText3 = "Tribal_Quest_Text_2"
                databaseFieldsText4 = "Tribal_Quest_Image_URL"

                // The two header titles come from local string resources, not from the database,
                // so they show before any data loads.
                headerTitleViews[0]!!.htmlText(getString(R.string.tribalquest_head_1))
                headerTitleViews[1]!!.htmlText(getString(R.string.tribalquest_head_2))
            } else if (bundle.getInt("VikingQuestActivity") == 2) {
                MenuToolbar(getString(R.string.safariquest_head))

                questDataReference = RealtimeFirebaseQuests.child("Safari_Quest").child("Safari_Quest_Text_Data")

                databaseFieldsText1 = "Safari_Quest_Head_Text"
                databaseFieldsText2 = "Safari_Quest_Text_1"
                databaseFieldsText3 = "Safari_Quest_Text_2"
                databaseFieldsText4 = "Safari_Quest_Image_URL"

                headerTitleViews[0]!!.htmlText(getString(R.string.safariquest_head_1))
                headerTitleViews[1]!!.htmlText(getString(R.string.safariquest_head_2))
            } else if (bundle.getInt("VikingQuestActivity") == 3) {
                MenuToolbar(getString(R.string.desertquest_head))

                questDataReference = RealtimeFirebaseQuests.child("Desert_Quest").child("Desert_Quest_Text_Data")

                databaseFieldsText1 = "Desert_Quest_Head_Text"
                databaseFieldsText2 = "Desert_Quest_Text_1"
                databaseFieldsText3 = "Desert_Quest_Text_2"
                databaseFieldsText4 = "Desert_Quest_Image_URL"

                headerTitleViews[0]!!.htmlText(getString(R.string.desertquest_head_1))
                headerTitleViews[1]!!.htmlText(getString(R.string.desertquest_head_2))
            } else if (bundle.getInt("VikingQuestActivity") == 4) {
                MenuToolbar(getString(R.string.snowquest_head))

                questDataReference = RealtimeFirebaseQuests.child("Snow_Quest").child("Snow_Quest_Text_Data")

                databaseFieldsText1 = "Snow_Quest_Head_Text"
                databaseFieldsText2 = "Snow_Quest_Text_1"
                databaseFieldsText3 = "Snow_Quest_Text_2"
                databaseFieldsText4 = "Snow_Quest_Image_URL"

                headerTitleViews[0]!!.htmlText(getString(R.string.snowquest_head_1))
                headerTitleViews[1]!!.htmlText(getString(R.string.snowquest_head_2))
            } else if (bundle.getInt("VikingQuestActivity") == 5) {
                MenuToolbar(getString(R.string.enchanted_head))

                questDataReference = RealtimeFirebaseQuests.child("Enchanted_Quest").child("Enchanted_Quest_Text_Data")

                databaseFieldsText1 = "Enchanted_Quest_Head_Text"
                databaseFieldsText2 = "Enchanted_Quest_Text_1"
                databaseFieldsText3 = "Enchanted_Quest_Text_2"
                databaseFieldsText4 = "Enchanted_Quest_Image_URL"

                headerTitleViews[0]!!.htmlText(getString(R.string.enchanted_head_1))
                headerTitleViews[1]!!.htmlText(getString(R.string.enchanted_head_2))
            } else {
                // This default branch uses the Vikings node and the wiki header strings.
                MenuToolbar(getString(R.string.wiki_head))

                questDataReference = RealtimeFirebaseQuests.child("Vikings").child("Vikings_Text_Data")

                databaseFieldsText1 = "Vikings_Title_Head_Text"
                databaseFieldsText2 = "Vikings_Text_1"
                databaseFieldsText3 = "Vikings_Text_2"
                databaseFieldsText4 = "Vikings_Quest_Image_URL"

                headerTitleViews[0]!!.htmlText(getString(R.string.wiki_head_1))
                headerTitleViews[1]!!.htmlText(getString(R.string.wiki_head_2))
            }
        }

        // Get data from Firebase Realtime Database
        questDataReference!!.addLiveListener(object : ValueEventListener {
            // Each call rebuilds all three texts and the image from the current snapshot, so a
            // repeated call replaces the earlier content rather than adding to it.
            override fun onDataChange(dataSnapshot: DataSnapshot) {

                val textdata = arrayOfNulls<String>(3)
                // If a child is missing, value is null, and Kotlin's toString on null yields the
                // text "null", which is then shown.
                textdata[0] = dataSnapshot.child(Functions.googleFireBaseDBField(databaseFieldsText1, SwitchLanguageFirebase())).value.toString()
                textdata[1] = dataSnapshot.child(Functions.googleFireBaseDBField(databaseFieldsText2, SwitchLanguageFirebase())).value.toString()
                textdata[2] = dataSnapshot.child(Functions.googleFireBaseDBField(databaseFieldsText3, SwitchLanguageFirebase())).value.toString()

                val imageurl = dataSnapshot.child(Functions.googleFireBaseDBField(databaseFieldsText4, SwitchLanguageFirebase())).value.toString()

                // The loop runs three times, matching textdata and textViews. Only index 0, the
                // heading, gets fontStyleHead and passes false to setLongClickCopyText; the two
                // body texts pass true.
                for (i in messageIdNames.indices) {
                    if (i == 0) {
                        textViews[0]?.fontStyleHead()
                        textViews[0]!!.htmlText(textdata[i])
                        // LinkMovementMethod makes links in the HTML text respond to taps.
                        textViews[0]!!.movementMethod = LinkMovementMethod.getInstance()
                        textViews[0]!!.setLinksClickable(true)

                        textViews[0]!!.setOnLongClickListener {
                            // A Kotlin for loop gives each pass its own i, so each long-click
                            // listener copies from its own view.
                            return@setOnLongClickListener setLongClickCopyText(textViews[i], false)
                        }
                    } else {
                        textViews[i]!!.htmlText(textdata[i])
                        textViews[i]!!.movementMethod = LinkMovementMethod.getInstance()
                        textViews[i]!!.setLinksClickable(true)

                        textViews[i]!!.setOnLongClickListener {
                            return@setOnLongClickListener setLongClickCopyText(textViews[i], true)
                        }
                    }
                }

                // The image is loaded from the URL stored in the database, after the texts are
                // filled.
                PicassoImagePreLoader(imageurl, imageViews[0], false, true)
            }

            override fun onCancelled(databaseError: DatabaseError) {
                // On a cancelled read, only the error is logged. The views keep whatever they last
                // showed, or the header titles alone if nothing has loaded yet.
                ErrorLogger.logError(databaseError, ErrorLogger.messageBuilder(databaseError, "databaseError", "QuestsActivity: "), "QuestsActivity")
            }
        })
    }
}
