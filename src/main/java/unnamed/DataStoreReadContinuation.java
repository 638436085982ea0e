/*
 * A continuation for a SingleProcessDataStore. Its dataStore, inputStream, result and label fields
 * carry state across a suspension. invokeSuspend resumes it by storing the incoming value in
 * result, setting label's top bit and calling owner.e with this object.
 */
package unnamed;

import androidx.datastore.core.SingleProcessDataStore;

import java.io.FileInputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataStoreReadContinuation extends ContinuationImpl {
    public SingleProcessDataStore dataStore;
    public FileInputStream inputStream;
    public Object result;
    public int label;
    /**
     * The store whose e method is called again when this continuation resumes.
     */
    public final SingleProcessDataStore owner;

    public DataStoreReadContinuation(SingleProcessDataStore owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.e(this);
    }
}
