/*
 * Maps a View to the ViewModelStoreOwner kept in its tag under view_tree_view_model_store_owner.
 * It returns null when that tag is missing or holds another type. INSTANCE holds the one shared
 * object.
 */
package unnamed

import android.view.View

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.R

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerLookup(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    companion object {
        @JvmField
        val INSTANCE: ViewModelStoreOwnerLookup = ViewModelStoreOwnerLookup(1)
    }


    override fun invoke(obj: Any?): Any? {
        var obj = obj
        // An argument that is not a View fails this cast and throws.
        val tag = (obj as View).getTag(R.id.view_tree_view_model_store_owner)
        if (tag is ViewModelStoreOwner) {
            obj = tag as ViewModelStoreOwner?
        } else {
            obj = null
        }
        return obj


    }
}
