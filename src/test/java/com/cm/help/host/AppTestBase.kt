package com.cm.help.host

import android.content.SharedPreferences
import com.facebook.login.LoginManager
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Each test runs as a fresh install in a fresh process: empty prefs, the stand-in database's data file, no sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
abstract class AppTestBase {
    lateinit var app: AppDriver

    @Before
    fun freshProcess() {
        FirebaseApp.clearInstancesForTest()
        FirebaseDatabase.reset()
        FirebaseAuth.getInstance().signOut()
        LoginManager.getInstance().logOut()
        app = AppDriver()
    }

    val db: DatabaseReference get() = FirebaseDatabase.getInstance().reference

    fun prefs(name: String): SharedPreferences = RuntimeEnvironment.getApplication().getSharedPreferences(name, 0)
}
