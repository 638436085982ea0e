/*
 * Returns the cache directory of the application context held in FacebookSdk.k, and throws
 * UninitializedPropertyAccessException while that context is still null, so it must only be called
 * after the SDK has received its context.
 */
package unnamed;

import android.content.Context;

import com.facebook.FacebookSdk;

import java.util.concurrent.Callable;

import kotlin.UninitializedPropertyAccessException;

public final class CacheDirCallable implements Callable {
    @Override // java.util.concurrent.Callable
    public final Object call()
    {
        Context contextcachedir = FacebookSdk.k;
        if (contextcachedir == null) {
            throw new UninitializedPropertyAccessException("lateinit property applicationContext has not been initialized");
        }
        return contextcachedir.getCacheDir();
    }
}
