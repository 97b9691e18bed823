/*
 * Subclassing Jackson's TypeReference keeps the full generic type
 * ScreenState<OfferRideDetailsScreenContents> available at runtime for deserialization.
 */
package dk.talromex.screens_mvp.ridesharing.create

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class OfferRideDetailsActivityStateTypeReferenceClosure internal constructor() : TypeReference<ScreenState<OfferRideDetailsScreenContents>>()
