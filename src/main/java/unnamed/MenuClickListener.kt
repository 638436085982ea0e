package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import com.cm.help.BaseActivity
import com.cm.help.MainActivity

/**
 * Buttons in the drawer header: [kind] 0 opens the start page, 1 the homepage, 2 the help
 * page's Facebook page, any other the CMF Facebook page.
 */
class MenuClickListener(val activity: BaseActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = when (kind) {
            0 -> Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            1 -> Intent(Intent.ACTION_VIEW, Uri.parse("https://helpsite.example/"))
            2 -> Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sample.page"))
            else -> Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/SampleChannel01"))
        }
        activity.startActivity(intent)
    }
}
