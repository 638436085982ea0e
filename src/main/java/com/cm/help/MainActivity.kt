package com.cm.help

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.text.format.DateFormat
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.cm.help.adapter.AppOpenManager
import com.cm.help.adapter.MainActivityAdapter
import com.cm.help.data.MainActivityModel
import com.cm.help.functions.BaseActivityKotlin
import com.cm.help.functions.Functions
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.messaging.FirebaseMessaging
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.ActivityLauncher
import unnamed.AppUpdateFlowLambda
import unnamed.CategoryClickListener
import unnamed.DownloadClickListener
import unnamed.ErrorLogger
import unnamed.MainMenuClickListener
import unnamed.MainScreenClickListener
import unnamed.QuestButtonClickListener
import unnamed.SuccessCallbackListener

class MainActivity : BaseActivityKotlin() {
    /**
     * Fourteen slots: indices 0–11 are the category cards, 12 is the event timer card and 13 is
     * the speeder info card. The order must match the name list below.
     */
    val cardViews = arrayOfNulls<CardView>(14)
    /**
     * Index order matches the name list below: 0 main page, 1 Speeder, 2 Events, 3 Cost
     * Calculator, 4 Cards, 5 Tactic, 6 Mission, 7 Games, 8 Diverse. The category branches below
     * index by these positions.
     */
    private val categoryViews = arrayOfNulls<View>(9)
    var startTime: Long = 0
    // The running event countdown and its end timer, cancelled on new timer data and on destroy
    private var eventTimers: List<CountDownTimer> = emptyList()
    private lateinit var speederinfo: TextView
    private lateinit var eventtimer: TextView
    private lateinit var telegrammsupport: ImageView

    // Main Scroll  ******************************************************************************************
    private lateinit var recyclerView: RecyclerView
    private val mainactivitylist: MutableList<MainActivityModel> = ArrayList()
    private var mainActivityAdapter: MainActivityAdapter? = null

    // Links FloatMenu  **************************************************************************
    lateinit var floatmenu: FloatingActionMenu
    lateinit var floatmessage: FloatingActionButton
    lateinit var floatnews: FloatingActionButton

    // App Open Ad Support  **********************************************************************
    private var appOpenManager: AppOpenManager? = null

    /**
     * Suppresses the lint warning for resolving view ids by name through getIdentifier.
     */
    @SuppressLint("DiscouragedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main)

        SharedPreferenceLogin()
        isMaintainceMode()
        checkInternetConnection()
        SwitchLanguage()
        GoogleAdviewBanner()
        DSGVO(this)
        activityTransition()

        // Activate Notifications for new Func. from Android Version 13
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkNotificationPermission()
        }

        // Back Button Dialog
        val backButtonPressString = intent.extras
        // Category screens are opened with "SwitchActivity" extras. Only the plain start page at
        // the task root gets the quit dialog; every other case uses the back dispatcher.
        if (backButtonPressString == null && isTaskRoot) {
            quitDialog(this)
        } else {
            backButtonPressedDispatcher()
        }
        // Build AppUpdateManager Instance
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        this.appUpdateManager = appUpdateManager

        // Check Permissions  ****************************************************************
        checkPermission()

        // Toolbar Values  **********************************************************************
        MenuToolbar(getString(R.string.menu_start_activity))

        // Google App Rating  **********************************************************
        GoogleAppRating(this)

        // App Open Ad Support  ********************************************************
        // AppOpenManager importieren für App Open Ads
        // app anpassen da es der erste Activity Screen ist und so die AppOpenManagerClass dafür genutzt werden
        if (Build.VERSION.SDK_INT >= 29) {
            // App-open ads only run from API 29 for users whose status is not "vip".
            // appOpenManager is non-null only when this branch ran.
            if (getFirstStartSharedPreferences("App_Userstatus") != "vip") {
                appOpenManager = AppOpenManager(this)
                ProcessLifecycleOwner.get()
                    .lifecycle
                    .addObserver(appOpenManager!!.defaultLifecycleObserver)
            }
        }

        // Main Page Control  ******************************************************************
        // Main Scroll  ************************************************************************************
        // List Control  ***************************************************************************
        recyclerView = findViewById(R.id.mainlistview)
        telegrammsupport = findViewById(R.id.telegramm_support)

        // Links FloatMenu  ***************************************************************************************
        floatmenu = findViewById(R.id.floatmenu)
        floatmessage = findViewById(R.id.floatmessage)
        floatnews = findViewById(R.id.floatnews)

        // Main Scroll  ************************************************************************************
        mainActivityAdapter = MainActivityAdapter(mainactivitylist)
        val mainActivityLayoutManager = LinearLayoutManager(applicationContext)
        mainActivityLayoutManager.orientation = RecyclerView.HORIZONTAL
        recyclerView.layoutManager = mainActivityLayoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = mainActivityAdapter

        // Main Scroll   *********************************************************************************************************************
        prepareScollData()

        // Main ListView - Telegramm Support  *********************************************************************************************************************
        telegrammsupport.setOnClickListener(
            MainMenuClickListener(
                this,
                DEFAULT_INDEX
            )
        )

        // Dynamic Create Card Views
        val tempArray1 = arrayOf(
            "cardview1",
            "cardview2", "cardview3", "cardview4", "cardview5", "cardview6", "cardview7",
            "cardview8", "cardview9", "cardview10", "cardview11", "cardview12", "eventtimercardview",
            "speederinfocardview"
        )
        for (i in 0..13) {
            // getIdentifier returns 0 for an unknown name, and findViewById then gives null. The
            // later !! dereferences throw if any name is missing from the layout.
            val res = resources.getIdentifier(tempArray1[i], "id", packageName)
            cardViews[i] = findViewById(res)
        }

        // Dynamic Create Category Views
        val tempArray2 = arrayOf(
            "MainActivity", "MainSpeederActivity", "MainEventsActivity",
            "MainCostCalculatorActivity",
            "MainCardsActivity", "MainTacticActivity", "MainMissionActivity",
            "MainGamesActivity", "MainDiverseActivity"
        )
        for (i in 0..8) {
            val res = resources.getIdentifier(tempArray2[i], "id", packageName)
            categoryViews[i] = findViewById(res)
        }

        // User Messages Group Setup for Firebase Functions  ##############################################################
        // Für gehobene Nutzer Firebase Gruppen einrichten
        if (appUserstatus == "admin" || appUserstatus == "moderator" || appUserstatus == "cmfmember") {
            FirebaseMessaging.getInstance().subscribeToTopic("cmfintern")
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("cmfintern")
        }
        FirebaseMessaging.getInstance().subscribeToTopic("cmhelpapp")
        FirebaseMessaging.getInstance().subscribeToTopic("cmf")


        // Push Notification Settings  ******************************************************
        val PushNotificationPreferences = getSharedPreferences("FirstStart", Context.MODE_PRIVATE)
        // All four notification kinds default to on until the user turns them off.
        val pushFreespins = PushNotificationPreferences.getBoolean("FreeSpinsPush", true)
        val pushAppupdates = PushNotificationPreferences.getBoolean("AppUpdatesPush", true)
        val pushCMEvent = PushNotificationPreferences.getBoolean("CMEventsPush", true)
        val pushCMFGames = PushNotificationPreferences.getBoolean("CMFGamesPush", true)
        PushNotifications(pushFreespins, "freespins", "FreeSpins")
        PushNotifications(pushAppupdates, "appupdates", "Appupdates")
        PushNotifications(pushCMEvent, "cmevents", "CM Events")
        PushNotifications(pushCMFGames, "cmfgames", "CMF Games")

        // Get SharedPreferences Language Depands ****************************************************************************************
        val SharedPreferenceLanguageSettings = getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE)
        val sortedLanguageCheck = SharedPreferenceLanguageSettings.getString("Sorted_Language_Check", "true")

        // Close Login - Check Facebook Endtry Point ################################################################################################
        if ((TextUtils.isEmpty(PushNotificationPreferences.getString("FaceBookName", ""))
            || PushNotificationPreferences.getString("FaceBookName", "") == null) && Functions.isFacebookLoginActive) {
            val imageIntent = Intent(this, MaintenanceModeActivity::class.java)
            imageIntent.putExtra("NoUserName", 1)
            imageIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(imageIntent)
            finish()
        }

        // Sorted Language  ******************************************************************
        if (sortedLanguageCheck == "true") {
            // Check to Save Preference Depands on App Start First Time
            val editorSortedLanguageCheck = SharedPreferenceLanguageSettings.edit()
            editorSortedLanguageCheck.putString("Sorted_Language_Check", "false")
            editorSortedLanguageCheck.apply()

            // Restart MainActivity
            val intent = Intent(this@MainActivity, MainActivity::class.java)
            // CLEAR_TOP with MainActivity as the target recreates this screen without extras, so
            // it comes back as the start page.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }

        // Hide FloatMenu  ***************************************************************************************************************
        floatmenu.hideMenu(false)
        floatmessage.hide(false)
        floatmessage.visibility = View.GONE
        floatnews.hide(false)
        floatnews.visibility = View.GONE

        // Hide all Category Views ******************************************************************************************************
        categoryViews[1]!!.visibility = View.GONE
        categoryViews[2]!!.visibility = View.GONE
        categoryViews[3]!!.visibility = View.GONE
        categoryViews[4]!!.visibility = View.GONE
        categoryViews[5]!!.visibility = View.GONE
        categoryViews[6]!!.visibility = View.GONE
        categoryViews[7]!!.visibility = View.GONE
        categoryViews[8]!!.visibility = View.GONE

        // Switch Categories ******************************************************************************************************
        if (backButtonPressString != null) {
            // A missing key yields "", which falls to the else branch and shows the main page.
            when (backButtonPressString.getString("SwitchActivity", "")) {
                "MainGamesActivity" -> {
                    MenuToolbar(getString(R.string.main_catname_games))
                    categoryViews[0]!!.visibility = View.GONE
                    categoryViews[1]!!.visibility = View.GONE
                    categoryViews[2]!!.visibility = View.GONE
                    categoryViews[3]!!.visibility = View.GONE
                    categoryViews[4]!!.visibility = View.GONE
                    categoryViews[5]!!.visibility = View.GONE
                    categoryViews[6]!!.visibility = View.GONE
                    categoryViews[7]!!.visibility = View.VISIBLE
                    categoryViews[8]!!.visibility = View.GONE
                    val tempCardViews = arrayOfNulls<CardView>(6)
                    val tempArray = arrayOf(
                        "cardviewgames1", "cardviewgames2", "cardviewgames3", "cardviewgames4",
                        "cardviewgames5", "cardviewgames6"
                    )
                    for (i in 0..5) {
                        val res = resources.getIdentifier(tempArray[i], "id", packageName)
                        // Ids are looked up inside the category container, so they must exist
                        // under that view.
                        tempCardViews[i] = categoryViews[7]!!.findViewById(res)
                    }
                    // Switch Activities Categories
                    ActivityLauncher.bindCard(tempCardViews[0], this, 12)
                    ActivityLauncher.bindCard(tempCardViews[1], this, 13)
                    ActivityLauncher.bindCard(tempCardViews[2], this, 14)
                    ActivityLauncher.bindCard(tempCardViews[3], this, 15)
                    ActivityLauncher.bindCard(tempCardViews[4], this, 16)
                    ActivityLauncher.bindCard(tempCardViews[5], this, 17)
                }
                "MainCardsActivity" -> {
                    MenuToolbar(getString(R.string.main_catname_cards))
                    categoryViews[0]!!.visibility = View.GONE
                    categoryViews[1]!!.visibility = View.GONE
                    categoryViews[2]!!.visibility = View.GONE
                    categoryViews[3]!!.visibility = View.GONE
                    categoryViews[4]!!.visibility = View.VISIBLE
                    categoryViews[5]!!.visibility = View.GONE
                    categoryViews[6]!!.visibility = View.GONE
                    categoryViews[7]!!.visibility = View.GONE
                    categoryViews[8]!!.visibility = View.GONE
                    val tempCardViews = arrayOfNulls<CardView>(3)
                    val tempArray = arrayOf("cardviewcards1", "cardviewcards2", "cardviewcards3")
                    for (i in 0..2) {
                        val res = resources.getIdentifier(tempArray[i], "id", packageName)
                        tempCardViews[i] = categoryViews[4]!!.findViewById(res)
                    }
                    // Switch Activities Categories
                    tempCardViews[0]!!.setOnClickListener(
                        MainScreenClickListener(
                            this,
                            DEFAULT_INDEX
                        )
                    )
                    ActivityLauncher.bindCard(tempCardViews[1], this, 1)
                    ActivityLauncher.bindCard(tempCardViews[2], this, 2)
                }
                "MainTacticActivity" -> {
                    MenuToolbar(getString(R.string.main_catname_tactic))
                    categoryViews[0]!!.visibility = View.GONE
                    categoryViews[1]!!.visibility = View.GONE
                    categoryViews[2]!!.visibility = View.GONE
                    categoryViews[3]!!.visibility = View.GONE
                    categoryViews[4]!!.visibility = View.GONE
                    categoryViews[5]!!.visibility = View.VISIBLE
                    categoryViews[6]!!.visibility = View.GONE
                    categoryViews[7]!!.visibility = View.GONE
                    categoryViews[8]!!.visibility = View.GONE
                    val tempCardViews = arrayOfNulls<CardView>(8)
                    val tempArray = arrayOf(
                        "cardviewtactic1", "cardviewtactic2", "cardviewtactic3", "cardviewtactic4",
                        "cardviewtactic5", "cardviewtactic6", "cardviewtactic7", "cardviewtactic8"
                    )
                    for (i in 0..7) {
                        val res = resources.getIdentifier(tempArray[i], "id", packageName)
                        tempCardViews[i] = categoryViews[5]!!.findViewById(res)
                    }
                    // Switch Activities Categories
                    ActivityLauncher.bindCard(tempCardViews[0], this, 3)
                    ActivityLauncher.bindCard(tempCardViews[1], this, 4)
                    ActivityLauncher.bindCard(tempCardViews[2], this, 5)
                    ActivityLauncher.bindCard(tempCardViews[3], this, 6)
                    ActivityLauncher.bindCard(tempCardViews[4], this, 7)
                    ActivityLauncher.bindCard(tempCardViews[5], this, 8)
                    ActivityLauncher.bindCard(tempCardViews[6], this, 9)
                    ActivityLauncher.bindCard(tempCardViews[7], this, 10)
                }
                "MainMissionActivity" -> {
                    MenuToolbar(getString(R.string.main_catname_mission))
                    categoryViews[0]!!.visibility = View.GONE
                    categoryViews[1]!!.visibility = View.GONE
                    categoryViews[2]!!.visibility = View.GONE
                    categoryViews[3]!!.visibility = View.GONE
                    categoryViews[4]!!.visibility = View.GONE
                    categoryViews[5]!!.visibility = View.GONE
                    categoryViews[6]!!.visibility = View.VISIBLE
                    categoryViews[7]!!.visibility = View.GONE
                    categoryViews[8]!!.visibility = View.GONE
                    val tempCardViews = arrayOfNulls<CardView>(6)
                    val tempArray = arrayOf(
                        "cardviewmission1", "cardviewmission2", "cardviewmission3",
                        "cardviewmission4",
                        "cardviewmission5", "cardviewmission6"
                    )
                    for (i in 0..5) {
                        val res = resources.getIdentifier(tempArray[i], "id", packageName)
                        tempCardViews[i] = categoryViews[6]!!.findViewById(res)
                    }
                    // Switch Activities Categories
                    for (i in 0..5) {
                        tempCardViews[i]!!.setOnClickListener(
                            QuestButtonClickListener(this, i)
                        )
                    }
                }
                "MainCostCalculatorActivity" -> {
                    MenuToolbar(getString(R.string.main_catname_costs))
                    categoryViews[0]!!.visibility = View.GONE
                    categoryViews[1]!!.visibility = View.GONE
                    categoryViews[2]!!.visibility = View.GONE
                    categoryViews[3]!!.visibility = View.VISIBLE
                    categoryViews[4]!!.visibility = View.GONE
                    categoryViews[5]!!.visibility = View.GONE
                    categoryViews[6]!!.visibility = View.GONE
                    categoryViews[7]!!.visibility = View.GONE
                    categoryViews[8]!!.visibility = View.GONE
                    val tempCardViews = arrayOfNulls<CardView>(2)
                    val tempArray = arrayOf("cardviewcalculator1", "cardviewcalculator2")
                    for (i in 0..1) {
                        val res = resources.getIdentifier(tempArray[i], "id", packageName)
                        tempCardViews[i] = categoryViews[3]!!.findViewById(res)
                    }
                    // Switch Activities Categories
                    ActivityLauncher.bindCard(tempCardViews[0], this, 28)
                    ActivityLauncher.bindCard(tempCardViews[1], this, 29)
                }
                "MainDiverseActivity" -> {
                    MenuToolbar(getString(R.string.main_catname_diverse))
                    categoryViews[0]!!.visibility = View.GONE
                    categoryViews[1]!!.visibility = View.GONE
                    categoryViews[2]!!.visibility = View.GONE
                    categoryViews[3]!!.visibility = View.GONE
                    categoryViews[4]!!.visibility = View.GONE
                    categoryViews[5]!!.visibility = View.GONE
                    categoryViews[6]!!.visibility = View.GONE
                    categoryViews[7]!!.visibility = View.GONE
                    categoryViews[8]!!.visibility = View.VISIBLE
                    val tempCardViews = arrayOfNulls<CardView>(5)
                    val tempArray = arrayOf(
                        "cardviewdiverse1", "cardviewdiverse2", "cardviewdiverse3", "cardviewdiverse4",
                        "cardviewdiverse5"
                    )
                    for (i in 0..4) {
                        val res = resources.getIdentifier(tempArray[i], "id", packageName)
                        tempCardViews[i] = categoryViews[8]!!.findViewById(res)
                    }
                    // Switch Activities Categories
                    ActivityLauncher.bindCard(tempCardViews[0], this, 18)
                    ActivityLauncher.bindCard(tempCardViews[1], this, 19)
                    ActivityLauncher.bindCard(tempCardViews[2], this, 20)
                    ActivityLauncher.bindCard(tempCardViews[3], this, 22)
                    ActivityLauncher.bindCard(tempCardViews[4], this, 23)
                }
                "MainEventsActivity" -> {
                    MenuToolbar(getString(R.string.main_catname_main_events))
                    categoryViews[0]!!.visibility = View.GONE
                    categoryViews[1]!!.visibility = View.GONE
                    categoryViews[2]!!.visibility = View.VISIBLE
                    categoryViews[3]!!.visibility = View.GONE
                    categoryViews[4]!!.visibility = View.GONE
                    categoryViews[5]!!.visibility = View.GONE
                    categoryViews[6]!!.visibility = View.GONE
                    categoryViews[7]!!.visibility = View.GONE
                    categoryViews[8]!!.visibility = View.GONE
                    val tempCardViews = arrayOfNulls<CardView>(3)
                    val tempArray = arrayOf("cardviewevent1", "cardviewevent2", "cardviewevent3")
                    for (i in 0..2) {
                        val res = resources.getIdentifier(tempArray[i], "id", packageName)
                        tempCardViews[i] = categoryViews[2]!!.findViewById(res)
                    }
                    // Switch Activities Categories
                    ActivityLauncher.bindCard(tempCardViews[0], this, 25)
                    ActivityLauncher.bindCard(tempCardViews[1], this, 26)
                    ActivityLauncher.bindCard(tempCardViews[2], this, 27)
                }
                "MainSpeederActivity" -> {
                    MenuToolbar(getString(R.string.main_catname_speeder))
                    categoryViews[0]!!.visibility = View.GONE
                    categoryViews[1]!!.visibility = View.VISIBLE
                    categoryViews[2]!!.visibility = View.GONE
                    categoryViews[3]!!.visibility = View.GONE
                    categoryViews[4]!!.visibility = View.GONE
                    categoryViews[5]!!.visibility = View.GONE
                    categoryViews[6]!!.visibility = View.GONE
                    categoryViews[7]!!.visibility = View.GONE
                    categoryViews[8]!!.visibility = View.GONE
                    val tempCardViews = arrayOfNulls<CardView>(3)
                    val tempArray = arrayOf("cardviewspeeder1", "cardviewspeeder2", "cardviewspeeder3")
                    for (i in 0..2) {
                        val res = resources.getIdentifier(tempArray[i], "id", packageName)
                        tempCardViews[i] = categoryViews[1]!!.findViewById(res)
                    }
                    // Switch Activities Categories
                    ActivityLauncher.bindCard(tempCardViews[0], this, 11)
                    ActivityLauncher.bindCard(tempCardViews[1], this, 21)
                    ActivityLauncher.bindCard(tempCardViews[2], this, 24)
                }
                else -> categoryViews[0]!!.visibility = View.VISIBLE
            }
        }

        // Switch Main Page Categories  *********************************************************************************************************************
        val listOfCategoriesActivities = arrayOf(
            "SpeederActivity",
            "EventsActivity",
            "CostCalculatorActivity",
            "CardsActivity",
            "TacticActivity",
            "MissionActivity",
            "GamesActivity",
            "GalerieActivity",
            "DiverseActivity",
            "MoreAppsActivity",
            "PaypalActivity",
            "CMFFacebook"
        )
        // Only the twelve category cards get listeners. Card i opens
        // listOfCategoriesActivities[i], so both lists must keep the same order. The timer and
        // speeder cards, 12 and 13, get none.
        for (i in 0..11) {
            cardViews[i]!!.setOnClickListener(
                CategoryClickListener(
                    listOfCategoriesActivities,
                    i,
                    this
                )
            )
        }

        // Version Number | Google Playstore Check ####################################
        RealtimeFirebaseConfiguration.child("Various_App_Configures").addListenerForSingleValueEvent(object :
            ValueEventListener {
            override fun onCancelled(databaseError: DatabaseError) {
                ErrorLogger.logError(databaseError,ErrorLogger.buildMessage(databaseError, "databaseError", "MainActivity: "),"MainActivity")
            }

            override fun onDataChange(dataSnapshot: DataSnapshot) {

                // Values from Version_Number
                val googleVersionCheck = dataSnapshot.child("Version_Number").getValue(String::class.java)

                // New Version PopUp  *********************************************************************************************************************
                val newVersionShow = dataSnapshot.child("Popup_New_Version_Activated")
                val newVersionPopup = newVersionShow.getValue(Int::class.java)
                val googlePlayStoreCheck = dataSnapshot.child("Google_Playstore_Check").getValue(Int::class.java)
                val activity: BaseActivityKotlin = this@MainActivity
                // The popup needs the flag set to 1, a remote version different from the local
                // one, and the user's "ShowVersionUpdatePopup" setting, which defaults to on.
                if (newVersionPopup != null && newVersionPopup == 1 && googleVersionCheck != Functions.getListVersion()
                    && PushNotificationPreferences.getBoolean("ShowVersionUpdatePopup", true)) {
                    activity.updatePopupMainActivity()
                }
                if (activity.isGooglePlayServicesAvailable(activity)) {
                    Log.i("Playstore", "is avaiable+$googlePlayStoreCheck")
                } else {
                    Log.i("Playstore", "is not avaiable")
                }

                // Google Playstore app update Check  *********************************************************************************************************************
                if (googlePlayStoreCheck != null && googlePlayStoreCheck == 1 && activity.isGooglePlayServicesAvailable(activity)) {
                    // The install listener is registered before the update starts so that install
                    // progress is received. onStop and onDestroy unregister it.
                    activity.appUpdateManager.registerListener(activity.installStateUpdatedListener)

                    // try to start update
                    activity.checkForAppUpdate()
                }
            }
        })

        // Search Message Alert on Firebase  ****************************************************
        // Create User/Values in Search Group
        val User_Name = PushNotificationPreferences.getString("FaceBookName", "")
        val User_UID = PushNotificationPreferences.getString("FaceBookUID", "")
        // The user node key is the stored Facebook name and UID joined by an underscore.
        val FirebaseSearchUserGroupName = User_Name + "_" + User_UID
        val dbu = RealtimeFirebaseUser.child(FirebaseSearchUserGroupName)

        // Search on Firebase Group
        dbu.addLiveListener(object : ValueEventListener {
            override fun onCancelled(databaseError: DatabaseError) {
                ErrorLogger.logError(databaseError,ErrorLogger.buildMessage(databaseError, "databaseError", "MainActivity: "),"MainActivity")
            }

            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Both language variants must exist. Only the one matching the current language is
                // read.
                if (dataSnapshot.hasChild("User_Message_DE") && dataSnapshot.hasChild("User_Message_EN")) {

                    val activity = this@MainActivity
                    // Language Support for FloatingActionButton based on Firebase
                    val languageFirebase = activity.SwitchLanguageFirebase()
                    val User_Message = dataSnapshot.child(Functions.googleFireBaseDBField("User_Message", languageFirebase)).getValue(String::class.java)
                    // TextUtils.isEmpty also covers a null message.
                    if (!TextUtils.isEmpty(User_Message)) {
                        floatmenu.showMenu(true)
                        // UserMessages
                        floatmessage.visibility = View.VISIBLE
                        floatmessage.setOnClickListener(DownloadClickListener(activity, User_Message, PushNotificationPreferences, FirebaseSearchUserGroupName))
                    }
                }
            }
        })

        // Main Screen Alert Message  *********************************************************************************************************************
        RealtimeFirebaseImportant_Messages.keepSynced(false)
        RealtimeFirebaseImportant_Messages.child("Important_Messages_Data")
            .addLiveListener(object : ValueEventListener {
                override fun onCancelled(databaseError: DatabaseError) {
                    ErrorLogger.logError(databaseError,ErrorLogger.buildMessage(databaseError, "databaseError", "MainActivity: "),"MainActivity")
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // News Alerts active Importent Messages
                    val important_message_view = dataSnapshot.child("Important_Message_View_Appstart")
                    val MessageView = important_message_view.getValue(Int::class.java)
                    // Only the value 1 shows the news button. Any other value leaves the current
                    // visibility unchanged.
                    if (MessageView != null) {
                        if (MessageView == 1) {
                            floatmenu.showMenu(true)
                            floatnews.visibility = View.VISIBLE
                            floatnews.setOnClickListener(MainScreenClickListener(this@MainActivity, 1))
                        }
                    }
                }
            })

        // Speeder Board Security Info  ****************************************************
        RealtimeFirebaseSpeeder.keepSynced(false)
        RealtimeFirebaseSpeeder.child("Speeder_Help")
            .addLiveListener(object : ValueEventListener {
                override fun onCancelled(databaseError: DatabaseError) {
                    ErrorLogger.logError(databaseError,ErrorLogger.buildMessage(databaseError, "databaseError", "MainActivity: "),"MainActivity")
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    val DatabaseHelperSnapshot = dataSnapshot.child("Speeder_Help_Data")
                    // Laden der strings von Firebase
                    val currentLanguage = SwitchLanguageFirebase()
                    val getDescriptionInfo = DatabaseHelperSnapshot.child(
                        Functions.googleFireBaseDBField("Speeder_Content_Text_1", currentLanguage))
                    val description = getDescriptionInfo.value.toString()
                    val speederpics = dataSnapshot.child("Speeder_Help_Data").child("Speeder_Content_Message_Activated")
                    val picSource = speederpics.getValue(Int::class.java)
                    speederinfo = findViewById(R.id.speederinfo)
                    FontStyleHead(speederinfo)
                    // Zeige Firebase Message und slashe cardView aus
                    if (picSource != null && picSource == 1) {
                        htmlText(speederinfo, description)
                        speederinfo.movementMethod = LinkMovementMethod.getInstance()
                        speederinfo.setLinksClickable(true)
                    } else {
                        // Hide Speeder Info CardView
                        cardViews[13]!!.visibility = View.GONE
                    }
                }
            })

        // Events Timer Board ****************************************************
        RealtimeFirebaseEvents.keepSynced(false)
        RealtimeFirebaseEvents.child("Diverse")
            .addLiveListener(object : ValueEventListener {
                override fun onCancelled(databaseError: DatabaseError) {
                    ErrorLogger.logError(databaseError,ErrorLogger.buildMessage(databaseError, "databaseError", "MainActivity: "),"MainActivity")
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    val DatabaseHelperTimerSnapshot = dataSnapshot.child("Eventtimer")
                    val DatabaseHelperEventCardView = dataSnapshot.child("Eventtimer_Activated")
                    val timerValue = DatabaseHelperTimerSnapshot.getValue(Long::class.java)
                    val DatabaseHelperEventTimerCardViewBool = DatabaseHelperEventCardView.getValue(
                        Int::class.java)
                    eventtimer = findViewById(R.id.eventtimer)
                    FontStyleHead(eventtimer)
                    // Zeige Firebase Message und slashe cardView aus
                    if (DatabaseHelperEventTimerCardViewBool != null && DatabaseHelperEventTimerCardViewBool == 1) {
                        if (timerValue != null) {
                            eventCountDownTimer(timerValue)
                        }
                    } else {
                        // Error slasche CardView von Firebase EventTimer
                        cardViews[12]!!.visibility = View.GONE
                    }
                }
            })
    }

    /**
     * Removing the lifecycle observer here keeps the process-wide lifecycle from holding this
     * activity after it is destroyed.
     */
    override fun onDestroy() {
        // Unregister listener
        appUpdateManager.unregisterListener(installStateUpdatedListener)
        eventTimers.forEach { it.cancel() }
        // AppOpenManager importieren für App Open Ads
        if (Build.VERSION.SDK_INT >= 29) {
            // Same condition as in onCreate, because appOpenManager was only created when it held
            // there.
            if (getFirstStartSharedPreferences("App_Userstatus") != "vip") {
                ProcessLifecycleOwner.get()
                    .lifecycle
                    .removeObserver(appOpenManager!!.defaultLifecycleObserver)
            }
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // At the very beginning, check for in-app updates
        // Call setOnSuccessListener on the AppUpdateInfo
        val appUpdateManager =
            appUpdateManager.appUpdateInfo
        // Checks update info on every resume, so an update started earlier can be picked up again
        // after returning.
        appUpdateManager.addOnSuccessListener(
            SuccessCallbackListener(0, AppUpdateFlowLambda(this))
        )
    }

    override fun onStop() {
        // Unregister listener
        appUpdateManager.unregisterListener(installStateUpdatedListener)
        super.onStop()
    }

    // Prepare Main Scroll Data for Main Activity
    @SuppressLint("NotifyDataSetChanged")
    fun prepareScollData() {
        // Get Shared Preference, get current "Sorted_Language" for Listing Category depands on Language
        val languageShared = getSharedPreferences("LanguageSettings", MODE_PRIVATE)
        // Defaults to "de" when no language has been saved.
        val current_language = languageShared.getString("Sorted_Language", "de")
        val isDe = current_language == "de"

        // Main Scroll Data Listing News
        var mainActivityModel = MainActivityModel(
            getString(R.string.main_catname_news),
            "news", "ImportantActivity", 0
        )
        // Items appear in the horizontal scroll in the order they are added.
        mainactivitylist.add(mainActivityModel)

        // Main Scroll Data Listing Freespins/Helden
        mainActivityModel =
            MainActivityModel(getString(R.string.main_catname_spins), "freespins", "FreeSpinsActivity", 0)
        mainactivitylist.add(mainActivityModel)

        // Main Scroll Data Listing Puzzle
        mainActivityModel = MainActivityModel(getString(R.string.main_catname_puzzle), "puzzle", "puzzle.PuzzleActivity", 0)
        mainactivitylist.add(mainActivityModel)

        // Main Scroll Data Listing CrazyClick Game
        mainActivityModel =
            MainActivityModel(getString(R.string.main_catname_crazy_click_game), "crazyclick","crazyclick.CrazyClickActivity",0)
        mainactivitylist.add(mainActivityModel)

        // Main Scroll Data Listing Galerie
        mainActivityModel = MainActivityModel(getString(R.string.main_catname_galerie), "photogalerie", "GalerieActivity", 0)
        mainactivitylist.add(mainActivityModel)

        // Main Scroll Data Listing Speeder
        // ConnectionListener für Speeder Activation
        RealtimeFirebaseConfiguration.keepSynced(false)
        RealtimeFirebaseConfiguration.addLiveListener(object : ValueEventListener {
            override fun onCancelled(databaseError: DatabaseError) {
                ErrorLogger.logError(databaseError,ErrorLogger.buildMessage(databaseError, "databaseError", "MainActivity: "),"MainActivity")
            }
            // Firebase delivers this callback after prepareScollData returns, so the speeder entry
            // is appended after Settings, not in its listing position between Galerie and Events.
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.exists()) {
                    val speeder = dataSnapshot.child("Various_App_Configures").child("Show_Speeder").getValue(Boolean::class.java)
                    Log.i("showSpeeder", speeder.toString())
                    // Only an explicit true adds the speeder entry, once. False or a missing value
                    // leaves it out.
                    if (speeder == true && mainactivitylist.none { it.activityName == "SpeederActivity" }) {
                        mainActivityModel = MainActivityModel(getString(R.string.main_catname_speeder),
                                "x8speeder", "SpeederActivity",0)
                        mainactivitylist.add(mainActivityModel)
                        mainActivityAdapter!!.notifyItemInserted(mainactivitylist.size - 1)
                    }
                }
            }
        })

        // Main Scroll Data Listing Events
        mainActivityModel = MainActivityModel(getString(R.string.main_catname_events), "events", "EventActivity", 0)
        mainactivitylist.add(mainActivityModel)

        // Main Scroll Data Listing Villages
        mainActivityModel = MainActivityModel(getString(R.string.main_catname_village), "villages", "VillageActivity", 0)
        mainactivitylist.add(mainActivityModel)

        // Main Scroll Data Listing VIP-Speeder
        mainActivityModel = MainActivityModel(getString(R.string.main_catname_vip), "vip_speeder", "PaypalActivity", 0)
        mainactivitylist.add(mainActivityModel)

        // Main Scroll Data Listing Settings
        mainActivityModel = MainActivityModel(getString(R.string.settings_head), "settings", "SettingsActivity", 0)
        mainactivitylist.add(mainActivityModel)

        // Data is Mixed up refresh Adapter
        mainActivityAdapter!!.notifyDataSetChanged()
    }

    // Initial Ads
    private fun showInitialAdview(activity: Activity) {
        // Initial Ads
        val mAdRequest = AdRequest.Builder().build()
        // The loaded ad is stored in mInterstitialAd. A failed load clears it, so callers check
        // for null before showing.
        InterstitialAd.load(
            activity, "ca-app-pub-0000000000000000/0000000000", mAdRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The mInterstitialAd reference will be null until an ad is loaded.
                    Log.d("loadRewardedVideoAd", "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Handle the error
                    Log.d("loadRewardedVideoAd", loadAdError.toString())
                    mInterstitialAd = null
                }
            })
    }

    private fun eventCountDownTimer(Target: Long) {
        val activity: Activity = this
        var dateFormat: SimpleDateFormat
        val languagePrefs = getSharedPreferences("LanguageSettings", MODE_PRIVATE)

        // Set SimpleDateFormat Language Depend User Select
        dateFormat = if (DateFormat.is24HourFormat(this)) {
            // 24 Hour Format
            if (languagePrefs.getString("Sorted_Language", "de") == "de") SimpleDateFormat(
                "EEEE - dd.MM.yyyy - HH:mm:ss",
                Locale.GERMANY
            ) else SimpleDateFormat(
                "EEEE - dd.MM.yyyy - HH:mm:ss", Locale.getDefault()
            )
        } else {
            // Twelve Hour Format - AM/PM
            SimpleDateFormat("EEEE - dd.MM.yyyy - hh:mm:ss a", Locale.getDefault())
        }

        // Strict parsing, so the text only parses back if it matches the pattern exactly.
        dateFormat.isLenient = false
        val toPlaceText = dateFormat.format(Target)
        var targetTime: Long = 0
        var remaining: Long
        startTime = System.currentTimeMillis()

        // Countdown Binding
        try {
            // Formatting and then parsing with a seconds-only pattern drops the milliseconds, so
            // targetTime is Target truncated to whole seconds. If parsing throws, targetTime stays
            // 0.
            val mDate =
                dateFormat.parse(toPlaceText)
            targetTime = mDate!!.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        eventTimers.forEach { it.cancel() }
        val countdown = object : CountDownTimer(targetTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                startTime -= 1L
                // The first timer's duration is the absolute epoch time targetTime, so
                // millisUntilFinished minus startTime (the epoch time at start) gives the seconds
                // left. For example, an event 90,061,000 ms ahead gives millis = 90061, shown as
                // 25 h, 01 min and 01 s.
                val millis = (millisUntilFinished - startTime) / 1000L

                // Hour have Days and multiply with hour in an Day
                val days = millis / 86400L * 24L
                val dayRest = millis % 86400L
                val hours = dayRest / 3600L + days
                val hourRest = dayRest % 3600L
                val minutes = hourRest / 60L
                val secs = hourRest % 60L

                // The unit label follows the largest non-zero unit: hours if at least one hour is
                // left, otherwise minutes, otherwise seconds.
                val Stunde: String =
                    if (hours >= 1L) getString(R.string.main_hour) else if (minutes >= 1L) getString(
                        R.string.main_minutes
                    ) else getString(
                        R.string.main_seconds
                    )

                // "00" pads to at least two digits, so 5 becomes "05". Hour counts above 99 print
                // every digit, such as "125".
                val format = DecimalFormat("00")
                // Set text on TextView
                val timehint = activity.getString(
                    R.string.event_timer,
                    format.format(hours.toDouble()),
                    format.format(minutes.toDouble()),
                    format.format(secs.toDouble()),
                    Stunde, toPlaceText
                )
                htmlText(eventtimer, timehint)
            }

            override fun onFinish() {}
        }.start()
        val currentTime = Date()
        // A target at or before now gives a duration of zero or less. CountDownTimer then finishes
        // at once, so the event card is hidden straight away.
        remaining = targetTime - currentTime.time
        eventTimers = listOf(countdown, object : CountDownTimer(remaining, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // Hide Event Timer CardView when the event is reached, and stop the countdown
                countdown.cancel()
                cardViews[12]!!.visibility = View.GONE
            }
        }.start())
    }

    class InitialAdListener(private val activity: MainActivity, dialog: SweetAlertDialog) : ValueEventListener {
        private val dialog: SweetAlertDialog

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            // Load Initial Adview Value From Firebase
            if (dataSnapshot.exists()) {
                val dbInitialVip = dataSnapshot.child("Google")
                val InitialAdview = dbInitialVip.child("Show_Initial_Banner_Adview_Activated").getValue(Int::class.java)
                // The ad is shown only when one is loaded and the remote flag is 1. Otherwise the
                // support link opens directly. A missing snapshot does nothing, and the dialog
                // stays open.
                if (activity.mInterstitialAd != null && InitialAdview != null && InitialAdview == 1) {
                    if (activity.mInterstitialAd != null) {
                        activity.mInterstitialAd!!.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                    Log.d("loadRewardedVideoAd", "Ad showed fullscreen content.")
                                    // Clearing the reference once the ad shows makes each loaded
                                    // ad single-use.
                                    activity.mInterstitialAd = null
                                }

                                override fun onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    Log.d("loadRewardedVideoAd", "Ad dismissed fullscreen content.")
                                    // Loads the next interstitial before the support link opens.
                                    activity.showInitialAdview(activity)
                                    activity.mInterstitialAd = null

                                    // Open Telegramm Support Initial
                                    try {
                                        activity.startActivity(
                                            Intent(
                                                "android.intent.action.VIEW", Uri.parse(
                                                    "https://t.me/c/1000000000/1"
                                                )
                                            )
                                        )
                                    } catch (e: ActivityNotFoundException) {
                                        // If no app handles the link, the Telegram listing in the
                                        // Play Store opens instead.
                                        activity.startActivity(
                                            Intent(
                                                "android.intent.action.VIEW", Uri.parse(
                                                    "http://play.google.com/store/apps/details?id=org.telegram.messenger"
                                                )
                                            )
                                        )
                                    }
                                    dialog.cancel()
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    // Called when fullscreen content failed to show.
                                    Log.e("loadRewardedVideoAd", "Ad failed to show fullscreen content.")
                                    onAdDismissedFullScreenContent()
                                }

                                override fun onAdImpression() {
                                    // Called when an impression is recorded for an ad.
                                    Log.d("loadRewardedVideoAd", "Ad recorded an impression.")
                                }

                                override fun onAdClicked() {
                                    // Called when ad is clicked.
                                    Log.d("loadRewardedVideoAd", "Ad was clicked.")
                                    activity.mInterstitialAd = null
                                }
                            }
                    }

                    // Guards against the reference having been cleared since the check above.
                    if (activity.mInterstitialAd == null) return
                    activity.mInterstitialAd!!.show(activity)

                    // Open Telegramm Support Initial
                } else try {
                    activity.startActivity(
                        Intent(
                            "android.intent.action.VIEW", Uri.parse(
                                "https://t.me/c/1000000000/1"
                            )
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    activity.startActivity(
                        Intent(
                            "android.intent.action.VIEW", Uri.parse(
                                "http://play.google.com/store/apps/details?id=org.telegram.messenger"
                            )
                        )
                    )
                }
            }
        }

        override fun onCancelled(databaseError: DatabaseError) {
            ErrorLogger.logError(databaseError,ErrorLogger.buildMessage(databaseError, "databaseError", "SpeederAdapter: "),"loadRewardedVideoAd")
        }

        init {
            this.dialog = dialog
        }
    }

    // Listener for speeder visibility -------------------------------------------------------------------------------------
    class SpeederVisibilityListener(private val activity: MainActivity, private val intent: Intent, private val intenVip: Intent) : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            if (dataSnapshot.exists()) {
                val isSpeederVisible = dataSnapshot.child("Show_Speeder").getValue(Boolean::class.java)
                Log.i("showSpeeder", isSpeederVisible.toString())
                // Only an explicit false opens the plain intent. True or a missing value opens the
                // speeder category via "SwitchActivity", which onCreate reads.
                if (isSpeederVisible != null && isSpeederVisible == false) {
                    activity.startActivity(intent)
                } else {
                    intenVip.putExtra("SwitchActivity", "MainSpeederActivity")
                    activity.startActivity(intenVip)
                }
            }
        }

        override fun onCancelled(databaseError: DatabaseError) {
            ErrorLogger.logError(databaseError,ErrorLogger.buildMessage(databaseError, "databaseError", "MainActivity: "),"MainActivity")
        }
    }

    class InitialAdIntentListener(private val activity: MainActivity, private val intent: Intent, dialog: SweetAlertDialog) : ValueEventListener {
        private val dialog: SweetAlertDialog

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            // Load Initial Adview Value From Firebase
            if (dataSnapshot.exists()) {
                val dbInitialVip = dataSnapshot.child("Google")
                val InitialAdview = dbInitialVip.child("Show_Initial_Banner_Adview_Activated").getValue(Int::class.java)
                // Same flow as InitialAdListener, but after the ad it opens the caller's intent
                // instead of the support link.
                if (activity.mInterstitialAd != null && InitialAdview != null && InitialAdview == 1) {
                    if (activity.mInterstitialAd != null) {
                        activity.mInterstitialAd!!.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                    Log.d("loadRewardedVideoAd", "Ad showed fullscreen content.")
                                    activity.mInterstitialAd = null
                                }

                                override fun onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    Log.d("loadRewardedVideoAd", "Ad dismissed fullscreen content.")
                                    activity.showInitialAdview(activity)
                                    activity.mInterstitialAd = null

                                    try {
                                        activity.startActivity(intent)
                                    } catch (e: ActivityNotFoundException) {
                                        activity.startActivity(
                                            Intent(
                                                "android.intent.action.VIEW", Uri.parse(
                                                    "http://play.google.com/store/apps/details?id=org.telegram.messenger"
                                                )
                                            )
                                        )
                                    }
                                    dialog.cancel()
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    // Called when fullscreen content failed to show.
                                    Log.e("loadRewardedVideoAd", "Ad failed to show fullscreen content.")
                                    onAdDismissedFullScreenContent()
                                }

                                override fun onAdImpression() {
                                    // Called when an impression is recorded for an ad.
                                    Log.d("loadRewardedVideoAd", "Ad recorded an impression.")
                                }

                                override fun onAdClicked() {
                                    // Called when ad is clicked.
                                    Log.d("loadRewardedVideoAd", "Ad was clicked.")
                                    activity.mInterstitialAd = null
                                }
                            }
                    }

                    if (activity.mInterstitialAd == null) return
                    activity.mInterstitialAd!!.show(activity)

                } else try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    activity.startActivity(
                        Intent(
                            "android.intent.action.VIEW", Uri.parse(
                                "http://play.google.com/store/apps/details?id=org.telegram.messenger"
                            )
                        )
                    )
                }
            }
        }

        override fun onCancelled(databaseError: DatabaseError) {
            ErrorLogger.logError(databaseError,ErrorLogger.buildMessage(databaseError, "databaseError", "SpeederAdapter: "),"loadRewardedVideoAd")
        }

        init {
            this.dialog = dialog
        }
    }

    companion object {
        /**
         * Index passed to the support and Cards click listeners.
         */
        const val DEFAULT_INDEX = 0
    }

}
