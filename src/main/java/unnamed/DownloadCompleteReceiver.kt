package unnamed

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.cm.help.BaseActivity

/**
 * Download-complete broadcast: shows the activity's popup with the name and file of the finished
 * download, as DownloadProgressTask left them.
 */
class DownloadCompleteReceiver(val activity: BaseActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE || activity.broadcast_receiver_title == null) return
        activity.popup_message_head = activity.broadcast_receiver_title
        activity.popup_message_title = activity.broadcast_receiver_text
        activity.popupMessage()
    }
}
