/*
 * Makes the ViewPager2 that hosts the adapter's RecyclerView decide which adapter fragment may be
 * resumed. b(...) reads the pager's current item, turns it into an item id and finds that id in
 * the adapter's id-keyed fragment array. It then raises that fragment to RESUMED and lowers the
 * rest in one synchronous transaction. The field e holds the last primary id so that repeat calls
 * are skipped, and d must be set before b(...) runs.
 */
package androidx.viewpager2.adapter;

import android.view.ViewParent;

import androidx.collection.LongSparseArray;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.PagerCallback;
import unnamed.PagerDataObserver;
import unnamed.PagerLifecycleObserver;

// Keeps the fragment of the current page resumed and caps all other added fragments at STARTED.
public final class b {
    public PagerCallback a_2;
    public PagerDataObserver b;
    public PagerLifecycleObserver c;
    public ViewPager2 d;
    public final FragmentStateAdapter f;
    /**
     * Item id of the fragment last made primary; RecyclerView.NO_ID until the first update gets
     * past every early return.
     */
    public long e;

    public b(FragmentStateAdapter adapter) {
        this.f = adapter;
        e = RecyclerView.NO_ID;
    }

    /**
     * Takes the pager from the RecyclerView's direct parent and throws IllegalStateException if
     * that parent is anything else.
     */
    public static ViewPager2 a(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
    }

    public final void b(boolean dataSetChanged) {
        Fragment currentPrimaryItem;
        FragmentStateAdapter adapter = this.f;
        // Committing after state has been saved would fail, so the update waits for a later call.
        if (adapter.e.isStateSaved()) {
            return;
        }
        if (d.getScrollState() != ViewPager2.SCROLL_STATE_IDLE) {
            // Only update while the pager is idle
            return;
        }
        LongSparseArray<Fragment> fragments = adapter.f;
        if (fragments.isEmpty() || adapter.getItemCount() == 0) {
            return;
        }
        int currentItem = d.getCurrentItem();
        if (currentItem >= adapter.getItemCount()) {
            // The current item may be out of range, e.g. after an incomplete state restore
            return;
        }

        long currentItemId = adapter.getItemId(currentItem);
        // A true dataSetChanged forces the pass even when the current id equals the stored one.
        if (currentItemId == e && !dataSetChanged) {
            // No need for an update
            return;
        }

        currentPrimaryItem = fragments.get(currentItemId);
        if (currentPrimaryItem == null || !currentPrimaryItem.isAdded()) {
            return;
        }

        // e is stored before the loop, so every comparison below treats it as the new primary id.
        e = currentItemId;
        FragmentTransaction transaction = adapter.e.beginTransaction();
        Fragment toResume = null;
        ArrayList<List> eventLists = new ArrayList<>();
        // Example: fragments {10: A, 20: B, 30: C not added} with current id 20 gives A capped at
        // STARTED with its menu hidden, B resumed with its menu shown, and C untouched.
        for (int ix = 0; ix < fragments.size(); ix++) {
            long entryItemId = fragments.keyAt(ix);
            Fragment entry = fragments.valueAt(ix);
            if (!entry.isAdded()) {
                continue;
            }
            if (entryItemId != e) {
                transaction.setMaxLifecycle(entry, Lifecycle.State.STARTED);
                eventLists.add(adapter.j.a(entry, Lifecycle.State.STARTED));
            } else {
                toResume = entry;
            }
            entry.setMenuVisibility(entryItemId == e);
        }
        if (toResume != null) {
            transaction.setMaxLifecycle(toResume, Lifecycle.State.RESUMED);
            eventLists.add(adapter.j.a(toResume, Lifecycle.State.RESUMED));
        }
        if (!transaction.isEmpty()) {
            transaction.commitNow();
            // The collected lists are handed on in reverse order, so the RESUMED entry, added
            // last, comes first.
            Collections.reverse(eventLists);
            for (List events : eventLists)
                a.b(events);
        }
    }
}
