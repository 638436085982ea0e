/*
 * Watches the fetcher's state flow for (loadType, loadState) pairs. Each pair is folded into a
 * running LoadStates snapshot that starts at IDLE. When the fold changes the snapshot, it records
 * the new state in loadStates and emits a LoadStateUpdate to remoteEvents, so repeated identical
 * states are dropped.
 */
package unnamed

import androidx.paging.LoadStates
import androidx.paging.MutableLoadStateCollection

class RemoteLoadStatesCollector<Key : Any, Value : Any>(
    val pageFetcher: RemoteEventsProducer<Key, Value>,
    val loadStates: MutableLoadStateCollection,
    val remoteEvents: RemoteEventsSink<Value>
) {
    suspend fun collectLoadStates() {
        var prevStates = LoadStates.IDLE

        pageFetcher.fetcherHolder.state.collect { (loadType, newLoadState) ->
            val newStates = prevStates.modifyState(loadType, newLoadState)
            // For example, a second identical Loading state for the same load type yields an equal
            // snapshot, so nothing is recorded or emitted.
            if (newStates != prevStates) {
                loadStates.set(loadType, newLoadState)

                val loadStatesChanged = LoadStateUpdate<Value>(
                    loadType = loadType,
                    loadState = newLoadState,
                )
                remoteEvents.emit(loadStatesChanged)
            }
            prevStates = newStates
        }
    }
}
