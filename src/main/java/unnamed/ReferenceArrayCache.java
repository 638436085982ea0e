/*
 * Lazily fills a fixed-size array of weakly held values from a supplier, one slot per index, so
 * callers share a value while it stays reachable. getAt returns the live value in a slot or
 * installs a fresh one with compare-and-set. It then clears slots whose referents the collector
 * has enqueued on the shared queue.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ReferenceArrayCache extends BoundedCache {

  public final AtomicReferenceArray values;
  public final int size;
  public final ReferenceQueue referenceQueue;
  public final Supplier supplier;

  public ReferenceArrayCache(int maxSize, Supplier supplier) {
    super(maxSize);

    // a mask of -1 means the cache is unbounded
    size = mask == -1 ? Integer.MAX_VALUE : mask + 1;
    // Apart from the unbounded case, the slot count is mask + 1, so a mask of 15 gives 16 slots.
    values = new AtomicReferenceArray(size);
    referenceQueue = new ReferenceQueue();
    this.supplier = supplier;
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public final Object getAt(int index) {
    if (size != Integer.MAX_VALUE) {
      Preconditions.checkElementIndex(index, size);
    }
    IndexedWeakReference oldRef = (IndexedWeakReference) values.get(index);
    Object old = oldRef == null ? null : oldRef.get();
    if (old != null) {
      return old;
    }
    Object data = supplier.get();
    IndexedWeakReference newRef = new IndexedWeakReference(index, data, referenceQueue);
    // attempt to CAS in new ref
    boolean b = values.compareAndSet(index, oldRef, newRef);
    // If the CAS fails and another thread has installed a live value, that value is returned and
    // this thread's value is dropped. Otherwise the CAS is retried against the slot's current
    // content.
    while (!b) {
      if (values.get(index) != oldRef) {
        oldRef = (IndexedWeakReference) values.get(index);
        Object newOld = oldRef == null ? null : oldRef.get();
        if (newOld != null) {
          return newOld;
        }
      }
      b = values.compareAndSet(index, oldRef, newRef);
    }
    // cleanup memory
    IndexedWeakReference ref;
    while ((ref = (IndexedWeakReference) referenceQueue.poll()) != null) {
      int staleIndex = ref.index;
      // Nulls a slot only while it still holds the cleared reference, so a newer value stored
      // there is kept.
      b = values.compareAndSet(staleIndex, ref, null);
      while (!b && values.get(staleIndex) == ref) {
        b = values.compareAndSet(staleIndex, ref, null);
      }
    }
    return data;
  }
}
