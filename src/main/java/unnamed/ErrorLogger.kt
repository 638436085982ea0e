package unnamed

import android.content.res.Resources
import android.util.Log
import android.view.View
import android.widget.EditText
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

/**
 * Small shared helpers: database error logging, view ids looked up by name, Picasso requests and
 * edit-text checks. Several names below are kept as one-line aliases because callers use them.
 */
object ErrorLogger {

    // Logs the built message at error level under [tag].
    @JvmStatic
    fun logError(error: DatabaseError, message: String, tag: String) {
        Log.e(tag, message + " (" + error.code + ")")
    }
    @JvmStatic fun log(error: DatabaseError, message: String, tag: String) = logError(error, message, tag)
    @JvmStatic fun logMessage(error: DatabaseError, message: String, tag: String) = logError(error, message, tag)

    // [name] is the caller's parameter name; the message is the prefix followed by the error text.
    @JvmStatic
    fun buildMessage(error: DatabaseError, name: String, prefix: String): String = prefix + name + ": " + error.message
    @JvmStatic fun buildErrorMessage(error: DatabaseError, name: String, prefix: String) = buildMessage(error, name, prefix)
    @JvmStatic fun describe(error: DatabaseError, name: String, prefix: String) = buildMessage(error, name, prefix)
    @JvmStatic fun describeError(error: DatabaseError, name: String, prefix: String) = buildMessage(error, name, prefix)
    @JvmStatic fun errorMessage(error: DatabaseError, name: String, prefix: String) = buildMessage(error, name, prefix)
    @JvmStatic fun messageBuilder(error: DatabaseError, name: String, prefix: String) = buildMessage(error, name, prefix)
    @JvmStatic fun newMessageBuilder(error: DatabaseError, name: String, prefix: String) = buildMessage(error, name, prefix)
    @JvmStatic fun prefixMessage(error: DatabaseError, name: String, prefix: String) = buildMessage(error, name, prefix)
    @JvmStatic fun startMessage(error: DatabaseError, name: String, prefix: String) = buildMessage(error, name, prefix)

    // Resolves a resource id of [type] by its name in the view's package; 0 when unknown.
    @JvmStatic
    fun getResourceId(view: View, resources: Resources, name: String, type: String): Int =
        resources.getIdentifier(name, type, view.context.packageName)
    @JvmStatic fun findIdentifier(view: View, resources: Resources, name: String, type: String) = getResourceId(view, resources, name, type)
    @JvmStatic fun identifierOf(view: View, resources: Resources, name: String, type: String) = getResourceId(view, resources, name, type)
    @JvmStatic fun resolveIdentifier(view: View, resources: Resources, name: String, type: String) = getResourceId(view, resources, name, type)

    // Picasso request for a drawable resource, showing [placeholder] while it loads.
    @JvmStatic
    fun imageRequest(resourceId: Int, placeholder: Int): RequestCreator = Picasso.get().load(resourceId).placeholder(placeholder)
    @JvmStatic fun loadDrawable(resourceId: Int, placeholder: Int) = imageRequest(resourceId, placeholder)
    @JvmStatic fun requestWithPlaceholder(resourceId: Int, placeholder: Int) = imageRequest(resourceId, placeholder)

    // Shows [errorResource] when the request fails.
    @JvmStatic
    fun withError(request: RequestCreator, errorResource: Int): RequestCreator = request.error(errorResource)

    @JvmStatic
    fun applyPlaceholder(request: RequestCreator, placeholder: Int): RequestCreator = request.placeholder(placeholder)

    // Value of [child] under [parent] in the snapshot, or null when it is missing.
    @JvmStatic
    fun childValue(snapshot: DataSnapshot, parent: String, child: String, type: Class<*>): Any? =
        snapshot.child(parent).child(child).getValue(type)

    // Length of the typed text; a missing view counts as empty.
    @JvmStatic
    fun textLength(editText: EditText?): Int = editText?.text?.length ?: 0
}
