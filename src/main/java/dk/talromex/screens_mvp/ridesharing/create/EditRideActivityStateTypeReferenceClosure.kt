/*
 * Jackson type token that keeps the generic ScreenState<EditRideScreenContents> type at runtime
 * despite erasure.
 */
package dk.talromex.screens_mvp.ridesharing.create

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class EditRideActivityStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<EditRideScreenContents>>()
