/*
 * Runs the consent and Facebook sign-in screen. On create it hides the optional views, asks
 * Firebase Messaging for a token and reads the Facebook_Login_Configuration node once. Ticking the
 * checkbox starts a Facebook login for email and public_profile, and later activity results go to
 * the CallbackManager created then. Unticking stores a first-start flag, hides the login button
 * and writes 0 to App_Logged_In for the key loginKeyPrefix_facebookUid. The public profile,
 * message and token fields are read by UserLoginListener when it writes the user record.
 */
package com.cm.help;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.CallbackManager;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Arrays;

import unnamed.DialogClickListener;
import unnamed.FcmTokenListener;
import unnamed.LoginClickListener;
import unnamed.DelayedConnectionCheck;
import unnamed.DisclaimerListener;
import unnamed.FacebookAuthHolder;
import unnamed.ActivityHolder;

public class FacebookAuthActivity extends BaseActivity implements View.OnClickListener {
    public static final int INITIAL_VALUE = 0;
    /**
     * Null until the checkbox is first ticked; a new instance replaces it on every tick.
     */
    public CallbackManager callbackManager;
    public Button facebookLoginButton, disclaimerButton, disclaimerCloseButton, contactButton;
    public TextView facebookTextView, facebookHeadView, disclaimerTextView;
    public CardView disclaimerCardView;
    public CheckBox acceptCheckBox;
    /**
     * UserLoginListener reads the Facebook profile fields, both message strings and pushIdToken
     * when it writes the user record, so they must be set before that listener fires.
     */
    public String userMessageDe, userMessageEn, pushIdToken, loginKeyPrefix, facebookFirstName, facebookLastName, facebookUid, facebookEmail, facebookImage;
    /**
     * Self reference assigned in onCreate and passed as the activity for the Facebook login call.
     */
    public FacebookAuthActivity activity;
    /**
     * Builds a cancelable translucent dialog with a positive and a neutral button, and skips
     * showing it while the activity is finishing.
     */
    public void UpdatePopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(FacebookAuthActivity.this, R.style.Theme_Translucent_NoTitleBar);
        builder.setTitle(getString(R.string.facebook_button_help));
        builder.setIcon(R.mipmap.attention);
        builder.setMessage(getString(R.string.facebook_error_4));
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.facebook_error_5), new DialogClickListener(1));
        builder.setNeutralButton(getString(R.string.facebook_error_6), new DisclaimerListener(
                FacebookAuthActivity.this, 0
        ));
        AlertDialog alert11 = builder.create();
        if (!FacebookAuthActivity.this.isFinishing()) {
            alert11.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // callbackManager is assigned only in onClick after the checkbox is checked; this call
        // is skipped until that has happened.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Opened on every click, though only the unticked branch writes to it.
        SharedPreferences showTutorial = getSharedPreferences("FirstStart", MODE_PRIVATE);
        // Only the consent checkbox is handled; clicks on any other view fall through and do
        // nothing.
        switch (view.getId()) {
            case R.id.simpleCheckBox1:
                // isChecked already reflects the new state, so this branch runs right after the
                // user ticks the box.
                if (acceptCheckBox.isChecked()) {
                    AppEventsLogger.activateApp(getApplication());
                    callbackManager = CallbackManager.Factory.create();
                    LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("email", "public_profile"));
                    LoginManager.getInstance().registerCallback(callbackManager, new FacebookAuthHolder(
                            FacebookAuthActivity.this
                    ));
                    // Posts a check on the main looper that runs 3000 ms later, whatever the login
                    // result.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedConnectionCheck(
                            FacebookAuthActivity.this, 16
                    ), 3000);
                    // The contact button stays hidden from onCreate and gets its handler only once
                    // a login has been started.
                    contactButton.setOnClickListener(new LoginClickListener(
                            FacebookAuthActivity.this, 1
                    ));
                } else {
                    // Stores the flag as the string "true", not a boolean, so readers must use
                    // getString.
                    SharedPreferences.Editor editor = showTutorial.edit();
                    editor.putString("FirstStartFacebook", "true");
                    editor.apply();
                    facebookLoginButton.setVisibility(View.GONE);
                    // The child key joins prefix and uid with an underscore, e.g. prefix "FB" and
                    // uid "123" give "FB_123".
                    RealtimeFirebaseUser.child(loginKeyPrefix + "_" + facebookUid).child("App_Logged_In").setValue(0);
                }
            break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        // Set before super.onCreate so the fade applies to this activity's entry.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        super.onCreate(savedInstance);
        SwitchLanguage();
        activity = this;
        setContentView(R.layout.privacy);
        facebookTextView = findViewById(R.id.facebook_text_2);
        facebookHeadView = findViewById(R.id.facebook_head_4);
        disclaimerTextView = findViewById(R.id.disclaimer_text);
        disclaimerCardView = findViewById(R.id.cardview_disclaimer);
        disclaimerButton = findViewById(R.id.disclaimer);
        disclaimerCloseButton = findViewById(R.id.disclaimer_close);
        contactButton = findViewById(R.id.contact);
        // Contact button, headline and disclaimer card with its close button start hidden.
        contactButton.setVisibility(View.GONE);
        facebookHeadView.setVisibility(View.GONE);
        disclaimerCardView.setVisibility(View.GONE);
        disclaimerCloseButton.setVisibility(View.GONE);
        acceptCheckBox = (CheckBox) findViewById(R.id.simpleCheckBox1);
        // Routes checkbox clicks to onClick above.
        acceptCheckBox.setOnClickListener(FacebookAuthActivity.this);
        // Information for Realtime Firebase Database
        FirebaseMessaging.getInstance()
                .getToken()
                .addOnCompleteListener(new FcmTokenListener(
                        FacebookAuthActivity.this, 0
                ));
        // Turns off keeping this reference synced; the configuration is read once by the
        // single-value listener.
        RealtimeFirebaseConfiguration.keepSynced(false);
        RealtimeFirebaseConfiguration.child("Facebook_Login_Configuration").addListenerForSingleValueEvent(
                new ActivityHolder(
                        FacebookAuthActivity.this, 1
                )
        );
        facebookLoginButton = (Button) findViewById(R.id.fbloginimage);
        // Hidden at start; its click handler is wired now so it works once other code shows it.
        facebookLoginButton.setVisibility(View.GONE);
        facebookLoginButton.setOnClickListener(new LoginClickListener(
                FacebookAuthActivity.this, 0
        ));
    }

    //Removing main menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning false keeps the menu from being shown, so the inflated items never appear.
        return false;
    }
}
