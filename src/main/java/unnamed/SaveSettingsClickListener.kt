/*
 * Saves the important-message screen in two stages. The link fields are written at once. The
 * German text is first run through the ML Kit translator and is written, together with its English
 * version, only when the translation succeeds. An empty German text stops the save and shows the
 * red info text. A failed model download or translation only reaches the log, through
 * TranslationFailureListener with kind 5, and the screen is left unchanged.
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.widget.ScrollView
import com.cm.help.R
import com.cm.help.adminfiles.AdminInformationActivity
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.Translator

/**
 * Saves the important message: the German text and its ML Kit English translation go to
 * Important_Messages_Text_Data/Important_Messages_Field_Text_DE|EN ([textMap]), the two link
 * fields to Important_Messages_Data/Important_Message_Set_Extern_URL_DE|EN ([dataMap]).
 */
class SaveSettingsClickListener(
    val activity: AdminInformationActivity,
    val scrollView: ScrollView,
    val translator: Translator,
    val conditions: DownloadConditions,
    val dataMap: MutableMap<String, Any>,
    val textMap: MutableMap<String, Any>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val info = activity.textViews[1]!!
        val text = activity.editViews[0]!!.text.toString()
        // Only a completely empty text is refused; whitespace counts as text, and the link fields
        // are never checked.
        if (text.isEmpty()) {
            activity.htmlText(info, activity.getString(R.string.admin_events_data_info_text_1))
            info.setTextColor(Color.parseColor("#FF0000"))
            scrollView.post(ScrollToPositionRunnable2(scrollView, 6))
            return
        }
        val messages = activity.RealtimeFirebaseImportant_Messages
        dataMap["Important_Message_Set_Extern_URL_DE"] = activity.editViews[1]!!.text.toString()
        dataMap["Important_Message_Set_Extern_URL_EN"] = activity.editViews[2]!!.text.toString()
        // Written before the translation starts, so the links are stored even when the model
        // download or the translation fails.
        messages.child("Important_Messages_Data").updateChildren(dataMap)
        translator.downloadModelIfNeeded(conditions)
            .onSuccessTask { translator.translate(text) }
            .addOnSuccessListener { english ->
                textMap["Important_Messages_Field_Text_DE"] = text
                textMap["Important_Messages_Field_Text_EN"] = english
                messages.child("Important_Messages_Text_Data").updateChildren(textMap)
                activity.htmlText(info, activity.getString(R.string.admin_settings_data_info_text_2))
                info.setTextColor(Color.parseColor("#003300"))
                scrollView.post(ScrollToPositionRunnable2(scrollView, 7))
            }
            .addOnFailureListener(TranslationFailureListener(5))
    }
}
