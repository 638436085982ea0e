package unnamed

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import com.cm.help.BaseActivity
import com.cm.help.FacebookAuthActivity
import com.cm.help.MaintenanceModeActivity
import com.cm.help.UserLoginListener
import com.cm.help.adminfiles.AdminEventsActivity
import com.cm.help.puzzle.PuzzlePlayActivity
import com.google.firebase.auth.FirebaseAuth
import java.util.Date

/**
 * Delayed or posted steps. [kind] 14: offline screens give way to the no-internet screen.
 * 16: once the Facebook profile and the Firebase sign-in are there, the user record is written
 * (UserLoginListener) and the continue button shown; until then it checks again every second.
 * 17: scrolls the events admin screen to the top after saving. 18: one second of the puzzle
 * clock.
 */
class DelayedConnectionCheck(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            14 -> {
                val activity = target as BaseActivity
                if (!activity.isConnected) {
                    val intent = Intent(activity, MaintenanceModeActivity::class.java)
                    intent.putExtra("NoInternet", 1)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
            16 -> {
                val activity = target as FacebookAuthActivity
                if (activity.isFinishing || !activity.acceptCheckBox.isChecked) return
                if (activity.facebookUid == null || activity.loginKeyPrefix == null || FirebaseAuth.getInstance().currentUser == null) {
                    activity.contactButton.visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed(this, 1000)
                    return
                }
                val userKey = activity.loginKeyPrefix + "_" + activity.facebookUid
                val editor = activity.getSharedPreferences("FirstStart", 0).edit()
                activity.RealtimeFirebaseUser.child(userKey).addListenerForSingleValueEvent(
                    UserLoginListener(activity, userKey, activity.loginKeyPrefix, editor))
                activity.facebookHeadView.visibility = View.VISIBLE
                activity.facebookLoginButton.visibility = View.VISIBLE
            }
            17 -> (target as AdminEventsActivity).scrollView.smoothScrollTo(0, 0)
            else -> {
                val activity = target as PuzzlePlayActivity
                activity.count++
                activity.time = activity.df.format(Date(activity.count * 1000L))
                activity.textViews[0]?.text = activity.time
            }
        }
    }
}
