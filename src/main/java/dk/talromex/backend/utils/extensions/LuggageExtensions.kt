/*
 * Maps each Luggage size to the lowercase string the backend expects.
 */
package dk.talromex.backend.utils.extensions

import dk.talromex.backend.model.domain.Luggage

fun Luggage.toBackendString(): String =
    when (this) {
        Luggage.SMALL -> "small"
        Luggage.MEDIUM -> "medium"
        Luggage.LARGE -> "large"
    }
