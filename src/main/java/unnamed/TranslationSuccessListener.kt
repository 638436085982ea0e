package unnamed

import android.app.Dialog
import android.widget.TextView
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.nl.translate.Translator

/**
 * Runs once the ML Kit model is on the device: translates the German [text] into [output] and
 * closes the download [dialog]. If the translation fails, the German text is shown.
 */
class TranslationSuccessListener(
    val dialog: Dialog,
    val translator: Translator,
    val text: String,
    val output: TextView
) : OnSuccessListener<Void> {
    override fun onSuccess(unused: Void?) {
        translator.translate(text)
            .addOnSuccessListener { translated ->
                output.text = translated
                dialog.dismiss()
            }
            .addOnFailureListener { e ->
                output.text = text
                dialog.dismiss()
                TranslationFailureListener(1).onFailure(e)
            }
            .addOnCompleteListener { translator.close() }
    }
}
