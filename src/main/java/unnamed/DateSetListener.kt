package unnamed

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.cm.help.adminfiles.AdminEventsActivity

class DateSetListener(activity: AdminEventsActivity) : DatePickerDialog.OnDateSetListener {
  private val activity = activity

  override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
    // Writes the picked date into the first time view as dd.MM.yyyy; the picker's month is
    // zero-based.
    this.activity.timeViews[0]!!.setText(String.format("%02d.%02d.%04d", dayOfMonth, month + 1, year))
  }
}
