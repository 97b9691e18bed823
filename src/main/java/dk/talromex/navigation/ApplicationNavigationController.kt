package dk.talromex.navigation

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.backend.data.mappers.DEFAULT_JSON

/**
 * Fixes the launcher type to ApplicationIntentLauncher, for navigation that starts outside any
 * screen. Args are encoded with the app's default Json, which ScreenActivity decodes them with.
 */
class ApplicationNavigationController @Inject constructor(
        @ApplicationContext context: Context,
        intentLauncher: ApplicationIntentLauncher,
        @Suppress("unused") private val objectMapper: ObjectMapper
): BasicNavigationController<ApplicationIntentLauncher>(context, intentLauncher, DEFAULT_JSON, intentLauncher.screenStatePersistence)
