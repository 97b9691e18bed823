/*
 * Jackson type reference whose subclassing keeps the generic ScreenState of picker contents
 * available when deserializing.
 */
package dk.talromex.screens.datetimes

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class DateAndTimePickerViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<DateAndTimePickerScreenContents>>()
