/*
 * Captures the full generic type StreamPictureScreenResult so Jackson can deserialize a value into
 * it.
 */
package dk.talromex.screens.stream

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens_mvp.stream.StreamPictureScreenResult

class StreamActivityHandleActivityResultInlinedReadValueClosure : TypeReference<StreamPictureScreenResult>()
