/*
 * Handles on/off changes of the app-updates switch on the settings screen. Each toggle sets the
 * switch, stores the choice under the AppUpdatesPush preference key, queues a scroll runnable on
 * the scroll view, updates the second in-app push text of the activity through StringBuilders and
 * shows the container.
 */
package com.cm.help;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.iielse.switchbutton.SwitchView;

import unnamed.AppUpdatesScrollRunnable;
import unnamed.StringBuilders;

public final class AppUpdatesPushListener implements SwitchView.OnStateChangedListener {

    /**
     * Editor shared with the caller and reused for every toggle. Each toggle puts one boolean and
     * calls apply, which changes the in-memory preferences at once and writes to disk in the
     * background.
     */
    public final SharedPreferences.Editor prefsEditor;
    public final ScrollView scrollView;
    public final LinearLayout container;
    public final SettingsActivity settingsActivity;

    // Konstruktor zum Übergeben von Abhängigkeiten
    public AppUpdatesPushListener(SettingsActivity settingsActivity, SharedPreferences.Editor prefsEditor, ScrollView scrollView, LinearLayout contanier1) {
        this.settingsActivity = settingsActivity;
        this.prefsEditor = prefsEditor;
        this.scrollView = scrollView;
        this.container = contanier1;
    }

    @Override
    public void toggleToOn(SwitchView switchView) {
        switchView.toggleSwitch(true);
        prefsEditor.putBoolean("AppUpdatesPush", true);
        prefsEditor.apply();
        // post puts the runnable on the UI thread's queue, so it runs after this callback returns.
        // The runnable gets 1 here and 0 in toggleToOff.
        scrollView.post(new AppUpdatesScrollRunnable(this, scrollView, 1));
        StringBuilders.updateText(settingsActivity, R.string.settings_switchbutton_3_activated, settingsActivity.inAppPushTextView2);
        // The container is made visible when the switch turns on and also when it turns off.
        container.setVisibility(View.VISIBLE);

    }

    @Override
    public void toggleToOff(SwitchView switchView) {
        switchView.toggleSwitch(false);
        prefsEditor.putBoolean("AppUpdatesPush", false);
        prefsEditor.apply();
        scrollView.post(new AppUpdatesScrollRunnable(this, scrollView, 0));
        StringBuilders.updateText(settingsActivity, R.string.settings_switchbutton_3_deactivated, settingsActivity.inAppPushTextView2);
        container.setVisibility(View.VISIBLE);
    }
}
