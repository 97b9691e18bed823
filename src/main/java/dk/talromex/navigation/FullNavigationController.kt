package dk.talromex.navigation

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.backend.data.mappers.DEFAULT_JSON
import dk.talromex.screens.ScreenArgs

/**
 * Adds starts that return a result to the caller, for launchers that can deliver one. Args are
 * encoded with the app's default Json, which ScreenActivity decodes them with; the launcher brings
 * the screen state persistence along.
 */
abstract class FullNavigationController<out IntentLauncher : FullIntentLauncher>(
    context: Context,
    intentLauncher: IntentLauncher,
    @Suppress("unused") private val objectMapper: ObjectMapper
) : BasicNavigationController<IntentLauncher>(context, intentLauncher, DEFAULT_JSON, intentLauncher.screenStatePersistence) {

    /**
     * Like startScreen, the screen's saved state is removed first, and the result comes back to
     * the launcher's owner with requestCode.
     */
    fun startScreenForResult(args: ScreenArgs, requestCode: Int) {
        deleteScreenStates(listOf(args))
        intentLauncher.startForResult(createScreenIntent(args), requestCode)
    }

    /**
     * Starts the first screen for a result and the others on top of it, so the result comes back
     * once the whole stack has been left through its first screen. An empty list starts nothing.
     */
    fun startScreenStackForResult(argsList: List<ScreenArgs>, requestCode: Int) {
        deleteScreenStates(argsList)
        val intents = argsList.map { args -> createScreenIntent(args) }
        val firstIntent = intents.firstOrNull() ?: return
        intentLauncher.startForResult(firstIntent, requestCode)
        if (intents.size > 1) {
            intentLauncher.startStack(intents.drop(1))
        }
    }

    private fun deleteScreenStates(argsList: List<ScreenArgs>) {
        argsList.forEach { args ->
            val screenKey = ScreenArgs.toScreenKey(args)
            screenStatePersistence.deleteScreenState(screenKey, true)
            screenStatePersistence.deleteScreenState(screenKey.apiPart, true)
        }
    }
}
