/*
 * Runs the suspend block inside a Room database transaction and returns its result.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.withTransaction

public suspend fun <R> WithTransactionContinuation(database: RoomDatabase, block: suspend () -> R): R =
  database.withTransaction(block)
