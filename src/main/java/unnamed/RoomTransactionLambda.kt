/*
 * Wraps Room's internal begin and end transaction calls as a one-argument function, so they can be
 * passed wherever a SupportSQLiteDatabase callback is expected. The database handed to invoke is
 * not used, and the result is always null.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import kotlin.jvm.internal.Lambda

/**
 * Begins or ends a transaction on [database]; [mode] 0 begins, any other value ends.
 */
class RoomTransactionLambda(
    @JvmField val database: RoomDatabase,
    @JvmField val mode: Int,
) : Lambda<Any?>(1), Function1<SupportSQLiteDatabase, Any?> {

    override fun invoke(it: SupportSQLiteDatabase): Any? {
        // Both outer branches run the same inner dispatch on mode, so only the inner choice
        // matters: mode 0 begins, and for example mode 1 ends.
        when (mode) {
            0 -> {
                when (mode) {
                    0 -> {
                        RoomDatabase.`_access$internalBeginTransaction`(database)
                    }
                    else -> {
                        RoomDatabase.`_access$internalEndTransaction`(database)
                    }
                }
                return null
            }
            else -> {
                when (mode) {
                    0 -> {
                        RoomDatabase.`_access$internalBeginTransaction`(database)
                    }
                    else -> {
                        RoomDatabase.`_access$internalEndTransaction`(database)
                    }
                }
                return null
            }
        }
    }
}
