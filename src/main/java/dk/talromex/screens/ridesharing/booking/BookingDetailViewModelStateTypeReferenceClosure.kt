/*
 * An empty subclass, so Jackson can read the full generic type
 * ScreenState<BookingDetailScreenContents> at runtime.
 */
package dk.talromex.screens.ridesharing.booking

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class BookingDetailViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<BookingDetailScreenContents>>()
