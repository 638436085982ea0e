/*
 * Handles taps for many screens with one listener: onClick picks a branch by the action code and
 * treats target and payload as that branch's screen and data. Most branches fill an Intent and
 * start another activity. Others write SharedPreferences or Firebase Realtime Database nodes, show
 * a confirmation dialog, pause or resume the click game's timers, or show a rewarded ad. Branch 1
 * logs the Facebook user out: it resets a first-start flag, revokes permissions, records the
 * logout and then clears all app data. The three constructor values are the only state, and no
 * click changes them.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.edit
import cn.pedant.SweetAlert.SweetAlertDialog
import com.cm.help.BaseActivity
import com.cm.help.CardsActivity
import com.cm.help.CardsDetailsActivity
import com.cm.help.CardsListActivity
import com.cm.help.FacebookAuthActivity
import com.cm.help.FacebookLogoutActivity
import com.cm.help.MaintenanceModeActivity
import com.cm.help.R
import com.cm.help.adminfiles.AdminCrazyClickActivity
import com.cm.help.adminfiles.AdminUserActivity
import com.cm.help.crazyclick.CrazyClickActivity
import com.cm.help.crazyclick.CrazyClickPlayActivity
import com.cm.help.crazyclick.PauseClickSpeedTask
import com.cm.help.crazyclick.PauseClickTimerTask
import com.cm.help.data.MainActivityModel
import com.cm.help.data.MoreAppsInfo
import com.cm.help.firebase.FirebaseCards
import com.cm.help.firebase.FirebaseSpins
import com.cm.help.firebase.FirebaseUser
import com.cm.help.functions.Functions
import com.cm.help.popup.MessagePopupActivity
import com.cm.help.popup.PicturePopupActivity
import com.cm.help.puzzle.PuzzleActivity
import com.cm.help.puzzle.PuzzleAdCallback
import com.cm.help.puzzle.PuzzlePlayActivity
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.firebase.database.DataSnapshot
import java.util.HashMap
import java.util.Timer

/**
 * Routes clicks by the action code. Each case casts target and payload to its own types, so a
 * wrong pair throws ClassCastException on click. Codes outside 0 to 13 do nothing.
 */
class DispatchingClickListener(
    val action: Int,
    val target: Any,
    val payload: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val activity = target as CardsListActivity
                val imageUrl = payload as String

                /*
                 * Sobald man auf das Bild klickt, wird das Bild als Popup angezeigt.
                 */
                val intent = Intent(activity, PicturePopupActivity::class.java)
                // The URL is passed under the key PicturePopupActivity, and 1 under
                // CardlistActivity marks this list screen as the caller.
                intent.putExtra("PicturePopupActivity", imageUrl)
                intent.putExtra("CardlistActivity", 1)
                activity.startActivity(intent)
            }
            1 -> {
                // Here target is the preferences and payload the activity, the reverse of the
                // order most branches use.
                val retrieveFacebookValues = target as SharedPreferences
                val activity = payload as FacebookLogoutActivity

                // The androidx edit extension applies asynchronously by default, so this write
                // does not block the click.
                retrieveFacebookValues.edit {
                    putString("FirstStartFacebook", "true")
                }

                /*
                 * Die Facebook-Berechtigungen werden widerrufen.
                 */
                if (AccessToken.getCurrentAccessToken() != null) {
                    // A DELETE on /me/permissions/ revokes the app's granted permissions. The
                    // empty callback ignores the result, and executeAsync returns at once, so
                    // logout goes on without waiting for the server.
                    GraphRequest(
                        AccessToken.getCurrentAccessToken(),
                        "/me/permissions/",
                        null,
                        HttpMethod.DELETE,
                        GraphRequest.Callback { },
                    ).executeAsync()
                }

                /*
                 * Der Login-Status des Benutzers wird in Firebase aktualisiert.
                 */
                val map = HashMap<String, Any>()
                // Zero marks the user as logged out, and the same update stamps the time and the
                // installed version name and code.
                map["App_Logged_In"] = 0
                map["Last_Login"] = activity.getDateTime("dd.MM.yyyy - HH:mm:ss")
                map["Installed_App_Version"] = Functions.getListVersion()
                map["Installed_App_Code"] = Functions.getListVersionCode()
                // The user node key is the prefix and suffix joined by an underscore, e.g. prefix
                // A and suffix B give child A_B. updateChildren changes only the four keys in the
                // map and leaves the node's other fields alone.
                activity.RealtimeFirebaseUser.child(activity.userKeyPrefix + "_" + activity.userKeySuffix).updateChildren(map)

                /*
                 * Gespeicherte Daten werden gelöscht.
                 */
                try {
                    val packageNameApp = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    // clearApplicationUserData wipes the app's files, preferences and databases
                    // and kills the app's process, so it comes last. Any exception from the call
                    // is only printed.
                    packageNameApp.clearApplicationUserData()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            2 -> {
                val activity = target as MaintenanceModeActivity

                val facebookIntent = Intent(activity, FacebookAuthActivity::class.java)
                /*
                 * Der Flag kann auf einen Task angewendet werden, zu dem eine Activity gehört.
                 * Wenn die Activity gestartet wird, wird sie in einem vorhandenen Task gestartet,
                 * der ihre Affinität (Zugehörigkeit) erfüllt, und nicht in einem neuen.
                 * Dies entspricht der in der XML-Datei für die <activity>-Tags gesetzten taskAffinity-Eigenschaft.
                 * */
                facebookIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // With NEW_TASK and CLEAR_TOP, an existing FacebookAuthActivity has the activities
                // above it closed. The maintenance screen is then finished, so back does not
                // return to it.
                activity.startActivity(facebookIntent)
                activity.finish()
            }
            3 -> {
                val context = target as Context
                val carddetailsID = payload as FirebaseCards

                val activity = context as BaseActivity
                // One object is cast as Context, BaseActivity and CardsActivity, so only a
                // CardsActivity gets past all three casts without ClassCastException.
                activity.GoogleInitialBanner(context as CardsActivity)

                val anzahlValue = carddetailsID.village_Level.toInt()

                val intent = Intent()

                /*
                 * Je nach Sprache wird dann der gesamte Text in die jeweilige Sprache ausgelesen.
                 */
                if (activity.SwitchLanguageFirebase() == "en") {
                    intent.putExtra("Card_Name", carddetailsID.card_Name_EN)
                    intent.putExtra("Card_Value", carddetailsID.card_Value_EN)
                } else {
                    intent.putExtra("Card_Name", carddetailsID.card_Name_DE)
                    intent.putExtra("Card_Value", carddetailsID.card_Value_DE)
                }
                /*
                 * Es wird überprüft in welcher Databasefield die Karte gespeichert ist.
                 */
                if (anzahlValue <= 220) {
                    // The level picks the source table, e.g. level 220 still reads Standard_Cards
                    // with LoadIntent 1, while 221 reads Highlevel_Cards with LoadIntent 2.
                    intent.putExtra("Databasefield", "Standard_Cards")
                    intent.putExtra("LoadIntent", 1)
                } else {
                    intent.putExtra("Databasefield", "Highlevel_Cards")
                    intent.putExtra("LoadIntent", 2)
                }

                // The German name is sent in every case, in addition to the name in the display
                // language.
                intent.putExtra("Card_Name_DE", carddetailsID.card_Name_DE)
                intent.putExtra("Card_Image", carddetailsID.card_Image)
                intent.putExtra("Card_Set_Image", carddetailsID.card_Set_Image)
                intent.putExtra("Color_Code", carddetailsID.color_Code)
                intent.putExtra("Card_Background_Code_Activated", carddetailsID.card_Background_Code_Activated)
                // setClass supplies the component that the empty Intent was built without, so
                // startActivity has a target.
                intent.setClass(context, CardsDetailsActivity::class.java)
                context.startActivity(intent)
            }
            4 -> {
                val activity = target as Context
                val freeFirebaseGet = payload as FirebaseSpins

                val sweetAlertDialog = SweetAlertDialog(activity, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                sweetAlertDialog.setCustomImage(R.mipmap.attention)
                sweetAlertDialog.setTitleText(activity.getString(R.string.free_spin_alert_dialog_1))
                sweetAlertDialog.setContentText(activity.getString(R.string.free_spin_alert_dialog_2))
                sweetAlertDialog.setCancelText(activity.getString(R.string.deletespin2))
                sweetAlertDialog.setConfirmText(activity.getString(R.string.deletespin1))
                sweetAlertDialog.showCancelButton(true)
                // Confirm deletes the spin by its ID (CallbackRouter kind 8), which cancels the dialog.
                sweetAlertDialog.setConfirmClickListener(CallbackRouter(freeFirebaseGet, 8))
                // Cancel only closes the dialog, and no spin is deleted.
                sweetAlertDialog.setCancelClickListener { obj: SweetAlertDialog -> obj.cancel() }

                // Showing a dialog on a finishing activity could throw BadTokenException, so in
                // that case the dialog is built but not shown. The cast also requires the context
                // to be an Activity.
                if (!(activity as Activity).isFinishing) {
                    sweetAlertDialog.show()
                }
            }
            5 -> {
                val activity = target as Context
                val listUserFirebase = payload as FirebaseUser

                /*===============================Start Message Nachricht===================================*/
                /*
                 * Jeder einzelne User kann Nachrichten erhalten.
                 */
                val nextActivity = Intent(activity, MessagePopupActivity::class.java)
                /*
                 * Die Push ID Token des Benutzers sind an der Stelle wichtig damit sieht man welcher Benutzer das ist.
                 */
                nextActivity.putExtra("Push_ID_Token", listUserFirebase.Push_ID_Token())
                nextActivity.putExtra("FacebookName", listUserFirebase.Facebook_Fullname())
                nextActivity.putExtra("FaceBookUID", listUserFirebase.Facebook_UID())
                // The MessagePopupActivity extra names the caller, and branch 9 sends
                // AdminUserActivity under the same key.
                nextActivity.putExtra("MessagePopupActivity", "ListUserAdapter")
                /*
                 * Wenn einen UserMessage vorhanden ist, wird es angezeigt.
                 */
                if (!TextUtils.isEmpty(listUserFirebase.User_Message_DE())) {
                    // TextUtils.isEmpty covers null as well as "", so an absent or blank message
                    // adds no User_Message_DE extra at all.
                    nextActivity.putExtra("User_Message_DE", listUserFirebase.User_Message_DE())
                }
                activity.startActivity(nextActivity)
                /*=============================== Ende Message Nachricht====================================*/
            }
            6 -> {
                // As in branch 1, target is the data and payload the context.
                val previewFeature = target as MainActivityModel
                val activity = payload as Context

                /*
                 * Bei activityContent 0 wird eine Activity der App per Klassenname gestartet, sonst ein Link geöffnet.
                 */
                if (previewFeature.activityContent == 0) {
                    // The class name is the package name plus activityName, e.g. package a.b with
                    // name Foo gives a.b.Foo. A name that matches no class is only printed, and
                    // nothing starts.
                    val intentName = activity.getPackageName() + "." + previewFeature.activityName
                    try {
                        val className = Class.forName(intentName)
                        val intent = Intent(activity, className)
                        activity.startActivity(intent)
                    } catch (e: ClassNotFoundException) {
                        e.printStackTrace()
                    }
                } else {
                    // In this case activityName holds a URI, which is handed to whichever app
                    // handles ACTION_VIEW for it.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(previewFeature.activityName))
                    activity.startActivity(intent)
                }
            }
            7 -> {
                val activity = target as Context
                val moreAppsInfo = payload as MoreAppsInfo

                // link goes straight to startActivity, so it must already be a complete Intent.
                activity.startActivity(moreAppsInfo.link)
            }
            8 -> {
                val activity = target as AdminCrazyClickActivity
                val field = payload as HashMap<String, Any?>
                /*
                 * Wenn das Formular korrekt ausgefüllt wurde, wird das Admin auf Firebase hochgeladen
                 */
                if (ErrorLogger.textLength(activity.editViews[0]) != 0 &&
                    ErrorLogger.textLength(activity.editViews[1]) != 0 &&
                    ErrorLogger.textLength(activity.editViews[2]) != 0 &&
                    ErrorLogger.textLength(activity.editViews[3]) != 0 &&
                    ErrorLogger.textLength(activity.editViews[4]) != 0 &&
                    ErrorLogger.textLength(activity.editViews[5]) != 0 &&
                    ErrorLogger.textLength(activity.editViews[6]) != 0 &&
                    ErrorLogger.textLength(activity.editViews[7]) != 0 &&
                    ErrorLogger.textLength(activity.editViews[8]) != 0 &&
                    ErrorLogger.textLength(activity.editViews[9]) != 0 &&
                    ErrorLogger.textLength(activity.editViews[10]) != 0
                ) {
                    // Edit fields 0 to 10 are parsed in order, each with toInt into its own CM_
                    // key. An entry that is not a whole number, such as 1.5, throws
                    // NumberFormatException before the upload, so nothing is sent. Keys parsed
                    // before it stay in the payload map.
                    field["CM_TimeLeft"] = activity.editViews[0]!!.text.toString().toInt()
                    field["CM_CoinAdReward"] = activity.editViews[1]!!.text.toString().toInt()
                    field["CM_ResumePlayPoints"] = activity.editViews[2]!!.text.toString().toInt()
                    field["CM_ScoreDividiereCoins"] = activity.editViews[3]!!.text.toString().toInt()
                    field["CM_ComboExtraTime1"] = activity.editViews[4]!!.text.toString().toInt()
                    field["CM_ComboExtraTime2"] = activity.editViews[5]!!.text.toString().toInt()
                    field["CM_ComboExtraTime3"] = activity.editViews[6]!!.text.toString().toInt()
                    field["CM_SpeedBooster"] = activity.editViews[7]!!.text.toString().toInt()
                    field["CM_PixelBooster"] = activity.editViews[8]!!.text.toString().toInt()
                    field["CM_SpeedBoosterCosts"] = activity.editViews[9]!!.text.toString().toInt()
                    field["CM_PixelBoosterCosts"] = activity.editViews[10]!!.text.toString().toInt()

                    val documentReference = activity.RealtimeFirebaseConfiguration.child("Crazy_Click")
                    // updateChildren writes every key of the map under Crazy_Click and leaves the
                    // other children of that node untouched.
                    documentReference.updateChildren(field)

                    // Success shows dark green text and scrolls to the top. post runs the scroll
                    // after the pending layout, so fullScroll works on the updated content.
                    activity.htmlText(activity.textViews[1]!!, activity.getString(R.string.crazyclick_admin_text_3))
                    activity.textViews[1]!!.setTextColor(Color.parseColor("#003300"))
                    activity.scrollView.post { activity.scrollView.fullScroll(View.FOCUS_UP) }
                } else {
                    // If any field is empty, red error text is shown and the view scrolls to the
                    // bottom, and nothing is written.
                    activity.htmlText(activity.textViews[1]!!, activity.getString(R.string.crazyclick_admin_text_2))
                    activity.textViews[1]!!.setTextColor(Color.parseColor("#FF0000"))
                    activity.scrollView.post { activity.scrollView.fullScroll(View.FOCUS_DOWN) }
                }
            }
            9 -> {
                val activity = target as AdminUserActivity
                val datasnapshot = payload as DataSnapshot

                /*===============================Start Message Nachricht===================================*/

                /*
                 * Jeder einzelne User kann Nachrichten erhalten.
                 */
                val nextActivity = Intent(activity, MessagePopupActivity::class.java)
                /*
                 * Die Push ID Token des Benutzers sind an der Stelle wichtig damit sieht man welcher Benutzer das ist.
                 */
                nextActivity.putExtra("Push_ID_Token", datasnapshot.child("Push_ID_Token").getValue(String::class.java))
                // Unlike branch 5, name and UID come from fields of the admin screen rather than
                // from the clicked snapshot. The token is null when the snapshot has no
                // Push_ID_Token child.
                nextActivity.putExtra("FacebookName", activity.facebookFullname)
                nextActivity.putExtra("FaceBookUID", activity.facebookUID)
                /*
                 * Wenn einen UserMessage vorhanden ist, wird es angezeigt.
                 */
                if (datasnapshot.hasChild("User_Message_DE")) {
                    // hasChild only checks that the child exists, so an empty message is still
                    // passed here, whereas branch 5 skips empty ones.
                    nextActivity.putExtra("User_Message_DE", datasnapshot.child("User_Message_DE").getValue(String::class.java))
                }
                nextActivity.putExtra("MessagePopupActivity", "AdminUserActivity")
                activity.startActivity(nextActivity)
                /*=============================== Ende Message Nachricht====================================*/
            }
            10 -> {
                val activity = target as CrazyClickActivity
                val crazyClickFlag = payload as SharedPreferences

                // Resuming costs resumePlayPoints coins. With exactly enough, e.g. 50 coins and a
                // cost of 50, the check passes and the negative amount is passed to saveusercoins.
                if (activity.coins >= activity.resumePlayPoints) {
                    activity.saveusercoins(-activity.resumePlayPoints)

                    crazyClickFlag.edit {
                        // CrazyClickResumeFlags is set to false only after the coins are charged,
                        // and before the play screen opens.
                        putBoolean("CrazyClickResumeFlags", false)
                    }

                    val fortsetzen = Intent(activity, CrazyClickPlayActivity::class.java)
                    activity.startActivity(fortsetzen)
                } else {
                    // The toast fills the string's format argument with the cost, and no coins are
                    // charged.
                    Toast.makeText(activity, activity.getString(R.string.crazyclick_toast_message_2, activity.resumePlayPoints), Toast.LENGTH_LONG).show()
                }
            }
            11 -> {
                val activity = target as CrazyClickPlayActivity
                val crazyClickFlag = payload as SharedPreferences

                /*
                 * Durch das anklicken kann man das Spiel pausieren.
                 */
                if (!activity.paused) {
                    // Pausing cancels both timers and nulls them, so a resume always creates new
                    // Timer objects, since a cancelled Timer cannot be scheduled again.
                    activity.paused = true

                    // Timer werden beendet
                    activity.gameTimer?.cancel()
                    activity.gameTimer = null

                    /*
                     * Andere Timer wird ebenfalls gestoppt.
                     */
                    activity.ballTimer?.cancel()
                    activity.ballTimer = null

                    activity.imageViews[1]!!.setImageResource(R.drawable.play)
                    activity.imageViews[2]!!.visibility = View.VISIBLE
                    activity.finished = true
                } else {
                    // Resume undoes each pause step: the icon goes back to pause, the overlay at
                    // index 2 is hidden again, and finished is cleared.
                    activity.paused = false
                    activity.imageViews[1]!!.setImageResource(R.drawable.pause)
                    activity.finished = false
                    activity.imageViews[2]!!.visibility = View.GONE

                    /*
                     * Timer werden wieder gestartet und das Spiel geht weiter.
                     */
                    activity.gameTimer = Timer()
                    activity.ballTimer = Timer()
                    // The game timer fires at once and then every 1000 ms. The ball timer's period
                    // is clickInterval plus the stored CrazyClickSpeed (default 0), e.g. 500 plus
                    // 200 gives 700 ms. The sum must be positive, or schedule throws
                    // IllegalArgumentException.
                    activity.gameTimer!!.schedule(PauseClickTimerTask(activity), 0, 1000)
                    activity.ballTimer!!.schedule(PauseClickSpeedTask(activity), 0, activity.clickInterval.toLong() + crazyClickFlag.getInt("CrazyClickSpeed", 0))
                }
            }
            12 -> {
                val activity = target as PuzzleActivity
                val editor = payload as SharedPreferences.Editor
                // rewardedAd is read once into a local, so the null check and the show call use
                // the same ad.
                val ad = activity.rewardedAd
                if (ad != null) {
                    // The reward unlocks all puzzles for 7 days (CallbackDispatcher, puzzle kind).
                    ad.setFullScreenContentCallback(PuzzleAdCallback(activity))
                    // The full-screen callback is set before show, so it is in place for the ad's
                    // events, and the editor goes to the reward handler.
                    ad.show(activity, CallbackDispatcher(15, editor, activity))
                } else {
                    // Without a loaded ad the user is told so and the activity is recreated, which
                    // runs its setup again.
                    Toast.makeText(activity, activity.getString(R.string.puzzle_toast_message_2), Toast.LENGTH_LONG).show()
                    activity.recreate()
                }
            }
            13 -> {
                val retrieveFacebookValues = target as SharedPreferences
                val activity = payload as PuzzlePlayActivity

                /*
                 * Der gespeicherte Highscore wird gelöscht.
                 * Flags: FLAG_ACTIVITY_CLEAR_TOP - Wenn die zu startende Activity bereits in einem Task ausgeführt wird,
                 * werden alle Activities über dieser Activity beendet und ein Start dieser Activity Intent zugestellt.
                 */
                retrieveFacebookValues.edit { remove("PuzzleHighScore") }
                val i = Intent(activity, PuzzleActivity::class.java)
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // finish comes before startActivity, but both only take effect after onClick
                // returns, so the new PuzzleActivity still starts. CLEAR_TOP closes any activities
                // above an existing PuzzleActivity.
                activity.finish()
                activity.startActivity(i)
                /**
                 * Der Flag kann auf einen Task angewendet werden, zu dem eine Activity gehört.
                 * Wenn die Activity gestartet wird, wird sie in einem vorhandenen Task gestartet,
                 * der ihre Affinität (Zugehörigkeit) erfüllt, und nicht in einem neuen.
                 * Dies entspricht der in der XML-Datei für die <activity>-Tags gesetzten taskAffinity-Eigenschaft.
                 * */
            }
        }
    }
}
