package unnamed

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.cm.help.BaseActivity

/**
 * Download-complete broadcast: shows the activity's popup with the name and file of the download
 * that the broadcast names, read from the DownloadManager.
 */
class DownloadCompleteReceiver(val activity: BaseActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) return
        val query = DownloadManager.Query().setFilterById(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1))
        val cursor = context.getSystemService(DownloadManager::class.java).query(query) ?: return
        cursor.use {
            if (!it.moveToFirst()) return
            activity.broadcast_receiver_title = it.getString(it.getColumnIndexOrThrow(DownloadManager.COLUMN_TITLE))
            activity.broadcast_receiver_text = it.getString(it.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
        }
        activity.popup_message_head = activity.broadcast_receiver_title
        activity.popup_message_title = activity.broadcast_receiver_text
        activity.popupMessage()
    }
}
