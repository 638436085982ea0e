package unnamed

import android.view.View
import com.cm.help.firebase.FirebaseUser
import com.google.firebase.database.FirebaseDatabase

/**
 * Open and close buttons of the user list: [kind] 0 activates the user again, any other value
 * bans the user (Activated_User 1 or 0 on the record).
 */
class UserToggleClickListener(private val user: FirebaseUser, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val update = HashMap<String, Any>()
        update["Activated_User"] = if (kind == 0) 1 else 0
        FirebaseDatabase.getInstance().reference
            .child("User").child(user.Facebook_Fullname() + "_" + user.Facebook_UID())
            .updateChildren(update)
    }
}
