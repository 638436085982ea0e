package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.cm.help.ShareActivity
import com.cm.help.adapter.GalerieAdapter
import com.cm.help.data.DataGalerie

/**
 * Share buttons. On the share page ([target] ShareActivity) [kind] 0 to 4 share the app through
 * WhatsApp, Messenger, Facebook, Instagram or Telegram and 5 opens the app's store page for a
 * rating. In the gallery list ([target] a DataGalerie) 0 to 3 send the gallery link through
 * WhatsApp, Messenger, Instagram or Telegram.
 */
class ShareClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (target is ShareActivity) {
            when (kind) {
                0 -> target.shareToPackage(ShareActivity.WHATS_PACKAGE_NAME)
                1 -> target.shareToPackage(ShareActivity.FACEBOOK_MESSENGER_PACKAGE_NAME)
                2 -> target.shareToPackage(ShareActivity.FACEBOOK_PACKAGE_NAME)
                3 -> target.shareToPackage(ShareActivity.INSTAGRAM_PACKAGE_NAME)
                4 -> target.shareToPackage(ShareActivity.TELEGRAM_PACKAGE_NAME)
                else -> target.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + ShareActivity.PLAYSTORE_PACKAGE_NAME)))
            }
            return
        }
        val galerie = target as DataGalerie
        val packageName = when (kind) {
            0 -> GalerieAdapter.WHATS_PACKAGE_NAME
            1 -> GalerieAdapter.FACEBOOK_MESSENGER_PACKAGE_NAME
            2 -> GalerieAdapter.INSTAGRAM_PACKAGE_NAME
            else -> GalerieAdapter.TELEGRAM_PACKAGE_NAME
        }
        sendText(v.context, packageName, galerie.galerieName + ": https://app-gallery.example/appgalerie/" + galerie.galerieURL)
    }

    companion object {
        /** Sends [text] straight to the app [packageName], or opens its store page when it isn't installed. */
        fun sendText(context: Context, packageName: String, text: String) {
            val send = Intent(Intent.ACTION_SEND)
            send.type = "text/plain"
            send.setPackage(packageName)
            send.putExtra(Intent.EXTRA_TEXT, text)
            try {
                context.startActivity(send)
            } catch (e: ActivityNotFoundException) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
            }
        }
    }
}
