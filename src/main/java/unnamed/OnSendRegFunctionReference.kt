/*
 * Adapts the registry's onSendRegFunction to a three-argument function object that takes the
 * registry, the select instance and a parameter.
 */
package unnamed

import kotlinx.coroutines.selects.SelectInstance

object OnSendRegFunctionReference : Function3<SelectRegistry, SelectInstance<Any?>, Any?, Unit> {
  override operator fun invoke(
    p1: SelectRegistry,
    p2: SelectInstance<Any?>,
    p3: Any?
  ): Unit = p1.onSendRegFunction(p2, p3)
}
