package dk.talromex.screens.ridesharing.search

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterScreenContents

/**
 * Jackson type reference for a [ScreenState] of [RideSearchFilterScreenContents].
 */
class RideSearchFilterStateTypeReference :
  TypeReference<ScreenState<RideSearchFilterScreenContents>>()
