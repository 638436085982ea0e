/*
 * Abstract base for Flowable operators that wrap a single upstream Flowable. It rejects a null
 * source at construction and exposes that source through source().
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.fuseable.HasUpstreamPublisher;

import java.util.Objects;

import org.reactivestreams.Publisher;

public abstract class FlowableSourceOperator extends Flowable implements HasUpstreamPublisher {

  protected final Flowable<Object> source;

  public FlowableSourceOperator(Flowable source) {
    Objects.requireNonNull(source, "source is null");
    this.source = source;
  }

  @Override public final Publisher<Object> source() {
    return source;
  }
}
