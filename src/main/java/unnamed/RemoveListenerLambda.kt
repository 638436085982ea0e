/*
 * Removes a remote config update listener registration when invoked; index is stored but not read
 * here.
 */
package unnamed

import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration

class RemoveListenerLambda(
  val registration: ConfigUpdateListenerRegistration,
  val index: Int
) : () -> Unit {
  override fun invoke() {
    registration.remove()
  }
}
