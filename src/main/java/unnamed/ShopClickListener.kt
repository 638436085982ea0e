/*
 * Handles shop taps, and type chooses the action: 0 shows a rewarded ad, 1 buys the pixel booster,
 * and any other value buys the speed booster. A purchase deducts the cost through the activity,
 * saves the booster value in shared preferences and recreates the activity. When coins fall short,
 * a toast shows the price instead.
 */
package unnamed

import android.content.SharedPreferences
import android.util.Log
import android.view.View
import android.widget.Toast
import com.cm.help.R
import com.cm.help.crazyclick.CrazyClickRewardedAdCallback
import com.cm.help.crazyclick.CrazyClickShopActivity

class ShopClickListener(activity: CrazyClickShopActivity, sharedPreferences: SharedPreferences, type: Int): View.OnClickListener {
  private val activity = activity
  private val sharedPreferences = sharedPreferences
  private val type = type

  /**
   * The two-argument form builds the rewarded-ad listener, type 0.
   */
  constructor(sharedPreferences: SharedPreferences, activity: CrazyClickShopActivity): this(activity, sharedPreferences, 0)

  override fun onClick(view: View?) {
    when (this.type) {
      0 -> {
        // The editor is opened before the ad shows and is handed to CallbackDispatcher together
        // with the activity.
        val editor = this.sharedPreferences.edit()
        val rewardedAd = this.activity.rewardedAd
        if (rewardedAd != null) {
          rewardedAd.setFullScreenContentCallback(CrazyClickRewardedAdCallback(this.activity))
          // rewardedAd is read again after the callback is set; if it is null by then, the
          // activity is recreated instead of only logging.
          val currentRewardedAd = this.activity.rewardedAd
          if (currentRewardedAd != null) {
            currentRewardedAd.show(this.activity, CallbackDispatcher(14, this.activity, editor))
            return
          }
          Log.d("loadRewardedVideoAd", "The rewarded ad wasn\'t ready yet.")
          this.activity.recreate()
          return
        }
        Log.d("loadRewardedVideoAd", "The rewarded ad wasn\'t ready yet.")
        return
      }
      1 -> {
        // An equal balance is enough: 50 coins against a cost of 50 buys the booster.
        if (this.activity.coins >= this.activity.pixelBoosterCost) {
          this.activity.saveusercoins(0 - this.activity.pixelBoosterCost)
          val editor_1 = this.sharedPreferences.edit()
          editor_1.putInt("CrazyClickDPPixel", this.activity.pixelBooster)
          editor_1.apply()
          this.activity.recreate()
          return
        }
        Toast.makeText(this.activity, this.activity.getString(R.string.crazyclick_toast_message_3, this.activity.pixelBoosterCost), 1).show()
        return
      }
      else -> {
        if (this.activity.coins >= this.activity.speedBoosterCost) {
          this.activity.saveusercoins(0 - this.activity.speedBoosterCost)
          val editor_2 = this.sharedPreferences.edit()
          editor_2.putInt("CrazyClickSpeed", this.activity.speedBooster)
          editor_2.apply()
          this.activity.recreate()
          return
        }
        Toast.makeText(this.activity, this.activity.getString(R.string.crazyclick_toast_message_3, this.activity.speedBoosterCost), 1).show()
        return
      }
    }
  }
}
