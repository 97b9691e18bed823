package dk.talromex.navigation

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper
import javax.inject.Inject

/**
 * Fixes the launcher type to FragmentIntentLauncher, so that activity results are delivered to the
 * fragment.
 */
class FragmentNavigationController @Inject constructor(
        context: Context,
        intentLauncher: FragmentIntentLauncher,
        objectMapper: ObjectMapper
): FullNavigationController<FragmentIntentLauncher>(context, intentLauncher, objectMapper)
