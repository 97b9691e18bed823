/*
 * Holds the full ScreenState<SplashScreenContents> type as a Jackson TypeReference, so its type
 * argument survives erasure at runtime.
 */
package dk.talromex.screens.splash

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class SplashViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<SplashScreenContents>>()
