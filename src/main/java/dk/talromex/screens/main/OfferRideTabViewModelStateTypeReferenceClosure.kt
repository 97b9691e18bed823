/*
 * Captures the full generic type ScreenState<OfferRideTabScreenContents> so Jackson can
 * deserialize it despite type erasure.
 */
package dk.talromex.screens.main

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class OfferRideTabViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<OfferRideTabScreenContents>>()
