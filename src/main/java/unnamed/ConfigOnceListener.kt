package unnamed

import android.app.Activity
import com.cm.help.BaseActivity
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * GDPR consent gate: when Google/Show_DSGVO_Activated is 1 the consent information is updated
 * and the form shown where required (CallbackDispatcher, then ConsentFormCallback); otherwise the
 * consent step counts as done.
 */
class ConfigOnceListener(val baseActivity: BaseActivity, val activity: Activity) : ValueEventListener {

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        if (dataSnapshot.child("Google").child("Show_DSGVO_Activated").getValue(Int::class.java) == 1) {
            val params = ConsentRequestParameters.Builder().build()
            baseActivity.consentInformation = UserMessagingPlatform.getConsentInformation(activity)
            baseActivity.consentInformation.requestConsentInfoUpdate(activity, params,
                CallbackDispatcher(0, this, activity), SwitchCallback(0))
        } else {
            consentDone()
        }
    }

    // Marks the first-start consent step as passed.
    fun consentDone() {
        baseActivity.getSharedPreferences("FirstStart", 0).edit().putString("FirstStartDSGVO", "false").apply()
    }

    override fun onCancelled(databaseError: DatabaseError) {
        ErrorLogger.logError(databaseError, ErrorLogger.buildMessage(databaseError, "databaseError", "BaseActivity: "), "DSGVO")
    }
}
