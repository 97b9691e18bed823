/*
 * Subclassing Jackson's TypeReference keeps the full generic type
 * ScreenState<RentalAdKeylessStatusScreenContents> available at runtime for deserialization.
 */
package dk.talromex.screens_mvp.rental_ad.keylessstatus

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalAdKeylessStatusActivityStateTypeReferenceClosure internal constructor() : TypeReference<ScreenState<RentalAdKeylessStatusScreenContents>>()
