/*
 * Handles button clicks in the splash screen's SweetAlert dialogs, choosing by the action number
 * fixed at construction. 0 recreates the activity, 2 opens an external download page and then
 * finishes the activity, and 1 or any other number finishes it.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.cm.help.SplashScreenActivity;

public final class SplashDialogClickListener implements SweetAlertDialog.OnSweetClickListener
{
    public final SplashScreenActivity clickReceiver;
    public final int clickAction;

    public SplashDialogClickListener(SplashScreenActivity context, int caseInt) {
        this.clickAction = caseInt;
        this.clickReceiver = context;
    }
    @Override
    public final void onClick(SweetAlertDialog sweetAlertDialog)
    {
        int unused;
        switch (clickAction){
            case 0:{
                unused = SplashScreenActivity.DEFAULT_INT;
                // recreate destroys and rebuilds the splash activity, so its onCreate work runs
                // again.
                clickReceiver.recreate();
                break;
            }
            case 1:{
                unused = SplashScreenActivity.DEFAULT_INT;
                // closes the app
                clickReceiver.finish();
                break;
            }
            case 2:{
                unused = SplashScreenActivity.DEFAULT_INT;
                // The browser intent is started before finish, so the download page opens as the
                // splash screen closes. Nothing here catches a missing handler.
                clickReceiver.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.downloads.example/?App_Downloads")));
                clickReceiver.finish();
                break;
            }
            // Unknown action numbers behave like 1.
            default:{
                unused = SplashScreenActivity.DEFAULT_INT;
                // closes the app
                clickReceiver.finish();
                break;
            }
        }
    }
}
