/*
 * Builds kotlinx-io paths from strings or an existing path, and splits a file name at its last
 * dot.
 */
package dk.talromex.core.io

import kotlinx.io.files.Path

public typealias Path = kotlinx.io.files.Path

public fun Path(base: String, vararg parts: String): Path = kotlinx.io.files.Path(base, *parts)

public fun Path(path: String): Path = kotlinx.io.files.Path(path)

public fun Path(base: Path, vararg parts: String): Path = kotlinx.io.files.Path(base.toString(), *parts)

/**
 * Takes the text after the last dot of the name, so "a.tar.gz" gives "gz"; a name with no dot
 * gives an empty string.
 */
public val Path.extension: String
    get() = name.substringAfterLast('.', "")

// Everything before the last dot of the file name.
public val Path.nameWithoutExtension: String
    get() = name.substringBeforeLast(".")
