package dk.talromex.navigation

import javax.inject.Inject

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.backend.data.mappers.DEFAULT_JSON

/**
 * Fixes the launcher type to ApplicationIntentLauncher, for navigation that starts outside any
 * screen. Args are encoded with the app's default Json, which ScreenActivity decodes them with.
 */
class ApplicationNavigationController @Inject constructor(
        context: Context,
        intentLauncher: ApplicationIntentLauncher,
        @Suppress("unused") private val objectMapper: ObjectMapper
): BasicNavigationController<ApplicationIntentLauncher>(context, intentLauncher, DEFAULT_JSON, intentLauncher.screenStatePersistence)
