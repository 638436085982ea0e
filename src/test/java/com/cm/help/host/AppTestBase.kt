package com.cm.help.host

import android.content.SharedPreferences
import com.cm.help.functions.Functions
import com.facebook.login.LoginManager
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** Each test runs as a fresh install in a fresh process: empty prefs, the stand-in database's data file, no sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
abstract class AppTestBase {
    lateinit var app: AppDriver

    @Before
    fun freshProcess() {
        FirebaseApp.clearInstancesForTest()
        FirebaseDatabase.reset()
        // Firebase Messaging keeps its topic queue store in a static, bound to the last process's prefs.
        ReflectionHelpers.setStaticField(Class.forName("com.google.firebase.messaging.TopicsStore"), "topicsStoreWeakReference", null)
        Functions.facebookLoginActive = false // until a new process has read the Configuration
        FirebaseAuth.getInstance().signOut()
        LoginManager.getInstance().logOut()
        app = AppDriver()
    }

    val db: DatabaseReference get() = FirebaseDatabase.getInstance().reference

    /** The value at [path] in the stand-in database, as a single read of the app would get it. */
    fun read(path: String): Any? {
        var value: Any? = null
        db.child(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
            override fun onCancelled(error: DatabaseError) {}
        })
        app.wait(50)
        return value
    }

    fun prefs(name: String): SharedPreferences = RuntimeEnvironment.getApplication().getSharedPreferences(name, 0)

    /**
     * A returning user, as the first start and the Facebook login leave the app (FirstStart prefs, language, the
     * record under User/<name>_<id>) with [role] as the record's App_Userstatus. Returns the record's key.
     */
    fun signedIn(role: String = "user", language: String = "de"): String {
        val key = "Test User_1000000000000001"
        prefs("FirstStart").edit().putString("FirstStartCheck", "false").putString("FirstStartFacebook", "false")
            .putString("FirstStartDSGVO", "false").putString("FaceBookName", "Test User")
            .putString("FaceBookUID", "1000000000000001").putString("App_Userstatus", role)
            .putString("FaceBookPicture", "https://helpsite.example/images/test-user.png")
            .putBoolean("Facebook_Deactivated_User", false).apply()
        prefs("LanguageSettings").edit().putString("Sorted_Language", language).putString("Sorted_Language_Check", "false").apply()
        db.child("User").child(key).updateChildren(mapOf(
            "Facebook_Fullname" to "Test User", "Facebook_Firstname" to "Test", "Facebook_Lastname" to "User",
            "Facebook_UID" to "1000000000000001", "Facebook_Email" to "test.user@example.com",
            "Facebook_Image" to "https://helpsite.example/images/test-user.png",
            "App_Userstatus" to role, "Activated_User" to 1, "App_Logged_In" to 1))
        return key
    }
}
