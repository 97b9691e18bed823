/*
 * Splits the file name of an okio Path at its last dot into extension and base name.
 */
package dk.talromex.core.io

import okio.Path as g_2

val g_2.extension: String
    get() = name.substringAfterLast('.', "")

val g_2.nameWithoutExtension: String
    get() =
        name
            .substringBeforeLast(".")
