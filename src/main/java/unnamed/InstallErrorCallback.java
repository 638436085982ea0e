/*
 * Callback that lets the base class handle the result bundle first, then completes the task with
 * an InstallException for a nonzero error code, or with a null result for zero.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.appupdate.internal.zzm;
import com.google.android.play.core.install.InstallException;

/** Completes the task with the error code carried in the result bundle. */
public final class InstallErrorCallback extends TaskCompletingCallback {

  public InstallErrorCallback(InstallListener listener, zzm manager,
      TaskCompletionSource taskCompletionSource) {
    super(listener, manager, taskCompletionSource);
  }

  @Override
  public final void zzb(Bundle extras) {
    super.zzb(extras);
    // A bundle without the key yields -2, which is nonzero, so the task fails.
    int errorCode = extras.getInt("error.code", -2);
    if (errorCode != 0) {
      taskCompletionSource.trySetException(
          new InstallException(extras.getInt("error.code", -2)));
    } else {
      // trySetResult does not throw if the task was already completed.
      taskCompletionSource.trySetResult(null);
    }
  }
}
