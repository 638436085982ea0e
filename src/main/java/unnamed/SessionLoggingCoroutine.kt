/*
 * Builds and publishes one session event, but only after the publisher's shouldLogSession check
 * passes.
 */
package unnamed

import com.google.firebase.sessions.InstallationId
import com.google.firebase.sessions.SessionDetails
import com.google.firebase.sessions.SessionEvents
import com.google.firebase.sessions.SessionFirelogPublisherImpl
import com.google.firebase.sessions.api.FirebaseSessionsDependencies

internal suspend fun sessionLoggingCoroutine(publisher: SessionFirelogPublisherImpl, details: SessionDetails) {
    if (!publisher.shouldLogSession()) return
    // Creating the installation id may suspend; its fid and authToken go into the event along with
    // the details, the publisher's a and c, and the currently registered subscribers.
    InstallationId.create(publisher.b).let { installationId ->
        publisher.attemptLoggingSessionEvent(
            SessionEvents.buildSession(
                publisher.a,
                details,
                publisher.c,
                FirebaseSessionsDependencies.getRegisteredSubscribers(),
                installationId.fid,
                installationId.authToken
            )
        )
    }
}
