/*
 * Jackson type token that keeps the full generic type ScreenState of
 * RenterValidationWebScreenContents, which erasure would otherwise drop.
 */
package dk.talromex.screens.renter_validation

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RenterValidationWebViewModelStateTypeReferenceClosure internal constructor() : TypeReference<ScreenState<RenterValidationWebScreenContents>>()
