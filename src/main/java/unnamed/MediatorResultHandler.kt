/*
 * Runs against a PagingAccessor to record how a remote mediator refresh ended. Both branches first
 * clear the pending refresh request. A success then sets block states and clears the prepend and
 * append errors, while an error stores a LoadState.Error for refresh. The returned Boolean tells
 * whether getPendingRefresh still finds a refresh after that clearing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.paging.AccessorState.BlockState.COMPLETED
import androidx.paging.AccessorState.BlockState.UNBLOCKED
import androidx.paging.LoadState
import androidx.paging.LoadType.APPEND
import androidx.paging.LoadType.PREPEND
import androidx.paging.LoadType.REFRESH
import androidx.paging.RemoteMediator
import kotlin.jvm.internal.Lambda

/**
 * Applies the [result] of a refresh to a [PagingAccessor]: [endpointIndex] 0 handles a
 * success, any other value an error. Returns whether a refresh is still pending.
 */
class MediatorResultHandler(
    val result: RemoteMediator.MediatorResult,
    val endpointIndex: Int
) : Lambda<Boolean>(1), (PagingAccessor) -> Boolean {
    override operator fun invoke(accessor: PagingAccessor): Boolean {
        when (endpointIndex) {
            0 -> {
                accessor.clearPendingRequest(REFRESH)
                // This cast requires endpointIndex 0 to be paired with a Success result. At the
                // end of pagination, all three load types become COMPLETED and every pending
                // request is dropped. Otherwise only prepend and append are reopened as UNBLOCKED.
                if ((result as RemoteMediator.MediatorResult.Success).endOfPaginationReached) {
                    accessor.setBlockState(REFRESH, COMPLETED)
                    accessor.setBlockState(PREPEND, COMPLETED)
                    accessor.setBlockState(APPEND, COMPLETED)
                    accessor.pendingRequests.clear()
                } else {
                    accessor.setBlockState(PREPEND, UNBLOCKED)
                    accessor.setBlockState(APPEND, UNBLOCKED)
                }
                accessor.setError(PREPEND, null)
                accessor.setError(APPEND, null)
                return accessor.getPendingRefresh() != null
            }
            else -> {
                accessor.clearPendingRequest(REFRESH)
                // This cast requires any non-zero endpointIndex to come with an Error result.
                // Prepend and append keep their states and errors in this branch.
                accessor.setError(
                    REFRESH,
                    LoadState.Error((result as RemoteMediator.MediatorResult.Error).throwable)
                )
                return accessor.getPendingRefresh() != null
            }
        }
    }
}
