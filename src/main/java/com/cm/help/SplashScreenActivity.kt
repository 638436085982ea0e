package com.cm.help

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.cm.help.functions.BaseActivityKotlin
import com.cm.help.functions.Functions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import unnamed.ErrorLogger
import unnamed.SplashDialogClickListener
import unnamed.SplashStartRunnable

/**
 * Splash screen. It reads the remote configuration once, then shows either the update dialog or
 * starts SplashStartRunnable. Offline, it shows a warning dialog instead.
 */
@SuppressLint("CustomSplashScreen")
class SplashScreenActivity : BaseActivityKotlin() {

    private var dsgvoShown = DEFAULT_INT
    private var initialBannerShown = DEFAULT_INT
    private var topAnimation: Animation? = null
    private var bottomAnimation: Animation? = null
    var showInitialBannerAdviewSplashActivated = DEFAULT_INT
    lateinit var textView: TextView
    private lateinit var textViewVersion: TextView
    private lateinit var imageView: ImageView
    private lateinit var progressBar: ProgressBar
    /**
     * Defaults, used until onDataChange overwrites them from the configuration.
     */
    var splashScreenAdviewLoadingTime = 40
    var splashScreenLoadingTime = 15
    var facebookLoginSystemActivated = 1
    var showDSGVOActivated = 1
    var showInitialBannerAdviewSplashFirstShow = 10

    companion object {
        const val DEFAULT_INT = 0
    }

    // Advances the progress bar step by step, waiting splashScreenLoadingTime ms per step
    fun showProgressbarLoading() {
        // Blocks the calling thread for about 100 × splashScreenLoadingTime ms. For example, 15 ms
        // gives about 1.5 s, so it must not run on the UI thread. The shown text runs 0 % to 99 %;
        // 100 is never displayed.
        var progress = 0
        while (progress < 100) {
            try {
                Thread.sleep(splashScreenLoadingTime.toLong())
                progressBar.progress = progress
                progress.let { shown -> runOnUiThread { textView.text = "$shown %" } }
                progressBar.progress = progress
                // On an exception the counter is not advanced, so that step is retried. An
                // interrupt during sleep does not end the loop.
                progress++
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("SetTextI18n", "LongLogTag")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stored language, for the screens this start opens (MainActivity reads its texts before its own switch)
        SwitchLanguage()
        setContentView(R.layout.splash_screen)

        activityTransition()

        textView        = findViewById(R.id.textView)
        textViewVersion = findViewById(R.id.textViewVersion)
        imageView       = findViewById(R.id.imageView)
        progressBar     = findViewById(R.id.progressBar)

        progressBar.progress = 0
        progressBar.progressTintList = ColorStateList.valueOf(Color.BLUE)
        textView.text = ""
        textViewVersion.text = "Version: " + Functions.getListVersion() + " ( " + Functions.getListVersionCode() + " )"

        //Animation System
        topAnimation = AnimationUtils.loadAnimation(this, R.anim.top_animation)
        bottomAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_animation)
        textView.animation = bottomAnimation
        textViewVersion.animation = bottomAnimation
        imageView.animation = topAnimation
        progressBar.animation = bottomAnimation

        if (isConnected) {
            val mainactivitypage = getSharedPreferences("FirstStart", MODE_PRIVATE)
            val firststartedit = mainactivitypage.edit()
            // Flags are stored as the strings "true"/"false" and default to "true" when absent.
            // The banner check below needs all three to be "false".
            val firststartcheck = mainactivitypage.getString("FirstStartCheck", "true")
            val firststartdfacebook = mainactivitypage.getString("FirstStartFacebook", "true")
            val firststartdsgvo = mainactivitypage.getString("FirstStartDSGVO", "true")
            val firststartappratingnumber = mainactivitypage.getInt("FirstStartAppRatingNumber", 1)
            val getSavedNumberGoogleAdviewSplash = mainactivitypage.getInt("GoogleInitialBannerNumberSplash", DEFAULT_INT)
            // Counts online splash starts, and is incremented before the configuration is read.
            // apply() updates the in-memory map at once, so the read in onDataChange sees the new
            // value. Example: stored 9 becomes 10, and with First_Show = 10 the banner is flagged
            // and the counter reset to 0.
            firststartedit.putInt("GoogleInitialBannerNumberSplash", getSavedNumberGoogleAdviewSplash + 1)
            firststartedit.apply()
            Log.i("GoogleInitialBannerNumberSplash", getSavedNumberGoogleAdviewSplash.toString())
            // Store the userdata
            val user = FirebaseAuth.getInstance().currentUser
            if (user != null) {
                // Name
                firststartedit.putString("FirebaseAuth.getDisplayName", user.displayName)
                // E-Mail
                firststartedit.putString("FirebaseAuth.getEmail", user.email)
                // The user's userID, unique to the Firebase project and does not change for a user
                val uid = user.uid
                firststartedit.putString("FirebaseAuth.getUid", uid)
                firststartedit.putInt("FirebaseAuth.UserExist", 1)
                Log.i("GETID", uid)
            } else {
                firststartedit.putInt("FirebaseAuth.UserExist", 0)
            }
            firststartedit.putString("Installed_App_Code", Functions.getListVersionCode())
            // Second apply commits the user fields and the installed version code.
            firststartedit.apply()
            val search = RealtimeFirebaseConfiguration
            // Single read, not a lasting listener.
            search.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(databaseError: DatabaseError) {
                    // Logs, then goes on with the default loading time and login setting.
                    ErrorLogger.logError(databaseError, ErrorLogger.startMessage(databaseError, "databaseError", "SplashScreenActivity: "), "SplashScreenActivity")
                    Thread(SplashStartRunnable(this@SplashScreenActivity, firststartcheck, firststartedit, firststartdfacebook, firststartdsgvo, firststartappratingnumber)).start()
                }

                @SuppressLint("LongLogTag")
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // A missing snapshot likewise leaves the splash without a next step.
                    if (dataSnapshot.exists()) {
                        //Splash Screen Adview Loading Time over Firebase Configuration
                        splashScreenAdviewLoadingTime = dataSnapshot.child("Various_App_Configures").child("Splash_Screen_Adview_Loading_Time").getValue(Int::class.java)!!
                        //Splash Screen Loading Time over Firebase Configuration
                        splashScreenLoadingTime = dataSnapshot.child("Various_App_Configures").child("Splash_Screen_Loading_Time").getValue(Int::class.java)!!
                        facebookLoginSystemActivated = dataSnapshot.child("Facebook_Login_Configuration").child("Facebook_Data").child("Facebook_Login_System_Activated").getValue(Int::class.java)!!
                        //Update Message
                        val updateActivated = dataSnapshot.child("Various_App_Configures").child("Splash_Screen_Update_Message_Activated").getValue(Int::class.java)!!
                        // A missing Version_Number becomes the text "null". That never equals the
                        // app version, so the update dialog opens whenever updates are activated.
                        val versionnumberStr="${dataSnapshot.child("Various_App_Configures").child("Version_Number").getValue(String::class.java)}"
                        showDSGVOActivated = dataSnapshot.child("Google").child("Show_DSGVO_Activated").getValue(Int::class.java)!!
                        showInitialBannerAdviewSplashActivated = dataSnapshot.child("Google").child("Show_Initial_Banner_Adview_Splash_Activated").getValue(Int::class.java)!!
                        showInitialBannerAdviewSplashFirstShow = dataSnapshot.child("Google").child("Show_Initial_Banner_Adview_Splash_First_Show").getValue(Int::class.java)!!
                        // Equality, not "at least": the banner is flagged only on the start whose
                        // count matches First_Show exactly.
                        if (mainactivitypage.getInt("GoogleInitialBannerNumberSplash", DEFAULT_INT) == showInitialBannerAdviewSplashFirstShow && showInitialBannerAdviewSplashActivated == 1) {
                            ShowInitialBanner = 1
                            firststartedit.putInt("GoogleInitialBannerNumberSplash", DEFAULT_INT)
                            firststartedit.apply()
                            Log.i("GoogleInitialBannerNumberSplash", "Initial Banner is shown after X views")
                        }
                        // Banner only for non-vip, signed-in users who have passed all three
                        // first-start steps. The flag is cleared so one trigger shows one banner.
                        if (appUserstatus != "vip" && showInitialBannerAdviewSplashActivated == 1 && ShowInitialBanner == 1 && firststartcheck == "false" && firststartdfacebook == "false" && FirebaseAuth.getInstance().currentUser != null && firststartdsgvo == "false") {
                            initialBannerShown = 1
                            ShowInitialBanner = 0
                            GoogleInitialBannerSplash(this@SplashScreenActivity)
                            // showProgressbarLoading reads this field, so later steps wait the ad
                            // loading time instead. Example: 40 ms per step gives about 4 s.
                            splashScreenLoadingTime = splashScreenAdviewLoadingTime
                        }
                        if (showDSGVOActivated == 1) {
                            dsgvoShown = 1
                        }
                        //Update Message Dialog
                        if (updateActivated == 1 && versionnumberStr != Functions.getListVersion()) {
                            openDialogUpdateMessage()
                        } else {
                            val runnable = SplashStartRunnable(this@SplashScreenActivity, firststartcheck, firststartedit, firststartdfacebook, firststartdsgvo, firststartappratingnumber)
                            // Runs off the UI thread, so long waits do not block it.
                            Thread(runnable).start()
                        }
                    }
                }
            })
        } else {
            // Alert Dialog NO Connection
            val sweetAlertDialog = SweetAlertDialog(this@SplashScreenActivity, SweetAlertDialog.WARNING_TYPE)
            sweetAlertDialog.titleText = getString(R.string.maintenance_disconnected_4)
            sweetAlertDialog.contentText = getString(R.string.maintenance_disconnected_1)
            sweetAlertDialog.cancelText = getString(R.string.maintenance_disconnected_2)
            sweetAlertDialog.confirmText = getString(R.string.maintenance_disconnected_3)
            // Cancel button is hidden, so the dialog's buttons only reach the confirm listener.
            sweetAlertDialog.showCancelButton(false)
            sweetAlertDialog.setConfirmClickListener(SplashDialogClickListener(this@SplashScreenActivity, 0))
            sweetAlertDialog.setCancelClickListener(SplashDialogClickListener(this@SplashScreenActivity, 1))
                // Avoids attaching a dialog to an activity that is already finishing.
                if (!isFinishing) {
                    sweetAlertDialog.show()
                }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu
        menuInflater.inflate(R.menu.main, menu)
        // Returning false keeps the inflated menu from being shown.
        return false
    }

    fun openDialogUpdateMessage() {
        // Alert Dialog
        val sweetAlertDialog = SweetAlertDialog(this@SplashScreenActivity, SweetAlertDialog.ERROR_TYPE)
        sweetAlertDialog.titleText = getString(R.string.main_update_head)
        sweetAlertDialog.contentText = getString(R.string.main_splash_version_text)
        sweetAlertDialog.cancelText = getString(R.string.maintenance_disconnected_2)
        sweetAlertDialog.confirmText = getString(R.string.main_update_homepage)
        sweetAlertDialog.showCancelButton(false)
        sweetAlertDialog.setConfirmClickListener(SplashDialogClickListener(this@SplashScreenActivity, 2))
        sweetAlertDialog.setCancelClickListener(SplashDialogClickListener(this@SplashScreenActivity, 3))
            if (!isFinishing) {
                sweetAlertDialog.show()
            }
    }
}
