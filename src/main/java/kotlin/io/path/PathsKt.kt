@file:JvmName("VpnPathsKt")
@file:JvmMultifileClass

package kotlin.io.path

import java.io.IOException
import java.nio.file.Path

// Lists every entry of the directory, using the default glob.
@Throws(IOException::class)
public fun Path.listEntries(): kotlin.collections.List<java.nio.file.Path> {
    // Throws NotDirectoryException when this path is not a directory.
    return this.listDirectoryEntries()
}
