package dk.talromex.navigation

import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper

/**
 * Fixes the launcher type to ActivityIntentLauncher, so that activity results are delivered to the
 * activity.
 */
class ActivityNavigationController @Inject constructor(
        @ActivityContext context: Context,
        intentLauncher: ActivityIntentLauncher,
        objectMapper: ObjectMapper
): FullNavigationController<ActivityIntentLauncher>(context, intentLauncher, objectMapper)
