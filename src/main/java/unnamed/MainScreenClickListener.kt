package unnamed

import android.content.Intent
import android.view.View
import com.cm.help.CardsActivity
import com.cm.help.ImportantActivity
import com.cm.help.MainActivity

// action selects which button of the main screen this listener handles
class MainScreenClickListener(private val activity: MainActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Action 0 opens CardsActivity with an int extra, and any other value opens
        // ImportantActivity through ActivityLauncher.
        when (action) {
            0 -> {
                val intent = Intent(activity, CardsActivity::class.java)
                intent.putExtra("CardsActivity", 1)
                activity.startActivity(intent)
            }
            else -> ActivityLauncher.startChecked(activity, "this\$0", activity, ImportantActivity::class.java)
        }
    }
}
