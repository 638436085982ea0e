/*
 * Maps a view to its parent when that parent is itself a View, else to null.
 */
package unnamed

import android.view.View

object ParentViewGetter : Function1<View, View?> {
    override fun invoke(view: View): View? {
        return view.parent as? View
    }
}
