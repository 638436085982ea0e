/*
 * Static handlers, one per lifecycle event, take an observer and its owner and do nothing with
 * either, so any order of calls and a null observer are both harmless.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * No state is kept, so calls never affect one another.
 */
object LifecycleObserverStubs {
    @JvmStatic
    fun onCreate(defaultLifecycleObserver: DefaultLifecycleObserver?, owner: LifecycleOwner) { }
    @JvmStatic
    fun onStart(defaultLifecycleObserver: DefaultLifecycleObserver?, owner: LifecycleOwner) { }
    @JvmStatic
    fun onResume(defaultLifecycleObserver: DefaultLifecycleObserver?, owner: LifecycleOwner) { }
    @JvmStatic
    fun onPause(defaultLifecycleObserver: DefaultLifecycleObserver?, owner: LifecycleOwner) { }
    @JvmStatic
    fun onStop(defaultLifecycleObserver: DefaultLifecycleObserver?, owner: LifecycleOwner) { }
    @JvmStatic
    fun onDestroy(defaultLifecycleObserver: DefaultLifecycleObserver?, owner: LifecycleOwner) { }
}
