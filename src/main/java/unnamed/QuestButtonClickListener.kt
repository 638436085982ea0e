/*
 * On click, starts QuestsActivity from the held MainActivity, passing questId as an Int extra
 * under the key VikingQuestActivity.
 */
package unnamed

import android.content.Intent
import android.view.View

import com.cm.help.MainActivity
import com.cm.help.QuestsActivity

class QuestButtonClickListener(
    @JvmField val activity: MainActivity,
    @JvmField val questId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {

        val i = MainActivity.DEFAULT_INDEX

        val intent = Intent(activity, QuestsActivity::class.java)
        intent.putExtra("VikingQuestActivity", questId)
        activity.startActivity(intent)
    }
}
