// Stand-in for com.facebook.CallbackManager (Facebook SDK): the login here needs no activity result, so a
// forwarded result is not handled.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
