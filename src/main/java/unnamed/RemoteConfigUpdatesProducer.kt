/*
 * Registers a config update listener built from the remote config and this producer. It then
 * suspends until the channel closes and, on close, passes the registration to
 * RemoveListenerLambda.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.`RemoteConfigKt$configUpdates$1$registration$1`
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<*>.RemoteConfigUpdatesProducer(remoteConfig: FirebaseRemoteConfig) {
  val remoteConfigUpdateListener = remoteConfig.addOnConfigUpdateListener(`RemoteConfigKt$configUpdates$1$registration$1`(remoteConfig, this))

  awaitClose(RemoveListenerLambda(remoteConfigUpdateListener, 1))
}
