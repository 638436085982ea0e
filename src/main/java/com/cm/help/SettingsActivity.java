/*
 * Builds the settings screen and restores each stored choice into its widget. Five radio groups
 * take their checked child from a separate preference file, and each file holds the child index
 * under "App_Settings", the key saveSetting writes. Notification and write-permission states
 * choose green or red status text and show the matching request button. Four push switches mirror
 * boolean flags in the "FirstStart" file, and their listeners share one editor with the scroll
 * view and the hidden "data saved" layout. SettingsClickListener is told by its number which
 * button it serves: 0 clear cache, 1 notification permission, 2 write access, 3 app settings, 4
 * language.
 */
package com.cm.help;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.cm.help.functions.Functions;
import com.github.iielse.switchbutton.SwitchView;

import unnamed.SettingsClickListener;
import unnamed.ClickHandler;
import unnamed.SettingsCheckedListener;
import unnamed.StringBuilders;

public class SettingsActivity extends BaseActivity {
    public TextView pushingView, writeAccessView, settingsTitleView, inAppPushTextView1, inAppPushTextView2, inAppPushTextView3, inAppPushTextView4, handyConfigurationView;
    public RadioGroup normalCardsRadioGroup, setsRadioGroup, teamRadioGroup, villageRadioGroup, languageRadioGroup;
    public Button authorizationButton, writeAccessButton, saveButton, languageButton;
    public SwitchView pushSwitch1, pushSwitch2, pushSwitch3, pushSwitch4;
    /**
     * The five radio group listeners share one class and differ only by their number: village 0,
     * sets 1, team 2, normal cards 3, language 4.
     */
    public final SettingsCheckedListener setsListener = new SettingsCheckedListener(
            SettingsActivity.this, 1
    );
    public final SettingsCheckedListener teamListener = new SettingsCheckedListener(
            SettingsActivity.this, 2
    );
    public final SettingsCheckedListener normalCardsListener = new SettingsCheckedListener(
            SettingsActivity.this, 3
    );
    public final SettingsCheckedListener languageListener = new SettingsCheckedListener(
            SettingsActivity.this, 4
    );
    /**
     * INITIAL_VALUE can be used here before its declaration because it is a static constant,
     * already 0 when instance fields are initialized.
     */
    public final SettingsCheckedListener villageListener = new SettingsCheckedListener(
            SettingsActivity.this, INITIAL_VALUE
    );
    /**
     * Serves both as the default radio child index and as the number passed to the village
     * listener and save handler.
     */
    public static final int INITIAL_VALUE = 0;
    /**
     * Writes the chosen child index under "App_Settings" in the preference file named by key; e.g.
     * key "SettingsTeam" with position 2 makes onCreate later check child 2 of teamRadioGroup.
     * apply() writes to disk asynchronously.
     */
    public static void saveSetting(SettingsActivity activity, int position, String key) {
        SharedPreferences sharedPreferencesSettings = activity.getSharedPreferences(key, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferencesSettings.edit();
        editor.putInt("App_Settings", position);
        editor.apply();
    }
    /**
     * Asks through the application context whether the user allows notifications for this app.
     */
    public static boolean isNotificationEnabled(Context context) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context.getApplicationContext());
        return notificationManagerCompat.areNotificationsEnabled();
    }
    @Override
    public void onCreate(Bundle savedInstance) {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        super.onCreate(savedInstance);
        setContentView(R.layout.settings);
        checkInternetConnection();
        isMaintainceMode();
        SharedPreferenceLogin();
        MenuToolbar(getString(R.string.settings_head));
        ScrollView scrollview = (ScrollView) findViewById(R.id.scrollView);
        LinearLayout lldatasaved = (LinearLayout) findViewById(R.id.lldatasaved);
        teamRadioGroup = findViewById(R.id.radiogroup_team);
        // Listeners are attached before the stored choices are restored below, so the setChecked
        // calls there can fire them while the activity is still being created.
        teamRadioGroup.setOnCheckedChangeListener(teamListener);
        setsRadioGroup = findViewById(R.id.radiogroup_sets);
        setsRadioGroup.setOnCheckedChangeListener(setsListener);
        normalCardsRadioGroup = findViewById(R.id.radiogroup_normal_cards);
        normalCardsRadioGroup.setOnCheckedChangeListener(normalCardsListener);
        languageRadioGroup = findViewById(R.id.radiogroup_language);
        languageRadioGroup.setOnCheckedChangeListener(languageListener);
        villageRadioGroup = findViewById(R.id.radiogroup_village);
        villageRadioGroup.setOnCheckedChangeListener(villageListener);
        // Hidden at start; the switch listeners and save handler receive it.
        lldatasaved.setVisibility(View.GONE);
        settingsTitleView = findViewById(R.id.settingstitle);
        FontStyleHead(settingsTitleView);
        StringBuilders.setResourceText(SettingsActivity.this, R.string.settings_title, settingsTitleView);
        // Link movement lets the links in the title text respond to taps.
        settingsTitleView.setMovementMethod(LinkMovementMethod.getInstance());
        settingsTitleView.setLinksClickable(true);
        Button clearCacheButton = (Button) findViewById(R.id.clearcache);
        clearCacheButton.setOnClickListener(new SettingsClickListener(
                SettingsActivity.this, 0
        ));
        authorizationButton = (Button) findViewById(R.id.authoritation);
        pushingView = (TextView) findViewById(R.id.pushing);
        // When notifications are allowed the status is green and the authorization button hidden;
        // otherwise permission is requested at once, the status turns red and the button gets
        // handler number 1.
        if (isNotificationEnabled(getApplicationContext())) {
            StringBuilders.setResourceText(SettingsActivity.this, R.string.cache_clearing_text_1, pushingView);
            pushingView.setTextColor(Color.parseColor("#008000"));
            authorizationButton.setVisibility(View.GONE);
        } else {
            checkNotificationPermission();
            StringBuilders.setResourceText(SettingsActivity.this, R.string.cache_clearing_text_2, pushingView);
            pushingView.setTextColor(Color.parseColor("#FF0000"));
            authorizationButton.setOnClickListener(new SettingsClickListener(
                    SettingsActivity.this, 1
            ));
        }
        handyConfigurationView = (TextView) findViewById(R.id.listhandyconfiguration);
        // Format arguments go in this order: API, release, codename, list version, screen height,
        // then width.
        String handyConfiguration = getString(R.string.handy_configuration, currentVersion("API"), currentVersion("Release"), currentVersion("Codename"), Functions.getListVersion(), getDisplayScreenHeight(), getDisplayScreenWidth());
        handyConfigurationView.setText(Html.fromHtml(handyConfiguration));
        writeAccessView = findViewById(R.id.writeaccess);
        writeAccessButton = findViewById(R.id.writeaccessbutton);
        // Hidden by default and shown only when checkPermission() reports no write access.
        writeAccessButton.setVisibility(View.GONE);
        if (!checkPermission()) {
            writeAccessButton.setVisibility(View.VISIBLE);
            writeAccessButton.setOnClickListener(new SettingsClickListener(
                    SettingsActivity.this, 2
            ));
            StringBuilders.setResourceText(SettingsActivity.this, R.string.write_access_false, writeAccessView);
        } else {
            StringBuilders.setResourceText(SettingsActivity.this, R.string.write_access_true, writeAccessView);
        }
        SharedPreferences settingsCardsFalse = getSharedPreferences("SettingsCards", MODE_PRIVATE);
        int radioButtonCardsID = settingsCardsFalse.getInt("App_Settings", INITIAL_VALUE);
        // The stored index must be a valid child position: getChildAt returns null for anything
        // else, and setChecked would then throw. A missing entry falls back to the first child.
        RadioButton radioButtonCards = (RadioButton) normalCardsRadioGroup.getChildAt(radioButtonCardsID);
        radioButtonCards.setChecked(true);
        SharedPreferences settingsFalse = getSharedPreferences("SettingsSet", MODE_PRIVATE);
        int radioButtonID = settingsFalse.getInt("App_Settings", INITIAL_VALUE);
        RadioButton radioButton = (RadioButton) setsRadioGroup.getChildAt(radioButtonID);
        radioButton.setChecked(true);
        SharedPreferences settingsFalsePopup = getSharedPreferences("SettingsTeam", MODE_PRIVATE);
        int radioButtonIDPopup = settingsFalsePopup.getInt("App_Settings", INITIAL_VALUE);
        RadioButton radioButtonPopup = (RadioButton) teamRadioGroup.getChildAt(radioButtonIDPopup);
        radioButtonPopup.setChecked(true);
        SharedPreferences sharedPreferencesUser = getSharedPreferences("LanguageSettings", MODE_PRIVATE);
        RadioButton radioButtonLanguage;
        // Language is stored as a string with default "de"; "en" selects the second child and any
        // other value the first.
        if (sharedPreferencesUser.getString("Sorted_Language", "de").equals("en")) {
            radioButtonLanguage = (RadioButton) languageRadioGroup.getChildAt(1);
        } else {
            radioButtonLanguage = (RadioButton) languageRadioGroup.getChildAt(0);
        }
        radioButtonLanguage.setChecked(true);
        SharedPreferences settingsVillage = getSharedPreferences("SettingsVillage", MODE_PRIVATE);
        int radioButtonVillage = settingsVillage.getInt("App_Settings", INITIAL_VALUE);
        RadioButton radioButtonVillageEnable = (RadioButton) villageRadioGroup.getChildAt(radioButtonVillage);
        radioButtonVillageEnable.setChecked(true);
        saveButton = (Button) findViewById(R.id.setting_save_button);
        languageButton = (Button) findViewById(R.id.language_button);
        Button appSettingsButton = (Button) findViewById(R.id.app_settings_button);
        appSettingsButton.setOnClickListener(new SettingsClickListener(
                SettingsActivity.this, 3
        ));
        SharedPreferences settings = getSharedPreferences("FirstStart", MODE_PRIVATE);
        // One editor is shared by all four switch listeners, so they all write through the same
        // pending edit.
        SharedPreferences.Editor editor = settings.edit();
        // Missing flags default to true, the same value UserLoginListener writes at login.
        boolean settingsPushFreeSpins = settings.getBoolean("FreeSpinsPush", true);
        boolean settingsPushAppUpdates = settings.getBoolean("AppUpdatesPush", true);
        boolean settingsPushCMEvents = settings.getBoolean("CMEventsPush", true);
        boolean settingsPushCMFGames = settings.getBoolean("CMFGamesPush", true);
        pushSwitch1 = (SwitchView) findViewById(R.id.switchsettingspush1);
        inAppPushTextView1 = (TextView) findViewById(R.id.inappswitchpushtext1);
        // Each switch and its label get their initial state before the listener is attached, so
        // this toggle cannot reach that listener.
        if (settingsPushFreeSpins) {
            pushSwitch1.toggleSwitch(true);
            StringBuilders.setResourceText(SettingsActivity.this, R.string.settings_switchbutton_2_activated, inAppPushTextView1);
        } else {
            pushSwitch1.toggleSwitch(false);
            StringBuilders.setResourceText(SettingsActivity.this, R.string.settings_switchbutton_2_deactivated, inAppPushTextView1);
        }
        pushSwitch1.setOnStateChangedListener(new FreeSpinsPushListener(
                SettingsActivity.this, editor, scrollview, lldatasaved
        ));
        pushSwitch2 = (SwitchView) findViewById(R.id.switchsettingspush2);
        inAppPushTextView2 = (TextView) findViewById(R.id.inappswitchpushtext2);
        if (settingsPushAppUpdates) {
            pushSwitch2.toggleSwitch(true);
            StringBuilders.setResourceText(SettingsActivity.this, R.string.settings_switchbutton_3_activated, inAppPushTextView2);
        } else {
            pushSwitch2.toggleSwitch(false);
            StringBuilders.setResourceText(SettingsActivity.this, R.string.settings_switchbutton_3_deactivated, inAppPushTextView2);
        }
        pushSwitch2.setOnStateChangedListener(new AppUpdatesPushListener(
                SettingsActivity.this, editor, scrollview, lldatasaved
        ));
        pushSwitch3 = (SwitchView) findViewById(R.id.switchsettingspush3);
        inAppPushTextView3 = (TextView) findViewById(R.id.inappswitchpushtext3);
        if (settingsPushCMEvents) {
            pushSwitch3.toggleSwitch(true);
            StringBuilders.setResourceText(SettingsActivity.this, R.string.settings_switchbutton_4_activated, inAppPushTextView3);
        } else {
            pushSwitch3.toggleSwitch(false);
            StringBuilders.setResourceText(SettingsActivity.this, R.string.settings_switchbutton_4_deactivated, inAppPushTextView3);
        }
        pushSwitch3.setOnStateChangedListener(new CMEventsPushListener(
                SettingsActivity.this, editor, scrollview, lldatasaved
        ));
        pushSwitch4 = (SwitchView) findViewById(R.id.switchsettingspush4);
        inAppPushTextView4 = (TextView) findViewById(R.id.inappswitchpushtext4);
        if (settingsPushCMFGames) {
            pushSwitch4.toggleSwitch(true);
            StringBuilders.setResourceText(SettingsActivity.this, R.string.settings_switchbutton_5_activated, inAppPushTextView4);
        } else {
            pushSwitch4.toggleSwitch(false);
            StringBuilders.setResourceText(SettingsActivity.this, R.string.settings_switchbutton_5_deactivated, inAppPushTextView4);
        }
        pushSwitch4.setOnStateChangedListener(new CMFGamesPushListener(
                SettingsActivity.this, editor, scrollview, lldatasaved
        ));
        languageButton.setOnClickListener(new SettingsClickListener(
                SettingsActivity.this, 4
        ));
        // The save button's handler gets the scroll view, 0 and the "data saved" layout.
        saveButton.setOnClickListener(new ClickHandler(
                SettingsActivity.this, scrollview, INITIAL_VALUE, lldatasaved
        ));
    }
}
