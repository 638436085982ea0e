/*
 * Listener for App Check token changes that ignores every update it receives.
 */
package unnamed;

import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.interop.AppCheckTokenListener;

public final class NoOpAppCheckListener implements AppCheckTokenListener {
  @Override
  public final void onAppCheckTokenChanged(AppCheckTokenResult result) {
  }
}
