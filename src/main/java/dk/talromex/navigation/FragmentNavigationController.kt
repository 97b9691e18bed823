/*
 * Binds the generic navigation controller to fragment launching by handing it the activity
 * context, the fragment launcher and the ObjectMapper.
 */
package dk.talromex.navigation

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ActivityContext

class FragmentNavigationController @Inject constructor(
        @ActivityContext context: Context,
        intentLauncher: FragmentIntentLauncher,
        objectMapper: ObjectMapper
): FullNavigationController<FragmentIntentLauncher>(context, intentLauncher, objectMapper)
