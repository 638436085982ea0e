package unnamed

import android.util.Log
import com.cm.help.FacebookAuthActivity
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth

/**
 * Result of the Facebook login: signs in to Firebase with the token and asks for the profile,
 * which CallbackRouter writes into [activity]. DelayedConnectionCheck(16) goes on from there.
 */
class FacebookAuthHolder(@JvmField val activity: FacebookAuthActivity) : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        val token = result.accessToken
        FirebaseAuth.getInstance().signInWithCredential(FacebookAuthProvider.getCredential(token.token))
        val request = GraphRequest.newMeRequest(token, CallbackRouter(this, 5))
        val parameters = android.os.Bundle()
        parameters.putString("fields", "id,name,first_name,last_name,email")
        request.parameters = parameters
        request.executeAsync()
    }

    override fun onCancel() {
        Log.i("LoginActivity", "Facebook login cancelled")
    }

    override fun onError(error: FacebookException) {
        Log.e("LoginActivity", "Facebook login failed: " + error.message)
    }
}
