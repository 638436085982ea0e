/*
 * Single-read callback that deletes its own location once data arrives and reports cancelled reads
 * to ErrorLogger under the FreeSpinsAdapter tag.
 */
package com.cm.help.adapter

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import unnamed.ErrorLogger

// Removes the node the snapshot was read from
internal class SpinDataDeleteListener : ValueEventListener {
    override fun onCancelled(databaseError: DatabaseError) {
        ErrorLogger.logError(
            databaseError,
            ErrorLogger.buildErrorMessage(databaseError, "databaseError", "FreeSpinsAdapter: "),
            "FreeSpinsAdapter"
        )
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // Runs even for an empty snapshot, since exists() is not checked.
        dataSnapshot.ref.removeValue()
    }
}
