/*
 * For each child of a read snapshot, removes the entry with the same key under
 * Free_Spins/Free_Spins_Data and logs that key with its Spin_Views value. A snapshot that does not
 * exist removes nothing. Cancelled reads go to ErrorLogger under the FreeSpinsAdapter tag.
 */
package com.cm.help.adapter

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import unnamed.ErrorLogger

/**
 * Removes every spin found in the snapshot from "Free_Spins_Data".
 */
internal class SpinCleanupListener : ValueEventListener {
    override fun onCancelled(databaseError: DatabaseError) {
        ErrorLogger.logError(
            databaseError,
            ErrorLogger.buildErrorMessage(databaseError, "databaseError", "FreeSpinsAdapter: "),
            "FreeSpinsAdapter"
        )
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        if (dataSnapshot.exists()) {
            for (deleteFirebase in dataSnapshot.children) {
                // The path is rebuilt from the database root by key, so the delete targets
                // Free_Spins_Data whatever node the snapshot came from.
                val deleteSpinsResult: DatabaseReference = FirebaseDatabase.getInstance().getReference().child("Free_Spins")
                    .child("Free_Spins_Data")
                    .child("${deleteFirebase.getKey()}")
                deleteSpinsResult.removeValue()
                Log.d("Spin_ID", "Spin_ID: ${deleteFirebase.getKey()}")
                Log.d("Spin_Views", "Spin_Views: ${deleteFirebase.child("Spin_Views").getValue()}")
            }
        }
    }
}
