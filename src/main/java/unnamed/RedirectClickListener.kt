package unnamed

import android.content.Context
import android.content.Intent
import cn.pedant.SweetAlert.SweetAlertDialog
import com.cm.help.BaseActivity
import com.cm.help.adapter.InitialAdValueListener
import com.cm.help.adapter.InterstitialHolder
import com.cm.help.functions.BaseActivityKotlin
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Ref

/**
 * [kind] 0 and 1: confirm button of the gallery (0) and speeder (1) link dialogs. "vip" users
 * open the link at once; for everyone else the interstitial gate of [holder] (the adapter) runs
 * first. 2: native ad loaded for [holder]'s TemplateView ([target] is the loader reference); a
 * finished screen destroys the ad instead.
 */
class RedirectClickListener(val target: Any, val context: Any, val kind: Int, val holder: Any) :
    SweetAlertDialog.OnSweetClickListener, NativeAd.OnNativeAdLoadedListener {

    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        val ctx = target as Context
        val intent = context as Intent
        if ((ctx as BaseActivityKotlin).getFirstStartSharedPreferences("App_Userstatus") != "vip") {
            (ctx as BaseActivity).RealtimeFirebaseConfiguration.addListenerForSingleValueEvent(
                InitialAdValueListener(ctx, intent, sweetAlertDialog, holder as InterstitialHolder))
        } else {
            sweetAlertDialog.dismissWithAnimation()
            ctx.startActivity(intent)
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val activity = context as BaseActivityKotlin
        if (activity.isDestroyed) {
            nativeAd.destroy()
            return
        }
        @Suppress("UNCHECKED_CAST")
        val loader = (target as Ref.ObjectRef<AdLoader?>).element
        if (loader != null && loader.isLoading) return
        val templateView = holder as TemplateView
        templateView.setNativeAd(nativeAd)
    }
}
