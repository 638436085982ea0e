/*
 * Supplies CreationExtras.Empty from a singleton zero-argument function object.
 */
package unnamed

import androidx.lifecycle.viewmodel.CreationExtras

object EmptyCreationExtrasLambda: () -> CreationExtras.Empty {
  override fun invoke() = CreationExtras.Empty
}
