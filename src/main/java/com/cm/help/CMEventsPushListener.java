/*
 * Handles on/off changes of the CM events switch. Each toggle sets the switch, saves the new value
 * as the CMEventsPush boolean, posts a scroll runnable, refreshes the third in-app push text view
 * of the settings activity and shows the container.
 */
package com.cm.help;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.iielse.switchbutton.SwitchView;

import unnamed.CMEventsScrollRunnable;
import unnamed.StringBuilders;

public final class CMEventsPushListener implements SwitchView.OnStateChangedListener {

    /**
     * The same editor object is used for both toggles, and each toggle applies right after its
     * single put.
     */
    public final SharedPreferences.Editor prefsEditor;
    public final ScrollView scrollView;
    public final LinearLayout container;
    public final SettingsActivity settingsActivity;

    public CMEventsPushListener(SettingsActivity settingsActivity, SharedPreferences.Editor prefsEditor, ScrollView scrollView, LinearLayout container) {
        this.settingsActivity = settingsActivity;
        this.prefsEditor = prefsEditor;
        this.scrollView = scrollView;
        this.container = container;
    }

    @Override
    public void toggleToOn(SwitchView switchView) {
        switchView.toggleSwitch(true);
        prefsEditor.putBoolean("CMEventsPush", true);
        prefsEditor.apply();
        // Runs later on the UI thread, not inside this callback. The runnable is built with this
        // listener, the scroll view and the flag 1; toggleToOff passes 0.
        scrollView.post(new CMEventsScrollRunnable(this, scrollView, 1));
        StringBuilders.updateText(settingsActivity, R.string.settings_switchbutton_4_activated, settingsActivity.inAppPushTextView3);
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void toggleToOff(SwitchView switchView) {
        switchView.toggleSwitch(false);
        prefsEditor.putBoolean("CMEventsPush", false);
        prefsEditor.apply();
        scrollView.post(new CMEventsScrollRunnable(this, scrollView, 0));
        StringBuilders.updateText(settingsActivity, R.string.settings_switchbutton_4_deactivated, settingsActivity.inAppPushTextView3);
        // The container stays visible whichever way the switch moves.
        container.setVisibility(View.VISIBLE);
    }
}
