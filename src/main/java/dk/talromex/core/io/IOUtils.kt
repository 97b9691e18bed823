/*
 * Splits the string from b() at its last dot into extension and base name.
 */
package dk.talromex.core.io

import Zb.g_2

val g_2.extension: String
    get() = b().substringAfterLast('.', "")

val g_2.nameWithoutExtension: String
    get() =
        b()
            .substringBeforeLast(".")
