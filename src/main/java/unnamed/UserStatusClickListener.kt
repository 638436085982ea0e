/*
 * On click, writes the status name chosen by mStatus and the mTimestamp value under User/<full
 * name>_<UID> in one updateChildren call, leaving the node's other children untouched.
 */
package unnamed

import android.view.View
import com.cm.help.firebase.FirebaseUser
import com.google.firebase.database.FirebaseDatabase

class UserStatusClickListener(
        private val mTimestamp: String?,
        private val mUser: FirebaseUser,
        private val mStatus: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Codes 0 to 3 map to named roles; any other code, negatives included, becomes "user".
        val status = when (mStatus) {
            0 -> "admin"
            1 -> "moderator"
            2 -> "cmfmember"
            3 -> "vip"
            else -> "user"
        }

        val updateInfo = HashMap<String, Any>()
        updateInfo["App_Userstatus"] = status
        // A null timestamp throws here, before anything is written.
        updateInfo["App_Userstatus_Since"] = mTimestamp!!

        FirebaseDatabase
                .getInstance()
                .reference
                .child("User").child(mUser.Facebook_Fullname() + "_" + mUser.Facebook_UID())
                .updateChildren(updateInfo)
    }
}
