/*
 * Splits the file name of an okio Path at its last dot into extension and base name.
 */
package dk.talromex.core.io

import okio.Path as OkioPath

val OkioPath.extension: String
    get() = name.substringAfterLast('.', "")

val OkioPath.nameWithoutExtension: String
    get() =
        name
            .substringBeforeLast(".")
