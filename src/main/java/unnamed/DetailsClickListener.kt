package unnamed

import android.view.View
import com.cm.help.CardsDetailsActivity
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

/**
 * Card details buttons. [kind] 0 closes the page. 1 and 2 (admin and moderator only) take the
 * "hot item" mark off (1) or put it on (2): Card_Background_Code_Activated of the card, found by
 * its German name in the card list the extras name, becomes "0" or "1".
 */
class DetailsClickListener(val activity: CardsDetailsActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            activity.finish()
            return
        }
        val extras = activity.intent.extras ?: return
        val value = if (kind == 1) "0" else "1"
        FirebaseDatabase.getInstance().reference.child("Cards").child(extras.getString("Databasefield")!!)
            .orderByChild("Card_Name_DE").equalTo(extras.getString("Card_Name_DE"))
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    for (card in dataSnapshot.children) {
                        card.ref.child("Card_Background_Code_Activated").setValue(value)
                    }
                    activity.intent.putExtra("Card_Background_Code_Activated", value)
                    activity.recreate()
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    ErrorLogger.logError(databaseError, ErrorLogger.buildMessage(databaseError, "databaseError", "CardsDetailsActivity: "), "CardsDetailsActivity")
                }
            })
    }
}
