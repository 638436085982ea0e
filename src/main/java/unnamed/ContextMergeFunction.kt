/*
 * Works as a fold step that builds a child coroutine context one element at a time. Copyable
 * thread-context elements are either copied or merged with a matching element taken from the
 * shared contextRef, and every other element is added unchanged. Because each merge removes its
 * key from contextRef, whatever stays in contextRef after the fold is the set of elements that
 * found no match.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement

class ContextMergeFunction(
  val contextRef: Ref.ObjectRef<CoroutineContext>,
  val copyChild: Boolean
) : Function2<CoroutineContext, Element, CoroutineContext> {
  @Suppress("UNCHECKED_CAST")
  public override operator fun invoke(acc: CoroutineContext, element: Element): CoroutineContext {
    if (element is CopyableThreadContextElement<*>) {
      val removed: Element? = contextRef.element[element.key]
      // No matching key: the element is added as its copyForChild result when copyChild is true,
      // or as the same instance otherwise.
      if (removed == null) {
        return acc + if (copyChild) (element as CopyableThreadContextElement<Any?>).copyForChild()
        else (element as CopyableThreadContextElement<Any?>)
      } else {
        // The key is removed first so that a later element with the same key finds no match; for
        // example, a ref holding keys A and B becomes just B after A is merged.
        contextRef.element = contextRef.element.minusKey(element.key)
        return acc + (element as CopyableThreadContextElement<Any?>).mergeForChild(removed)
      }
    } else {
      return acc + element
    }
  }
}
