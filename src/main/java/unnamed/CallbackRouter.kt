/*
 * Routes several unrelated dialog, navigation, ad and login callbacks through one class. The
 * constructor's kind code picks the branch, and target is cast to the type that branch expects, so
 * a mismatched pair fails with a ClassCastException when the callback fires. Dialog clicks and
 * earned-reward events switch on kind. Navigation selection and the Graph JSON callback ignore
 * kind and depend only on target's type.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import android.view.MenuItem
import cn.pedant.SweetAlert.SweetAlertDialog
import com.cm.help.BaseActivity
import com.cm.help.EventActivity
import com.cm.help.FacebookLogoutActivity
import com.cm.help.FreeSpinsActivity
import com.cm.help.GalerieActivity
import com.cm.help.ImportantActivity
import com.cm.help.MainActivity
import com.cm.help.PaypalActivity
import com.cm.help.R
import com.cm.help.SettingsActivity
import com.cm.help.TeamActivity
import com.cm.help.VillageActivity
import com.cm.help.adapter.SpinDataDeleteListener
import com.cm.help.crazyclick.CrazyClickActivity
import com.cm.help.crazyclick.RewardedAdCallback
import com.cm.help.crazyclick.CrazyClickHighscoreActivity
import com.cm.help.crazyclick.CrazyClickShopActivity
import com.cm.help.crazyclick.CrazyClickRewardedAdCallback
import com.cm.help.firebase.FirebaseSpins
import com.cm.help.puzzle.PuzzleActivity
import com.cm.help.puzzle.PuzzleAdCallback
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.material.navigation.NavigationView
import com.google.firebase.database.FirebaseDatabase
import org.json.JSONException
import org.json.JSONObject

/**
 * Shared implementation of many single-method callbacks; [kind] selects the behaviour
 * and [target] is the object the callback acts on.
 */
class CallbackRouter(val target: Any, val kind: Int) :
    NavigationView.OnNavigationItemSelectedListener, GraphRequest.GraphJSONObjectCallback, SweetAlertDialog.OnSweetClickListener,
    OnUserEarnedRewardListener {

    /**
     * Kinds 6, 7 and 8 have their own branches. Any other kind is treated as the highscore reset
     * confirmation, so an unexpected kind ends in a cast to CrazyClickHighscoreActivity.
     */
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        when (kind) {
            6 -> {
                val activity = target as MainActivity
                // Any stored status other than "vip", including an absent one, takes the ad path.
                // That path reads the remote configuration once and passes the still-open dialog
                // to InitialAdListener.
                if (activity.getFirstStartSharedPreferences("App_Userstatus") != "vip") {
                    activity.RealtimeFirebaseConfiguration.addListenerForSingleValueEvent(
                        MainActivity.InitialAdListener(activity, sweetAlertDialog))
                } else {
                    // If no app handles the VIEW intent, the catch opens a store listing instead,
                    // and that second startActivity is not guarded.
                    try {
                        activity.startActivity(Intent("android.intent.action.VIEW",
                            Uri.parse("https://t.me/c/1000000000/1")))
                    } catch (e: ActivityNotFoundException) {
                        activity.startActivity(Intent("android.intent.action.VIEW",
                            Uri.parse("http://play.google.com/store/apps/details?id=org.telegram.messenger")))
                    }
                }
            }
            7 -> {
                // Here target is an editor the caller already obtained. apply() writes in the
                // background, so the flag may not be on disk yet when the dialog closes.
                val editor = target as SharedPreferences.Editor
                editor.putBoolean("speederInfoText", true)
                editor.apply()
                sweetAlertDialog.dismissWithAnimation()
            }
            8 -> {
                val spins = target as FirebaseSpins
                // Builds the path Free_Spins/Free_Spins_Data/ID_<spin_ID>; for spin_ID 12 the last
                // segment is ID_12. The listener receives a single snapshot of that node.
                FirebaseDatabase.getInstance().reference.child("Free_Spins").child("Free_Spins_Data")
                    .child("ID_" + spins.spin_ID)
                    .addListenerForSingleValueEvent(SpinDataDeleteListener())
                // The dialog is cancelled at once, without waiting for the database read to
                // finish.
                sweetAlertDialog.cancel()
            }
            else -> {
                val activity = target as CrazyClickHighscoreActivity
                activity.resetcrazyclickuserscore()
                sweetAlertDialog.cancel()
            }
        }
    }

    /**
     * Each known menu id starts its activity on top of the current one, and unknown ids do
     * nothing. Returning false tells NavigationView not to mark the tapped item as selected.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        val activity = target as BaseActivity
        when (menuItem.itemId) {
            R.id.StartMenuCrazyClickActivity -> activity.startActivity(Intent(activity, CrazyClickActivity::class.java))
            R.id.StartMenuEventActivity -> activity.startActivity(Intent(activity, EventActivity::class.java))
            R.id.StartMenuFacebookActivity -> activity.startActivity(Intent(activity, FacebookLogoutActivity::class.java))
            R.id.StartMenuFreeSpinsActivity -> activity.startActivity(Intent(activity, FreeSpinsActivity::class.java))
            R.id.StartMenuGalerieActivity -> activity.startActivity(Intent(activity, GalerieActivity::class.java))
            R.id.StartMenuImportantActivity -> activity.startActivity(Intent(activity, ImportantActivity::class.java))
            R.id.StartMenuPuzzleActivity -> activity.startActivity(Intent(activity, PuzzleActivity::class.java))
            R.id.StartMenuSettingsActivity -> activity.startActivity(Intent(activity, SettingsActivity::class.java))
            R.id.StartMenuTeamActivity -> activity.startActivity(Intent(activity, TeamActivity::class.java))
            R.id.StartMenuVIPActivity -> activity.startActivity(Intent(activity, PaypalActivity::class.java))
            R.id.StartMenuVillageActivity -> activity.startActivity(Intent(activity, VillageActivity::class.java))
            else -> {
            }
        }
        return false
    }

    /**
     * Kinds 9 and 11 pick their activities, and every other kind is treated as the puzzle screen.
     * The non-null assertion throws if the activity's rewardedAd is null by the time the reward
     * arrives.
     */
    override fun onUserEarnedReward(reward: RewardItem) {
        when (kind) {
            9 -> {
                val activity = target as CrazyClickActivity
                val ad = activity.rewardedAd!!
                // The full-screen callback is installed at reward time, so the activity-specific
                // callback handles the ad's remaining full-screen events.
                ad.setFullScreenContentCallback(RewardedAdCallback(activity))
            }
            11 -> {
                val activity = target as CrazyClickShopActivity
                val ad = activity.rewardedAd!!
                ad.setFullScreenContentCallback(CrazyClickRewardedAdCallback(activity))
            }
            else -> {
                val activity = target as PuzzleActivity
                val ad = activity.rewardedAd!!
                ad.setFullScreenContentCallback(PuzzleAdCallback(activity))
            }
        }
    }

    /**
     * Both arguments are asserted non-null, so a null response or object throws before any field
     * is set.
     */
    override fun onCompleted(jsonObject: JSONObject?, graphResponse: GraphResponse?) {
        val activity = (target as FacebookAuthHolder).activity
        Log.i("LoginActivity", graphResponse!!.toString())
        val json = jsonObject!!
        try {
            // Fields are assigned in order. If, for example, last_name is missing, name, id and
            // the picture URL are already stored, while the two name fields and the email keep
            // their old values.
            activity.loginKeyPrefix = json.getString("name")
            activity.facebookUid = json.getString("id")
            // The picture URL is built from the uid assigned just above, so it depends on that
            // line succeeding first.
            activity.facebookImage = "https://graph.facebook.com/" + activity.facebookUid + "/picture?type=large"
            activity.facebookLastName = json.getString("last_name")
            activity.facebookFirstName = json.getString("first_name")
        } catch (e: JSONException) {
            e.printStackTrace()
            return
        }
        // The e-mail permission may be missing; fall back to a placeholder text.
        try {
            activity.facebookEmail = json.getString("email")
        } catch (e: Exception) {
            activity.facebookEmail = "Keine vorhanden"
        }
    }

}
