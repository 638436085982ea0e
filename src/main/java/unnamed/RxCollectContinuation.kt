/*
 * Suspends while every item of the source is passed to action, until the source completes.
 */
package unnamed

import io.reactivex.rxjava3.core.ObservableSource
import kotlinx.coroutines.rx3.collect

suspend fun <T> RxCollectContinuation(receiver: ObservableSource<T>, action: (T) -> Unit) = receiver.collect(action)
