package unnamed

import android.app.Dialog
import android.graphics.Color
import com.cm.help.R
import com.cm.help.popup.MessagePopupActivity
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions

/**
 * Gets the language ML Kit found in the admin's message. English text is stored as the EN
 * message and translated into the DE one; any other text counts as German and is translated
 * into English. Both go to the addressed user's record, then the wait [dialog] closes.
 */
class IdentifiedLanguageHandler(val activity: MessagePopupActivity, val dialog: Dialog, val map: HashMap<String, Any>) : (String) -> Unit {
    override fun invoke(languageCode: String) {
        val text = activity.message.text.toString()
        val source = if (languageCode == "en") "en" else "de"
        val target = if (source == "en") "de" else "en"
        val translator = Translation.getClient(
            TranslatorOptions.Builder().setSourceLanguage(source).setTargetLanguage(target).build())
        map["User_Message_" + source.uppercase()] = text
        translator.downloadModelIfNeeded(DownloadConditions.Builder().build())
            .onSuccessTask { translator.translate(text) }
            .addOnSuccessListener { translated ->
                map["User_Message_" + target.uppercase()] = translated
                val bundle = activity.bundle!!
                activity.RealtimeFirebaseUser.child(bundle.getString("FacebookName") + "_" + bundle.getString("FaceBookUID"))
                    .updateChildren(map)
                activity.infotext.visibility = android.view.View.VISIBLE
                activity.htmlText(activity.infotext, activity.getString(R.string.admin_settings_data_info_text_2))
                activity.infotext.setTextColor(Color.parseColor("#003300"))
                dialog.dismiss()
            }
            .addOnFailureListener(TranslationFailureListener(4))
            .addOnCompleteListener { translator.close() }
    }
}
