/*
 * Subclasses Jackson's TypeReference so that the full generic type, ScreenState of good-to-know
 * contents, stays available at runtime despite erasure.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalContractGoodToKnowViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalContractGoodToKnowScreenContents>>()
