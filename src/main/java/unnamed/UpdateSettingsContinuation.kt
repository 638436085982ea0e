/*
 * Suspends while the sessions settings refresh through updateSettings.
 */
package unnamed

import com.google.firebase.sessions.settings.SessionsSettings

internal suspend inline fun UpdateSettingsContinuation(sessionsSettings: SessionsSettings) =
  sessionsSettings.updateSettings()
