/*
 * Adapts a LoginManager to the CallbackManagerImpl callback interface, returning its handled flag
 * unchanged to the callback manager.
 */
package unnamed

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager

class LoginActivityResultCallback(val loginManager: LoginManager) : CallbackManagerImpl.Callback {
    override fun onActivityResult(resultCode: Int, data: Intent?): Boolean {
        return loginManager.onActivityResult(resultCode, data)
    }
}
