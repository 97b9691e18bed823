/*
 * Builds ApiScreenServerKeyValues values: each factory returns an anonymous object that extends
 * MutableApiScreenServerKeyValuesBackingMapType and implements MutableApiScreenServerKeyValues, so
 * the read-only public results are mutable maps underneath. withEdit copies the receiver into a
 * new mutable instance, runs the edit on that copy and returns it.
 */
package dk.talromex.backend.model.domain

/**
 * The receiver is a Map, so this calls the fromMaps overload, which copies every entry, null
 * values included.
 */
public fun ApiScreenServerKeyValues.toMutableApiScreenServerKeyValues(): MutableApiScreenServerKeyValues =
    mutableApiScreenServerKeyValuesOf(this)

public inline fun ApiScreenServerKeyValues.withEdit(
    editAction: MutableApiScreenServerKeyValues.() -> Unit,
): ApiScreenServerKeyValues = this
    .toMutableApiScreenServerKeyValues()
    .apply(editAction)

private fun mutableApiScreenServerKeyValuesOf(): MutableApiScreenServerKeyValues =
    object : MutableApiScreenServerKeyValuesBackingMapType(), MutableApiScreenServerKeyValues {
        // Empty instance
    }

private fun mutableApiScreenServerKeyValuesOf(
    vararg pairs: Pair<String, ApiScreenServerValue>,
): MutableApiScreenServerKeyValues =
    object : MutableApiScreenServerKeyValuesBackingMapType(), MutableApiScreenServerKeyValues {
        init {
            // Pairs are added in order, so for a duplicate key the last pair's value wins.
            putAll(pairs)
        }
    }

private fun mutableApiScreenServerKeyValuesOf(
    vararg fromMaps: Map<String, ApiScreenServerValue?>,
): MutableApiScreenServerKeyValues =
    object : MutableApiScreenServerKeyValuesBackingMapType(), MutableApiScreenServerKeyValues {
        init {
            // Maps are copied in order, so a key in a later map overwrites the same key from an
            // earlier one.
            fromMaps.forEach(::putAll)
        }
    }

public fun apiScreenServerKeyValuesOf(
    vararg pairs: Pair<String, ApiScreenServerValue>,
): ApiScreenServerKeyValues =
    mutableApiScreenServerKeyValuesOf(
        pairs = pairs,
    )

public fun apiScreenServerKeyValuesOf(
    vararg fromMaps: Map<String, ApiScreenServerValue?>,
): ApiScreenServerKeyValues =
    mutableApiScreenServerKeyValuesOf(
        fromMaps = fromMaps,
    )

public fun apiScreenServerKeyValuesOf(): ApiScreenServerKeyValues =
    mutableApiScreenServerKeyValuesOf()
