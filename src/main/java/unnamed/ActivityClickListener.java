/*
 * Routes button clicks for many screens through one View.OnClickListener: the constructor stores a
 * receiver and an action number, and onClick casts the receiver to the type that number expects
 * and then acts on it. Depending on the number, a click opens or reopens a screen, closes the
 * current one, opens an external link with a store-page fallback, shows a SweetAlert dialog,
 * launches an image picker, or writes admin form values to the Firebase Realtime Database. The
 * receiver and the number must be paired correctly, because a mismatched receiver fails its cast
 * with ClassCastException only when the button is tapped.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.cm.help.CardsActivity;
import com.cm.help.FAQShowActivity;
import com.cm.help.FreeSpinsHelpActivity;
import com.cm.help.PaypalActivity;
import com.cm.help.R;
import com.cm.help.SetsActivity;
import com.cm.help.TeamActivity;
import com.cm.help.VillageActivity;
import com.cm.help.VillageDetailsActivity;
import com.cm.help.adminfiles.AdminEventsActivity;
import com.cm.help.adminfiles.AdminFreeSpinsActivity;
import com.cm.help.adminfiles.AdminPuzzleActivity;
import com.cm.help.crazyclick.CrazyClickActivity;
import com.cm.help.crazyclick.CrazyClickHighscoreActivity;
import com.cm.help.crazyclick.CrazyClickShopActivity;
import com.cm.help.firebase.FirebaseTeam;
import com.cm.help.functions.BaseActivityKotlin;
import com.cm.help.popup.PicturePopupActivity;
import com.cm.help.puzzle.PuzzleActivity;
import com.cm.help.puzzle.PuzzleHelpActivity;
import com.cm.help.puzzle.PuzzlePlayActivity;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public final class ActivityClickListener implements View.OnClickListener
{
    /**
     * Chooses the case that onClick runs; it is final, so each button action needs its own
     * listener instance.
     */
    public final int clickAction;
    /**
     * Typed as Object so one class can serve every screen; each case casts it to its own type, for
     * example 16 needs a PuzzleActivity, 9 a FirebaseTeam and 8 a BaseActivityKotlin, because case
     * 8 uses it both as a Context and as a BaseActivityKotlin.
     */
    public final Object clickReceiver;
    public ActivityClickListener(Object context, int caseInt){
        this.clickReceiver = context;
        this.clickAction = caseInt;
    }
    @Override
    public final void onClick(View v)    {
        int unused;
        // Any value outside 0 to 18 does nothing.
        switch (clickAction){
            case 0:{
                CardsActivity caller = (CardsActivity) clickReceiver;
                unused = CardsActivity.DEFAULT_VALUE2;
                // The caller's getLoadintent() value travels as an extra under the key
                // "CardsActivity", and a new CardsActivity is stacked on top of the current one
                // rather than replacing it.
                Intent secondAct = new Intent(caller, CardsActivity.class);
                secondAct.putExtra("CardsActivity", caller.getLoadintent());
                caller.startActivity(secondAct);
                break;
            }
            case 1:{
                FAQShowActivity caller = (FAQShowActivity) clickReceiver;
                unused = FAQShowActivity.NO_ID;
                // Closing the activity returns to whatever screen lies below it in the back stack.
                caller.finish();
                break;
            }
            case 2:{
                FreeSpinsHelpActivity caller = (FreeSpinsHelpActivity) clickReceiver;
                unused = FreeSpinsHelpActivity.defaultIndex;
                caller.startActivity(new Intent(caller, TeamActivity.class));
                break;
            }
            case 3: {
                PaypalActivity caller = (PaypalActivity) clickReceiver;
                unused = PaypalActivity.DEFAULT_INDEX;
                // ACTION_VIEW lets any app that handles the web link open it; if none resolves,
                // startActivity throws ActivityNotFoundException, which the catch below handles.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/sample.page"));
                try {
                    caller.startActivity(i);
                } catch (android.content.ActivityNotFoundException anfe) {
                    // nothing can open the link; open the Messenger store page instead
                    caller.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.facebook.orca")));
                }
                break;
            }
            case 4:{
                SetsActivity caller = (SetsActivity) clickReceiver;
                SetsActivity.Companion companion = SetsActivity.Companion;
                caller.startActivity(new Intent(caller, SetsActivity.class));
                break;
            }
            case 5: {
                TeamActivity caller =(TeamActivity) clickReceiver;
                unused = TeamActivity.DEFAULT_VALUE;
                String FacebookId = "SampleChannel01";
                Uri uri = Uri.parse("https://m.me/ch/"+FacebookId+"/");
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    caller.startActivity(i);
                } catch (android.content.ActivityNotFoundException anfe) {
                    // nothing can open the link; open the Messenger store page instead
                    caller.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.facebook.orca")));
                }
                break;
            }
            case 6:{
                VillageActivity caller = (VillageActivity) clickReceiver;
                unused = VillageActivity.DEFAULT_INDEX;
                // A fresh VillageActivity is started before this one finishes, which reloads the
                // screen while keeping the back stack at the same depth.
                caller.startActivity(new Intent(caller, VillageActivity.class));
                caller.finish();
                break;
            }
            case 7:{
                VillageDetailsActivity caller = (VillageDetailsActivity) clickReceiver;
                unused = VillageDetailsActivity.DEFAULT_VALUE4;
                caller.finish();
                break;
            }
            case 8:{
                Context caller = (Context) clickReceiver;
                // CUSTOM_IMAGE_TYPE makes the dialog show the image set on the next line instead
                // of a stock icon.
                SweetAlertDialog dialog = new SweetAlertDialog(caller, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                dialog.setCustomImage(R.mipmap.x8speeder);
                dialog.setTitleText(caller.getString(R.string.speeder_help_category_head_2));
                dialog.setContentText(caller.getString(R.string.speeder_help_category_text_2));
                dialog.setConfirmText(caller.getString(R.string.ok));
                // The dialog is not shown once the activity is finishing, because attaching a
                // dialog window to an activity that is being torn down can throw.
                if (!((BaseActivityKotlin) caller).isFinishing()){ dialog.show(); }
                break;
            }
            case 9:{
                FirebaseTeam caller = (FirebaseTeam) clickReceiver;
                // The receiver here is a data object, not a Context, so the clicked view's context
                // starts the activity.
                Context context = v.getContext();

                String FacebookId = String.valueOf(caller.getFacebook_Url_ID());
                // The fb-messenger scheme resolves only when an installed app registers it.
                Uri uri = Uri.parse("fb-messenger://user/" + FacebookId);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    context.startActivity(i);
                } catch (android.content.ActivityNotFoundException anfe) {
                    // Messenger is not installed; open its store page instead
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.facebook.orca")));
                }
                break;
            }
            case 10:{
                AdminEventsActivity caller = (AdminEventsActivity) clickReceiver;
                // The info card is made visible before parsing, so it stays shown even when the
                // parse below fails.
                caller.getCardviewinfo().setVisibility(View.VISIBLE);
                // TIMER INFORMATIONS
                String timer_start_date = String.valueOf(caller.getEditViews()[0].getText()) +"-"+ caller.getEditViews()[1].getText();
                // The text is read in the device's default time zone, so the same entry gives
                // different stored milliseconds on devices set to different zones.
                SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy-HH:mm:ss", Locale.getDefault());
                try {
                    Date date = formatter.parse(timer_start_date);
                    caller.setTimeInMillisecondsStart(date.getTime());
                } catch (ParseException ex) {
                    ex.printStackTrace();
                    // Leaving the switch here skips the database write and the status update, so
                    // an unparsable entry saves nothing.
                    break;
                }
                // updateChildren merges these two keys into the "Diverse" node and leaves its
                // other children untouched.
                HashMap<String, Object> timervalue = new HashMap<>();
                timervalue.put("Eventtimer", caller.getTimeInMillisecondsStart());
                timervalue.put("Eventtimer_Activated", caller.getSetTimerView());

                // saving the timer to Firebase
                caller.RealtimeFirebaseEvents.child("Diverse").updateChildren(timervalue);
                caller.htmlText(caller.getTextViews()[1] ,caller.getString(R.string.admin_events_data_info_text_2));
                caller.getTextViews()[1].setTextColor(Color.parseColor("#003300"));
                // Posting queues the check on the UI thread to run after the current work, once
                // the status text above is set.
                caller.getScrollView().post(new DelayedConnectionCheck(caller ,17));
                break;
            }
            case 11:{
                AdminFreeSpinsActivity caller = (AdminFreeSpinsActivity) clickReceiver;
                unused = AdminFreeSpinsActivity.DEFAULT_INDEX;
                caller.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(caller.spinsPushLink)));
                break;
            }
            case 12:
            {
                AdminPuzzleActivity caller = (AdminPuzzleActivity) clickReceiver;
                // All four fields must be non-empty; if any one is blank, the status line turns
                // red with the error text and nothing is written.
                if ((ErrorLogger.textLength(caller.getEditViews()[0]) == 0) || (ErrorLogger.textLength(caller.getEditViews()[1]) == 0) || (ErrorLogger.textLength(caller.getEditViews()[2]) == 0) || (ErrorLogger.textLength(caller.getEditViews()[3]) == 0)){
                    caller.htmlText(caller.getTextViews()[1],caller.getString(R.string.puzzle_admin_text_2));
                    caller.getTextViews()[1].setTextColor(Color.parseColor("#FF0000"));
                    caller.getScrollView().post(new AdminScrollRunnable(caller, 0));
                }
                else {
                    HashMap<String, Object> user_userScore = new HashMap<>();
                    user_userScore.put("Puzzle_Alpha", caller.getEditViews()[0].getText().toString());
                    // Non-numeric text in field 1 or 2 passes the emptiness check but throws
                    // NumberFormatException here, before anything is written.
                    user_userScore.put("Puzzle_Rows", Integer.parseInt(caller.getEditViews()[1].getText().toString()));
                    user_userScore.put("Puzzle_Cols", Integer.parseInt(caller.getEditViews()[2].getText().toString()));
                    // The piece count is rows times columns, so 4 rows and 6 columns store 24.
                    user_userScore.put("Puzzle_Pieces", Integer.parseInt(caller.getEditViews()[1].getText().toString()) * Integer.parseInt(caller.getEditViews()[2].getText().toString()));
                    // Only these four keys under Configuration/Puzzle are replaced, because
                    // updateChildren keeps the node's other children.
                    final DatabaseReference PuzzleAlphaReference = FirebaseDatabase.getInstance().getReference().child("Configuration").child("Puzzle");
                    PuzzleAlphaReference.updateChildren(user_userScore);

                    caller.htmlText(caller.getTextViews()[1] ,caller.getString(R.string.puzzle_admin_text_3));
                    caller.getTextViews()[1].setTextColor(Color.parseColor("#003300"));
                    // AdminScrollRunnable gets 1 on success and 0 on the error path above.
                    caller.getScrollView().post(new AdminScrollRunnable(caller, 1));
                }

                break;
            }
            case 13: {
                CrazyClickHighscoreActivity caller = (CrazyClickHighscoreActivity) clickReceiver;
                unused = CrazyClickHighscoreActivity.INITIAL_POSITION;
                SweetAlertDialog dialog = new SweetAlertDialog(caller, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                dialog.setCustomImage(R.mipmap.attention);
                dialog.setTitleText(caller.getString(R.string.crazyclick_alert_text_1));
                dialog.setContentText(caller.getString(R.string.crazyclick_alert_text_2));
                dialog.setCancelText(caller.getString(R.string.deletespin2));
                dialog.setConfirmText(caller.getString(R.string.deletespin1));
                dialog.showCancelButton(true);
                // Confirm routes to CallbackRouter action 10 with this activity, while cancel goes
                // to SwitchCallback action 18, which receives no activity.
                dialog.setConfirmClickListener(new CallbackRouter(caller, 10));
                dialog.setCancelClickListener(new SwitchCallback(18));
                if (!caller.isFinishing()){ dialog.show(); }

                break;
            }
            case 14: {
                CrazyClickShopActivity caller = (CrazyClickShopActivity) clickReceiver;
                unused = CrazyClickShopActivity.INITIAL_VALUE;
                Intent intent = new Intent(caller, CrazyClickActivity.class);
                // setFlags replaces any earlier flags with CLEAR_TOP. If a CrazyClickActivity is
                // already in the task, this removes the activities above it and reuses that
                // instance instead of stacking another one. NEW_TASK is then added on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Finishing first removes the shop screen so it is not left above the game.
                caller.finish();
                caller.startActivity(intent);
                break;
            }
            case 15:{
                PicturePopupActivity caller = (PicturePopupActivity) clickReceiver;
                unused = PicturePopupActivity.DEFAULT_VALUE8;
                caller.finish();
                break;
            }
            case 16:{
                PuzzleActivity caller = (PuzzleActivity) clickReceiver;
                unused = PuzzleActivity.DEFAULT_CODE;
                Intent i = new Intent();
                i.setAction(Intent.ACTION_GET_CONTENT);
                i.setType("image/*");
                caller.activityLauncher.launch(i);
                break;
            }
            case 17:{
                PuzzleHelpActivity caller = (PuzzleHelpActivity) clickReceiver;
                unused = PuzzleHelpActivity.DEFAULT_CODE;
                caller.startActivity(new Intent(caller, PuzzleActivity.class));
                break;
            }
            case 18:{
                PuzzlePlayActivity caller = (PuzzlePlayActivity) clickReceiver;
                // recreate destroys and rebuilds this activity, so the puzzle starts again from
                // onCreate.
                caller.recreate();
                break;
            }
        }
    }
}
