/*
 * Writes the picked time into timeViews[1] as hours, minutes and zero seconds.
 */
package unnamed

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.cm.help.adminfiles.AdminEventsActivity

class TimeSetListener(activity: AdminEventsActivity): TimePickerDialog.OnTimeSetListener {
  private val activity = activity

  override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
    // For 9:05 this sets "09:05:00"; a null entry throws.
    this.activity.timeViews[1]!!.setText(String.format("%02d:%02d:%02d", hourOfDay, minute, 0))
    return
  }
}
