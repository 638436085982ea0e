package unnamed

import android.app.DownloadManager
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.cm.help.BaseActivity

/**
 * Runs on its own thread: polls the DownloadManager entry [reference] twice a second and shows
 * the percent on the screen's progress bar and text until the download ends. [kind] 0 is an app
 * file, 1 a picture; both are followed the same way.
 */
class DownloadProgressTask(
    val activity: BaseActivity,
    val reference: Long,
    val manager: DownloadManager,
    val progressBar: ProgressBar?,
    val textView: TextView?,
    val subject: String,
    val kind: Int
) : Runnable {
    override fun run() {
        activity.runOnUiThread { progressBar?.visibility = View.VISIBLE }
        var running = true
        while (running) {
            val cursor = manager.query(DownloadManager.Query().setFilterById(reference)) ?: return
            cursor.use {
                if (!it.moveToFirst()) return
                val done = it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                val total = it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                val status = it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                val percent = if (total > 0) (done * 100 / total).toInt() else 0
                if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) running = false
                activity.runOnUiThread {
                    progressBar?.progress = percent
                    textView?.text = "$percent %"
                    if (!running) progressBar?.visibility = View.GONE
                }
            }
            if (running) Thread.sleep(500)
        }
    }
}
