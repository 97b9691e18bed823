/*
 * Gives Jackson the full generic type ScreenState<MultiDateSingleTimePickerScreenContents>, which
 * type erasure would otherwise hide.
 */
package dk.talromex.screens.datetimes

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class MultiDateSingleTimePickerViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<MultiDateSingleTimePickerScreenContents>>()
