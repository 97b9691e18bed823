/*
 * Jackson type token for reading a nullable PostMessageModalScreenResult, keeping its generic type
 * at runtime.
 */
package dk.talromex.screens.ridesharing.booking

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens_mvp.messages.PostMessageModalScreenResult

class BookingDetailActivityHandleActivityResultInlinedReadValueClosure : TypeReference<PostMessageModalScreenResult?>()
