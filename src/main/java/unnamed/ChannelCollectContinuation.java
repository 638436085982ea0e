/*
 * Holds the suspended state of ChannelKt.collect. The action, channel, iterator and label fields
 * keep collect's working values and resume point between suspensions. invokeSuspend stores the
 * resumed value, sets label's top bit and reenters collect with null arguments, because collect
 * reads what it needs back from this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.reactive.ChannelKt;

public final class ChannelCollectContinuation extends ContinuationImpl {
    public Function1 action;
    public ReceiveChannel channel;
    public ChannelIterator iterator;
    public Object result;
    public int label;

    public ChannelCollectContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return ChannelKt.collect(null, null, this);
    }
}
