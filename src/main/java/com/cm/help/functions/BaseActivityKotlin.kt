/*
 * Base activity that gives its screens shared helpers: date formats, a database reference,
 * back-press handling, update and quit dialogs, permission checks, HTML text and native ads.
 * Database listeners added through addLiveListener are recorded as query and listener pairs, and
 * onDestroy removes all of them before the superclass teardown. App update status flows from the
 * update manager's task into handler objects, and reaches showDownloadStatus as a status string.
 * appUpdateManager must be assigned by a subclass before checkForAppUpdate is called. Each
 * back-press helper registers its own callback, so the one registered last is the one that handles
 * a back press.
 */
package com.cm.help.functions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.util.Log
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import cn.pedant.SweetAlert.SweetAlertDialog

import com.cm.help.BaseActivity
import com.cm.help.R
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.jvm.internal.Ref

import unnamed.ActivityTransitions
import unnamed.AppUpdateClickListener
import unnamed.AppUpdateInfoHandler
import unnamed.DialogClickListener
import unnamed.HtmlHelper
import unnamed.InitializationListener
import unnamed.InstallStateHandler
import unnamed.RedirectClickListener
import unnamed.SuccessCallbackListener
import unnamed.SwitchCallback

/**
 * Silences deprecation warnings for the older-API fallbacks below, such as
 * overridePendingTransition and the one-argument Html.fromHtml.
 */
@Suppress("DEPRECATION")
open class BaseActivityKotlin : BaseActivity() {
    /**
     * Two-digit day, two-digit month and four-digit year with no separators, eight characters in
     * all.
     */
    val sdfddmmyyyy: SimpleDateFormat = SimpleDateFormat("ddMMyyyy", Locale.getDefault())
    /**
     * Day.month.year, then a spaced dash, then 24-hour time with seconds.
     */
    val datetime: SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy - HH:mm:ss", Locale.getDefault())
    // App Update
    lateinit var appUpdateManager: AppUpdateManager
    // Global Vars
    @JvmField
    var userStatus: String? = null
    // Firebase Variables
    val realtimeFirebaseGamesUser: DatabaseReference = FirebaseDatabase.getInstance().reference.child("Games").child("User")
    // The lasting database listeners of this screen, removed in onDestroy.
    private val liveListeners = ArrayList<Pair<Query, ValueEventListener>>()

    /** Adds [listener] to this query until the screen is destroyed. */
    fun Query.addLiveListener(listener: ValueEventListener) {
        // addValueEventListener returns the listener it was given, so the stored pair holds
        // exactly the object that onDestroy must later remove.
        liveListeners.add(this to addValueEventListener(listener))
    }

    override fun onDestroy() {
        // Detaches every recorded listener so none keeps delivering data to a destroyed screen.
        liveListeners.forEach { (query, listener) -> query.removeEventListener(listener) }
        super.onDestroy()
    }

    // Activity result launcher
    val activityResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result -> }


    /**
     * Android 14 and newer go through ActivityTransitions.applyFade; older versions use the fade
     * animation pair. Call this right after starting or finishing an activity, because
     * overridePendingTransition affects only the transition just begun.
     */
    fun activityTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityTransitions.applyFade(this)
        } else {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    public override fun attachBaseContext(newBase: Context?) {
        // Copies the incoming configuration and pins fontScale at 1.0, so the system text-size
        // setting does not scale this app's text. The override is applied before the base context
        // is attached, so the resources created afterwards use it.
        val override = Configuration(newBase?.resources?.configuration)
        override.fontScale = 1.0f
        applyOverrideConfiguration(override)
        super.attachBaseContext(newBase)
    }

    fun backButtonPressedDispatcher(){
        // Every back press finishes the activity. The callback is tied to this activity's
        // lifecycle, so it is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Log.i("Backbutton", "[BaseActivityKotlin] Backbutton pressed")
                finish()
            }
        })
    }

    fun checkForAppUpdate() {
        // appUpdateManager is lateinit, so reading it before a subclass assigns it throws
        // UninitializedPropertyAccessException. The fetched update info is passed to
        // AppUpdateInfoHandler through SuccessCallbackListener with selector 3.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        val appUpdateInfoHandler = AppUpdateInfoHandler(
            this@BaseActivityKotlin
        )
        appUpdateInfoTask.addOnSuccessListener(SuccessCallbackListener(3, appUpdateInfoHandler))
    }


    /**
     * Returns true only when the needed read permission is already granted. Otherwise it starts
     * the system request and returns false, and the answer arrives later in
     * onRequestPermissionsResult with request code 1 below Android 13, or 101 from Android 13 on.
     */
    fun checkManifestPermission(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){
            //Check Permission for Storage
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            ) {
                Log.e("Permission", "You have asked for permission to write")
                // Below Android 13, read and write storage access are requested together in one
                // dialog.
                val permissionList: Array<String> = arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                ActivityCompat.requestPermissions(
                    this, permissionList, 1)
                return false
            } else {
                Log.e("Permission", "You have permission to write")
            }
        } else {
            // From Android 13, image access is governed by READ_MEDIA_IMAGES instead of the
            // storage permissions.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
                != PackageManager.PERMISSION_GRANTED
            ) {
                Log.e("Permission", "You have permission to write")
                val permissionList: Array<String> = arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES
                )
                ActivityCompat.requestPermissions(
                    this, permissionList, 101)
                return false
            } else {
                Log.e("Permission", "You have permission to write")
            }
        }
        return true
    }

    //Methods for AppUpdateClass appUpdateManager
    val installStateUpdatedListener: InstallStateUpdatedListener = InstallStateHandler(this)

    /**
     * Chooses one of three cases by status string. "Downloading" shows a red bar with no action.
     * "Downloaded" shows a blue bar whose restart action uses AppUpdateClickListener with 0. Any
     * other value, null included, shows the same blue bar with selector 1. Every case needs a view
     * with id drawerLayout in the current layout.
     */
    fun showDownloadStatus(status: String?){
        if(status == "Downloading") {
            Snackbar.make(findViewById(R.id.drawerLayout),getString(R.string.restarttext), Snackbar.LENGTH_INDEFINITE)
                .setBackgroundTint(Color.parseColor("#FF0000"))
                .setTextColor(Color.parseColor("#FFFFFF"))
                .show()
        } else if(status == "Downloaded") {
            val snackbar = Snackbar.make(findViewById(R.id.drawerLayout),getString(R.string.restarttext),Snackbar.LENGTH_INDEFINITE)
                .setBackgroundTint(Color.parseColor("#268EE0"))
                .setTextColor(Color.parseColor("#FFFFFF"))
            snackbar.setAction(getString(R.string.restart),AppUpdateClickListener(this, 0))
            snackbar.setActionTextColor(Color.parseColor("#FFFFFF"))
            snackbar.show()
        } else {
            val snackbar = Snackbar.make(findViewById(R.id.drawerLayout),getString(R.string.restarttext),Snackbar.LENGTH_INDEFINITE)
                .setBackgroundTint(Color.parseColor("#268EE0"))
                .setTextColor(Color.parseColor("#FFFFFF"))
            // Only the listener selector differs from the Downloaded branch.
            snackbar.setAction(getString(R.string.restart),AppUpdateClickListener(this, 1))
            snackbar.setActionTextColor(Color.parseColor("#FFFFFF"))
            snackbar.show()
        }
    }

    fun fontStyleHead(textView: TextView){
        // Font Style load and set to the head text
        val leagueGothic: Typeface = Typeface.createFromAsset(assets, "OleoScript-Bold.ttf")
        textView.typeface = leagueGothic
    }
    /**
     * The receiver form compiles to the same JVM signature, fontStyleHead(TextView), as the method
     * above, so it needs a different JVM name.
     */
    @JvmName("fontStyleHeadOf")
    fun TextView.fontStyleHead() = fontStyleHead(this)
    fun getFirstStartSharedPreferences(key: String): String? {
        // Mode 0 opens the FirstStart file as private. Only the App_Userstatus key is supported;
        // it yields "user" when unset, and any other key returns null.
        val sharedPreferences: SharedPreferences = this.getSharedPreferences("FirstStart", 0)
        return if (key == "App_Userstatus") {
            sharedPreferences.getString("App_Userstatus", "user")
        } else null
    }

    // pre N compatibility
    fun htmlText(textView: TextView, text: String) {
        // HtmlHelper handles Android N and later, and the one-argument Html.fromHtml serves older
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.text = HtmlHelper.fromHtml(text)
        } else {
            textView.text = Html.fromHtml(text)
        }
    }
    // A null text (a missing database value) shows as empty.
    @JvmName("htmlTextOf")
    fun TextView.htmlText(text: String?) = htmlText(this, text.orEmpty())

    /**
     * Long-click handler of a text: copies it to the clipboard when [copy] is true and reports the
     * click as handled then.
     */
    fun setLongClickCopyText(textView: TextView?, copy: Boolean): Boolean {
        // A null view is skipped, but the result still follows copy, so the long click counts as
        // handled even then.
        if (copy && textView != null) CopyText(textView)
        return copy
    }

    fun isAppInstalled(packageName: String): Boolean {
        // Any installed package resolves, and only NameNotFoundException is reported as false.
        // From Android 11, package visibility rules can hide installed apps that the manifest does
        // not declare.
        return try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    open fun isGooglePlayServicesAvailable(context: Context): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        // True only for ConnectionResult.SUCCESS, so states such as an outdated or disabled Play
        // services install count as unavailable.
        return googleApiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    open fun nativeAds(context: Context, templateView: TemplateView) {
        // The loader is kept in a Ref.ObjectRef so that RedirectClickListener, built before the
        // loader exists, can reach it later through the shared reference.
        val adLoader : Ref.ObjectRef<AdLoader?> = Ref.ObjectRef()
        //New Native Ads
        MobileAds.initialize(this, InitializationListener(3))
        // Create a new ad loader
        adLoader.element = AdLoader.Builder(context, "ca-app-pub-1357916097167171/1051190736")
            .forNativeAd(RedirectClickListener(adLoader, this, 2, templateView))
            .withAdListener(object : AdListener() {
                // Load failures are ignored, so this code leaves templateView untouched when no ad
                // arrives. MobileAds.initialize runs on every call of this method.
                override fun onAdFailedToLoad(adError: LoadAdError) {}
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build()).build()
        // element was assigned just above, so the non-null assertion holds here.
        adLoader.element!!.loadAd(AdRequest.Builder().build())
    }

    open fun quitDialog(activity: Activity){
        // activity supplies the dialog's window, while this activity owns the callback and
        // receives the confirm action through DialogClickListener 2; cancel goes to SwitchCallback
        // 20.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val sweetAlertDialog = SweetAlertDialog(activity, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                sweetAlertDialog.setCustomImage(R.mipmap.ic_launcher)
                sweetAlertDialog.setTitleText(getString(R.string.app_name))
                sweetAlertDialog.setContentText(getString(R.string.surequit))
                sweetAlertDialog.setCancelText(getString(R.string.cancel))
                sweetAlertDialog.setConfirmText(getString(R.string.exit))
                sweetAlertDialog.showCancelButton(true)
                sweetAlertDialog.setConfirmClickListener(DialogClickListener(this@BaseActivityKotlin, 2))
                sweetAlertDialog.setCancelClickListener(SwitchCallback(20))
                // Showing a dialog over a finishing activity can fail with a bad window token, so
                // the dialog is skipped then.
                if (!activity.isFinishing) {
                    sweetAlertDialog.show()
                }
            }
        })
    }

    /**
     * Parses time as dd.MM.yyyy, moves it back subtractDay days and formats it the same way. Field
     * 5 is Calendar.DATE, so months and years roll over: 01.01 of a year minus 1 gives 31.12 of
     * the year before. A negative subtractDay moves forward.
     */
    open fun subtractDate(time: String?, subtractDay: Int): String? {
        val instance = Calendar.getInstance()
        val dateFormat: DateFormat =
            SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val parse: Date? = if (time != null) dateFormat.parse(time) else null
        // A null time reaches this assertion and throws NullPointerException; text that does not
        // match the pattern has already thrown ParseException in parse.
        instance.time = parse!!
        instance.add(5, -subtractDay)
        return dateFormat.format(instance.time)
    }

    fun updatePopupMainActivity(){
        val alert = SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
        alert.setTitleText(getString(R.string.main_update_head))
        alert.setContentText(getString(R.string.main_version_text))
        alert.setCancelText(getString(R.string.main_update_later))
        alert.setConfirmText(getString(R.string.main_update_homepage))
        // The cancel button is hidden, so the user sees only the confirm action, handled by
        // DialogClickListener 1; selector 0 is set for cancel.
        alert.showCancelButton(false)
        alert.setCustomImage(R.mipmap.attention)
        alert.setCancelClickListener(DialogClickListener(this@BaseActivityKotlin, 0))
        alert.setConfirmClickListener(DialogClickListener(this@BaseActivityKotlin, 1))
        if (!isFinishing) {
            alert.show()
        }
    }

    companion object {
        const val NONE = 0
    }
}
