/*
 * Cursor factory where kind chooses how target turns each query into a cursor. Kind 0 treats
 * target as a SupportSQLiteQuery and binds its arguments. Kind 1 delegates the whole call to a
 * four-argument function. Any other kind passes the query and target, as an array, to
 * SQLitePersistence.j. Kinds 0 and 2 then return a plain SQLiteCursor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram
import com.google.firebase.firestore.local.SQLitePersistence

class SqliteCursorFactory(@JvmField val target: Any?, @JvmField val kind: Int) : SQLiteDatabase.CursorFactory {

    @Suppress("UNCHECKED_CAST")
    override fun newCursor(database: SQLiteDatabase?, driver: SQLiteCursorDriver?, editTable: String?, query: SQLiteQuery?): Cursor {
        when (kind) {
            0 -> {
                // Binds the query's arguments before the cursor is created
                val supportQuery = target as SupportSQLiteQuery
                // Throws NullPointerException if query is null.
                supportQuery.bindTo(FrameworkSQLiteProgram(query!!))
                return SQLiteCursor(driver, editTable, query)
            }
            1 -> {
                // If target has another type, the function call fails with ClassCastException.
                val function = target as Function4<Any?, Any?, Any?, Any?, Any?>
                // The function's result must be a Cursor, or the cast throws.
                return function.invoke(database, driver, editTable, query) as Cursor
            }
            else -> {
                // Target must be an array here, or the cast throws ClassCastException.
                SQLitePersistence.j(query, target as Array<Any?>)
                return SQLiteCursor(driver, editTable, query)
            }
        }
    }
}
