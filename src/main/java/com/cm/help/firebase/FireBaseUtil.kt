/*
 * Application subclass that turns on Firebase Realtime Database disk persistence once, when the
 * process starts.
 */
package com.cm.help.firebase

import android.app.Application

import com.google.firebase.database.FirebaseDatabase

class FireBaseUtil : Application() {

    override fun onCreate() {
        super.onCreate()
        // Runs before any activity code, because setPersistenceEnabled must be called before the
        // database instance is used in any other way.
        configurateFireBase()
    }

    private fun configurateFireBase() {
        FirebaseDatabase.getInstance().setPersistenceEnabled(true)
    }
}
