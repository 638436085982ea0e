/*
 * Click listener for the message popup, where kind selects the action. Kinds 0, 2 and 3 only
 * finish the activity. Kind 1 clears the user's stored message fields in the realtime database and
 * returns to MainActivity. Any other kind checks the typed message: an empty one shows an error,
 * and otherwise a blocking dialog appears while ML Kit identifies the message's language and hands
 * the result to IdentifiedLanguageHandler.
 */
package unnamed

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.cm.help.MainActivity
import com.cm.help.R
import com.cm.help.popup.MessagePopupActivity
import com.google.mlkit.nl.languageid.LanguageIdentification
import java.util.HashMap

class MessagePopupClickListener(
    @JvmField val activity: MessagePopupActivity,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                activity.finish()
            }
            1 -> {
                val map = HashMap<String, Any>()
                // Both language variants are overwritten with empty strings, so a single
                // updateChildren call clears both.
                map.put("User_Message_DE", "")
                map.put("User_Message_EN", "")
                // Throws NullPointerException if the bundle or its LoginUserChild entry is
                // missing.
                activity.RealtimeFirebaseUser.child(activity.bundle!!.getString("LoginUserChild")!!).updateChildren(map)
                val intent = Intent(activity, MainActivity::class.java)
                // With CLEAR_TOP, any activities above an existing MainActivity in the task are
                // removed.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP  or Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.finish()
                activity.startActivity(intent)
            }
            2 -> {
                activity.finish()
            }
            3 -> {
                activity.finish()
            }
            else -> {
                if (activity.message.text.toString().length == 0) {
                    // Empty message: show the info text in red instead of sending
                    activity.infotext.visibility = View.VISIBLE
                    val text = activity.getString(R.string.admin_events_data_info_text_1)
                    activity.htmlText(activity.infotext, text)
                    activity.infotext.setTextColor(Color.parseColor("#FF0000"))
                } else {
                    val builder = AlertDialog.Builder(activity, R.style.CM_Help_Dialog_Style_1)
                    builder.setIcon(R.mipmap.attention)
                    builder.setTitle(activity.getString(R.string.progressbar_load_head))
                    builder.setMessage(activity.getString(R.string.load_ml_kit_languages_downloading))
                    // The dialog cannot be dismissed by back or an outside touch; only its neutral
                    // button closes it.
                    builder.setCancelable(false)
                    builder.setNeutralButton(activity.getString(R.string.progressbar_load_title_negative), DialogClickListener(activity, 4))
                    val dialog = builder.create()
                    // Avoids showing a dialog attached to an activity that is already finishing.
                    if (!activity.isFinishing) {
                        dialog.show()
                    }
                    // Starts empty; it is passed to the handler together with the dialog.
                    val map = HashMap<String, Any>()
                    val client = LanguageIdentification.getClient()
                    val task = client.identifyLanguage(activity.message.text.toString())
                    val callback = IdentifiedLanguageHandler(activity, dialog, map)
                    // Success goes to the handler through SuccessCallbackListener; failure goes to
                    // TranslationFailureListener.
                    task.addOnSuccessListener(SuccessCallbackListener(4, callback)).addOnFailureListener(TranslationFailureListener(3))
                    // The client is closed once the task completes, whether it succeeded or
                    // failed.
                    task.addOnCompleteListener { client.close() }
                }
            }
        }
    }
}
