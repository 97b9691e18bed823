/*
 * Jackson type token that keeps the generic type ScreenState<RentalAdEditCoHostsScreenContents>
 * for deserialization.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalAdEditCoHostsViewModelStateTypeReferenceClosure internal constructor() :
	TypeReference<ScreenState<RentalAdEditCoHostsScreenContents>>()
