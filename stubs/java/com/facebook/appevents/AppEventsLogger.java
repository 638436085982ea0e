// Stand-in for com.facebook.appevents.AppEventsLogger (Facebook SDK): app events are not sent anywhere.
package com.facebook.appevents;

import android.app.Application;

public final class AppEventsLogger {
    private AppEventsLogger() { }

    public static void activateApp(Application application) { }
}
