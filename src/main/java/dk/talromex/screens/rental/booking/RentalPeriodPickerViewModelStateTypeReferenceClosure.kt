/*
 * Jackson type token that keeps the full generic type
 * ScreenState<RentalPeriodPickerScreenContents> for deserialization despite type erasure.
 */
package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalPeriodPickerViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalPeriodPickerScreenContents>>()
