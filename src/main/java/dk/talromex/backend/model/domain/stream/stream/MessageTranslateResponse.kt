/*
 * Serializable single-field holder whose result string makes up the whole serialized object.
 */
package dk.talromex.backend.model.domain.stream.stream

import kotlinx.serialization.Serializable

@Serializable
data class MessageTranslateResponse(
	val result: String
) {
	companion object
}
