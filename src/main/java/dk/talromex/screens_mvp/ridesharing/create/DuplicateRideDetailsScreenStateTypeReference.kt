/*
 * Jackson type token that keeps ScreenState<DuplicateRideDetailsScreenContents> fully typed when
 * state is deserialized.
 */
package dk.talromex.screens_mvp.ridesharing.create

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class DuplicateRideDetailsScreenStateTypeReference : TypeReference<ScreenState<DuplicateRideDetailsScreenContents>>()
