/*
 * Suspends while the current source is detached from the given CoroutineLiveData.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.CoroutineLiveData

internal suspend fun LiveDataClearSourceContinuation(data: CoroutineLiveData<*>) =
  data.clearSource()
