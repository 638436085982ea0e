/*
 * Turns swipe-to-refresh, dialog-click, rewarded-ad and consent-update callbacks into
 * activity-specific actions, with kind choosing the branch and target and argument cast to
 * whatever types that branch needs. Refresh callbacks do no loading themselves: they post a
 * MultiTaskRunnable with a branch-specific code to the main looper after a delay. Reward callbacks
 * record the reward through a SharedPreferences.Editor, show a toast and recreate the activity so
 * it rebuilds with the new state. If kind and the supplied objects don't match, the casts throw
 * ClassCastException when the callback fires, not when the dispatcher is built.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.pedant.SweetAlert.SweetAlertDialog

import com.cm.help.CardsActivity
import com.cm.help.FAQActivity
import com.cm.help.FreeSpinsActivity
import com.cm.help.MainActivity
import com.cm.help.R
import com.cm.help.SaisonActivity
import com.cm.help.SetsActivity
import com.cm.help.SpeederActivity
import com.cm.help.TippsActivity
import com.cm.help.VillageActivity
import com.cm.help.adminfiles.AdminListUserActivity
import com.cm.help.crazyclick.CrazyClickActivity
import com.cm.help.crazyclick.CrazyClickHighscoreActivity
import com.cm.help.crazyclick.CrazyClickShopActivity
import com.cm.help.puzzle.PuzzleActivity
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * Shared implementation of several callback interfaces; [kind] selects the behaviour where
 * one interface serves more than one caller.
 */
class CallbackDispatcher(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener, SwipeRefreshLayout.OnRefreshListener, SweetAlertDialog.OnSweetClickListener, OnUserEarnedRewardListener {

    /**
     * Maps kind to a runnable code: 2→17, 3→18, 4→19, 6→20, 7→21, 8→23, 9→25, 10→26, 11→27. Any
     * other kind, including 12 and 14, falls to the last branch, code 28, and needs a
     * CrazyClickHighscoreActivity as target.
     */
    override fun onRefresh() {
        when(kind){
            2 -> {
                val activity = target as com.cm.help.CardsActivity
                val options = argument as FirebaseRecyclerOptions<*>

                // The Handler is bound to the main looper, so the runnable runs on the UI thread
                // one second later whatever thread called onRefresh; this method never touches the
                // refresh indicator itself.
                val delayHelper = Handler(Looper.getMainLooper())
                delayHelper.postDelayed(MultiTaskRunnable(17, activity, options), 1000)
            }
            3 -> {
                val activity = target as com.cm.help.FAQActivity
                val options = argument as FirebaseRecyclerOptions<*>

                val delayHelper = Handler(Looper.getMainLooper())
                delayHelper.postDelayed(MultiTaskRunnable(18, activity, options), 1000)
            }
            4 -> {
                val activity = target as com.cm.help.FreeSpinsActivity
                val options = argument as FirebaseRecyclerOptions<*>

                val delayHelper = Handler(Looper.getMainLooper())
                delayHelper.postDelayed(MultiTaskRunnable(19, activity, options), 1000)
            }
            6 -> {
                val activity = target as com.cm.help.SaisonActivity
                val options = argument as FirebaseRecyclerOptions<*>

                val delayHelper = Handler(Looper.getMainLooper())
                delayHelper.postDelayed(MultiTaskRunnable(20, activity, options), 1000)
            }
            7 -> {
                val activity = target as com.cm.help.SetsActivity
                val options = argument as FirebaseRecyclerOptions<*>

                val delayHelper = Handler(Looper.getMainLooper())
                delayHelper.postDelayed(MultiTaskRunnable(21, activity, options), 1000)
            }
            8 -> {
                val activity = target as com.cm.help.SpeederActivity
                val options = argument as FirebaseRecyclerOptions<*>

                val delayHelper = Handler(Looper.getMainLooper())
                delayHelper.postDelayed(MultiTaskRunnable(23, activity, options), 1000)
            }
            9 -> {
                val activity = target as com.cm.help.TippsActivity
                val options = argument as FirebaseRecyclerOptions<*>

                val delayHelper = Handler(Looper.getMainLooper())
                delayHelper.postDelayed(MultiTaskRunnable(25, activity, options), 1000)
            }
            10 -> {
                val activity = target as com.cm.help.VillageActivity
                val options = argument as FirebaseRecyclerOptions<*>

                val delayHelper = Handler(Looper.getMainLooper())
                delayHelper.postDelayed(MultiTaskRunnable(26, activity, options), 1000)
            }
            11 -> {
                val activity = target as com.cm.help.adminfiles.AdminListUserActivity
                val options = argument as FirebaseRecyclerOptions<*>

                val delayHelper = Handler(Looper.getMainLooper())
                // The admin user list is the only branch that waits 2000 ms instead of 1000.
                delayHelper.postDelayed(MultiTaskRunnable(27, activity, options), 2000)
            }
            else -> {
                val activity = target as com.cm.help.crazyclick.CrazyClickHighscoreActivity
                val options = argument as FirebaseRecyclerOptions<*>

                val delayHelper = Handler(Looper.getMainLooper())
                delayHelper.postDelayed(MultiTaskRunnable(28, activity, options), 1000)
            }
        }
    }

    /**
     * Ignores kind: target must always be a MainActivity and argument the intent to launch. Users
     * whose stored status is not exactly "vip" go through a one-shot listener on
     * RealtimeFirebaseConfiguration, which receives the activity, the intent and the dialog.
     */
    override fun onClick(sweetAlertDialog: SweetAlertDialog?) {
        val activity = target as com.cm.help.MainActivity
        val telegramDownload = argument as Intent
        if (activity.getFirstStartSharedPreferences("App_Userstatus") != "vip") {
            // The dialog is force-unwrapped here, so a null dialog throws NullPointerException on
            // this path, while the VIP path never reads it.
            activity.RealtimeFirebaseConfiguration
                .addListenerForSingleValueEvent(
                    MainActivity.InitialAdIntentListener(activity, telegramDownload, sweetAlertDialog!!)
                )
        } else {
            // VIP users launch the intent directly; if no installed app can handle it, the catch
            // opens the Play Store listing for the Telegram package instead.
            try {
                activity.startActivity(telegramDownload)
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=org.telegram.messenger")
                    )
                )
            }
        }
    }

    /**
     * Kinds 12 and 14 differ only in the activity type; every other kind takes the puzzle branch,
     * where target and argument swap roles, with the editor as target and the activity as
     * argument.
     */
    override fun onUserEarnedReward(reward: RewardItem) {
        when(kind) {
            12 -> {
                val activity = (target) as CrazyClickActivity
                val editorObject = argument as SharedPreferences.Editor

                // The same coinAdReward value is saved and shown in the formatted toast, so the
                // message matches the amount credited.
                activity.saveusercoins(activity.coinAdReward)
                Toast.makeText(activity, activity.getString(R.string.crazyclick_toast_message_1, activity.coinAdReward), Toast.LENGTH_LONG).show()
                editorObject.putBoolean("CrazyClickRewardUse", true)
                // apply updates the in-memory preferences at once and writes to disk later, so the
                // activity recreated below already sees the flag as true.
                editorObject.apply()

                Log.d("loadRewardedVideoAd", "User earned the reward.")
                activity.recreate()
            }
            14 -> {
                val activity = (target) as CrazyClickShopActivity
                val editorObject = argument as SharedPreferences.Editor

                activity.saveusercoins(activity.coinAdReward)
                Toast.makeText(activity, activity.getString(R.string.crazyclick_toast_message_1, activity.coinAdReward), Toast.LENGTH_LONG).show()
                editorObject.putBoolean("CrazyClickRewardUse", true)
                editorObject.apply()

                Log.d("loadRewardedVideoAd", "User earned the reward.")
                activity.recreate()
            }
            else -> {
                val editorObject = (target) as SharedPreferences.Editor
                val activity = argument as PuzzleActivity

                editorObject.putInt("ShowAllPuzzles", 1)
                // Seconds since the epoch, truncated to Int: 1,700,000,000,123 ms becomes
                // 1,700,000,000. Second counts above 2,147,483,647 do not fit and wrap to negative
                // values.
                val currentTime = (System.currentTimeMillis() / 1000).toInt()
                editorObject.putInt("ShowAllPuzzlesSystemTime", currentTime)
                editorObject.apply()

                Toast.makeText(activity, activity.getString(R.string.puzzle_toast_message_1), Toast.LENGTH_LONG).show()
                Log.d("loadRewardedVideoAd", "User earned the reward.")
                // recreate comes after the preference writes and the toast, so the rebuilt puzzle
                // screen reads ShowAllPuzzles as 1.
                activity.recreate()
            }
        }
    }

    /**
     * Must be called with a ConfigOnceListener as target and an Activity as argument. The form is
     * loaded and shown only when the consent SDK says one is required. The wrapped listener is
     * handed to ConsentFormCallback, which receives the outcome.
     */
    override fun onConsentInfoUpdateSuccess() {
        val configuration = ((target) as ConfigOnceListener)
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(argument as Activity, ConsentFormCallback(configuration))
    }
}
