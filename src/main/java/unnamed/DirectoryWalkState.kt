/*
 * Walks one directory for a single step-driven traversal, giving one file per call to step. On the
 * first call it asks walker.walk.onEnter and lists the children, returns each child in turn, then
 * returns the directory itself, then calls onLeave and returns null. If onEnter refuses, step
 * returns null without listing anything.
 */
package unnamed

import java.io.File
import kotlin.io.AccessDeniedException

class DirectoryWalkState(
    val walker: FileTreeWalkLite,
    rootDir: File,
) : WalkState(rootDir) {
    var visitedSelf = false
    var childFiles: Array<File>? = null
    var childIndex = 0
    var failed = false

    // Zuerst werden die Einträge geliefert, danach das Verzeichnis selbst.
    override fun step(): File? {
        if (!failed && childFiles == null) {
            val onEnter = walker.walk.onEnter
            if (onEnter != null && !onEnter(root)) {
                return null
            }
            childFiles = root.listFiles()
            // A null listing reports AccessDeniedException to onFail and sets failed, so later
            // calls skip listing and only return the directory.
            if (childFiles == null) {
                walker.walk.onFail?.invoke(root, AccessDeniedException(root, null, "Cannot list files in a directory"))
                failed = true
            }
        }
        val files = childFiles
        if (files != null && childIndex < files.size) {
            return files[childIndex++]
        }
        if (!visitedSelf) {
            visitedSelf = true
            return root
        }
        walker.walk.onLeave?.invoke(root)
        return null
    }
}
