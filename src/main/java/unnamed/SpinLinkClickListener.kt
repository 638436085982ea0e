package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import com.cm.help.adapter.FreeSpinsAdapter
import com.cm.help.firebase.FirebaseSpins
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue

/**
 * Opens a free spin link. The first time on this device the spin is marked as collected
 * (Settings/SpinLinkId<id>) and, while Spins_Automatic_Views is 1, its Spin_Views count goes up.
 * [deleteBefore] is the age limit of the automatic delete, kept for the caller.
 */
class SpinLinkClickListener(
    val context: Context,
    val preferences: SharedPreferences,
    val adapter: FreeSpinsAdapter,
    val spin: FirebaseSpins,
    val showViews: Long?,
    val deleteBefore: Long
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (preferences.getInt("SpinLinkId" + spin.spin_ID, 0) != spin.spin_ID) {
            preferences.edit().putInt("SpinLinkId" + spin.spin_ID, spin.spin_ID).apply()
            if (showViews != null && showViews.toInt() == 1) {
                FirebaseDatabase.getInstance().reference.child("Free_Spins").child("Free_Spins_Data")
                    .child("ID_" + spin.spin_ID).child("Spin_Views").setValue(ServerValue.increment(1))
            }
            adapter.notifyDataSetChanged()
        }
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(spin.spin_Link)))
    }
}
