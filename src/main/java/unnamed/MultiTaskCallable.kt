/*
 * Runs one of twelve tasks chosen by mKind, each casting the untyped obj1 and obj2 to the types
 * that task needs, so a mismatched argument fails with a ClassCastException only when call runs.
 * The tasks cover GPS status listening, storing a callable's result before a countdown, running a
 * callable under a temporary thread name, user metadata, a database sync-tree view, local
 * Firestore queries and reads, writing and reading a protobuf cache file, starting the messaging
 * service, and remote config. Kinds 7 and 8 on one client never overlap, as both lock its monitor.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import com.facebook.internal.LockOnGetVariable
import com.google.common.base.Supplier
import com.google.common.util.concurrent.Callables
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.database.core.Path
import com.google.firebase.database.core.SyncPoint
import com.google.firebase.database.core.SyncTree
import com.google.firebase.database.core.utilities.ImmutableTree
import com.google.firebase.database.core.view.CacheNode
import com.google.firebase.database.core.view.QuerySpec
import com.google.firebase.database.snapshot.ChildKey
import com.google.firebase.database.snapshot.EmptyNode
import com.google.firebase.database.snapshot.IndexedNode
import com.google.firebase.database.snapshot.Node
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.core.Query
import com.google.firebase.firestore.core.View
import com.google.firebase.firestore.local.QueryResult
import com.google.firebase.firestore.model.DocumentKey
import com.google.firebase.inappmessaging.internal.Logging
import com.google.firebase.inappmessaging.internal.ProtoStorageClient
import com.google.firebase.messaging.ServiceStarter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.protobuf.AbstractMessageLite
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.Parser
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.Callable

class MultiTaskCallable(
        private val mKind: Int,
        private val obj1: Any?,
        private val obj2: Any?
) : Callable<Any?> {

    /**
     * Serializes the message into the client's file b with MODE_PRIVATE, which replaces earlier
     * contents, and returns the same message; use closes the stream even when write fails, and an
     * IOException reaches the caller.
     */
    @Throws(IOException::class)
    private fun writeToStorage(): AbstractMessageLite<*, *> {
        val client = obj1 as ProtoStorageClient
        val message = obj2 as AbstractMessageLite<*, *>

        synchronized(client) {
            client.a.openFileOutput(client.b, Context.MODE_PRIVATE).use { outputStream -> outputStream.write(message.toByteArray()) }
        }
        return message
    }

    override fun call(): Any? {
        when (mKind) {
            0 -> {
                val locationManager: LocationManager = obj1 as LocationManager
                val callback: androidx.core.location.d? = obj2 as androidx.core.location.d?
                return locationManager.addGpsStatusListener(callback)
            }
            1 -> {
                val task = obj1 as LockOnGetVariable<Any?>
                val callable = obj2 as Callable<*>
                // b is counted down in finally, so this happens even when the callable throws; the
                // exception then propagates and a keeps its old value.
                try {
                    task.a = callable.call()
                } finally {
                    task.b?.countDown()
                }
                return null
            }
            2 -> {
                val threadNamePrefix = obj1 as Supplier<String>
                val callable = obj2 as Callable<*>
                val currentThread = Thread.currentThread()
                val oldName = currentThread.name  // cache previous name for thread
                val set = Callables.b(currentThread, threadNamePrefix.get())
                try {
                    return callable.call()
                } finally {
                    // The old name is put back only when the first Callables.b call returned true,
                    // as kept in set.
                    if (set) {
                        Callables.b(currentThread, oldName)
                    }
                }
            }
            3 -> {
                val userMetadata = obj1 as UserMetadata
                val keysToDrop = obj2 as List<String>?
                userMetadata.a.h(userMetadata.c, keysToDrop)
                return null
            }
            4 -> {
                val syncTree = obj1 as SyncTree
                val query = obj2 as QuerySpec

                val path = query.path

                var emptyCache: Node? = null
                var rootMostValueExists = false

                /* Walk from the root along the query's path and take the first server cache found on the way. */
                var currentTree: ImmutableTree<SyncPoint> = syncTree.a
                var currentPath = path
                // For path /a/b the loop checks the sync points at the root, /a and /a/b with
                // currentPath /a/b, /b and empty, so each lookup gets the path relative to that
                // point; once the path runs out, the child is looked up under an empty-string key.
                while (!currentTree.isEmpty()) {
                    val maybeSyncPoint = currentTree.value
                    if (maybeSyncPoint != null) {
                        if (emptyCache == null) {
                            emptyCache = maybeSyncPoint.getCompleteServerCache(currentPath)
                        }
                        rootMostValueExists = rootMostValueExists || maybeSyncPoint.hasCompleteView()
                    }
                    currentTree = currentTree.getChild(if (currentPath.isEmpty()) ChildKey.fromString("") else currentPath.front)
                    currentPath = currentPath.popFront()
                }

                var syncPoint = syncTree.a[path]
                // With no sync point at the query path, a new one is built from syncTree.g and
                // stored in a new tree assigned back to syncTree.a; an existing one supplies its
                // own empty-path server cache if no ancestor had one.
                if (syncPoint == null) {
                    syncPoint = SyncPoint(syncTree.g)
                    syncTree.a = syncTree.a.set(path, syncPoint)
                } else {
                    if (emptyCache == null) {
                        emptyCache = syncPoint.getCompleteServerCache(Path.getEmptyPath())
                    }
                }

                // isFullyInitialized is true only when some cache was found; otherwise an empty
                // node, indexed by the query's index, stands in.
                val serverCache: CacheNode = CacheNode(
                        IndexedNode.from(emptyCache ?: EmptyNode.Empty(), query.index),
                        /* isFullyInitialized= */ emptyCache != null,
                        /* isFiltered= */ false)

                // The view is built from this cache and the child writes that syncTree.b returns
                // for the path, and its complete node is returned.
                return syncPoint.getView(query, syncTree.b.childWrites(path), serverCache).completeNode
            }
            5 -> {
                val client : FirestoreClient = obj1 as FirestoreClient
                val query : Query? = obj2 as Query?

                val result : QueryResult = client.h.executeQuery(query, true)
                // The document changes computed from the result's documents are applied to this
                // new view to produce the returned snapshot.
                val view : View = View(query, result.remoteKeys)
                val documentViewChanges : View.DocumentChanges = view.computeDocChanges(result.documents)
                return view.applyChanges(documentViewChanges).snapshot
            }
            6 -> {
                val client : FirestoreClient = obj1 as FirestoreClient
                val docKey : DocumentKey? = obj2 as DocumentKey?

                return client.h.readDocument(docKey)
            }
            7 -> return writeToStorage()
            8 -> {
                val client: ProtoStorageClient = obj1 as ProtoStorageClient
                val defaultInstance: Parser<*> = obj2 as Parser<*>

                synchronized(client) {
                    // Holds the same monitor as writeToStorage; a missing file or unparsable data
                    // is logged and gives null, other exceptions propagate, and a successful parse
                    // returns from inside use after the stream is closed.
                    try {
                        client.a.openFileInput(
                                client.b
                        ).use { input -> return defaultInstance.parseFrom(input) }
                    } catch (exception: InvalidProtocolBufferException) {
                        Logging.logi("Recoverable exception while reading cache: " + exception.message)
                    } catch (exception: FileNotFoundException) {
                        Logging.logi("Recoverable exception while reading cache: " + exception.message)
                    }

                    return null
                }
            }
            9 -> {
                val context : Context? = obj1 as Context?
                val intent : Intent? = obj2 as Intent?

                return ServiceStarter.a().startMessagingService(context, intent)
            }
            10 -> {
                val configuredClient : FirebaseRemoteConfig = obj1 as FirebaseRemoteConfig
                val settings : FirebaseRemoteConfigSettings? = obj2 as FirebaseRemoteConfigSettings?

                configuredClient.i.setConfigSettings(settings)
                return null
            }
            else -> { //11
                val storageClient : ConfigCacheClient = obj1 as ConfigCacheClient
                val configContainer : ConfigContainer? = obj2 as ConfigContainer?

                return storageClient.b.write(configContainer)
            }
        }
    }
}
