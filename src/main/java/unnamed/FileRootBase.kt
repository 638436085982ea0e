/*
 * Abstract base that holds a root file; each subclass decides what resolveFile returns.
 */
package unnamed

import java.io.File

abstract class FileRootBase(
    root: File
) {
    val root: File = root

    abstract fun resolveFile(): File
}
