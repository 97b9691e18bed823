/*
 * Handles UI actions itself and passes every other action to the wrapped delegate, returning the
 * delegate's result. For a UI action, its tracking events are sent first, then the action runs.
 * Copy puts text on the clipboard and counts as handled. An actions list is logged as unsupported
 * and reported as not handled.
 */
package dk.talromex.screens.api

import android.content.ClipData
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.ClipboardManager
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.core.logger.Logger
import dk.talromex.utils.AppEventTracker
import dk.talromex.utils.FirebaseAnalyticsManager
import dk.talromex.utils.L10n

class UIActionManager(
    private val actionManagerDelegate: ActionManager,
    private val appEventTracker: AppEventTracker,
    private val clipboard: ClipboardManager,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val logger: Logger,
) : ActionManager {
    override suspend fun onAction(action: Action): Boolean {
        // Non-UI actions are not tracked here.
        if (action !is Action.UIAction) return actionManagerDelegate.onAction(action)

        // Tracking runs before the action, so events are sent even for an ActionsList that then
        // returns false. Null tracking or events sends nothing.
        action.tracking?.events?.forEach { eventTracking ->
            when (eventTracking) {
                is Action.Tracking.Event.Analytics -> firebaseAnalyticsManager.track(eventTracking)
                is Action.Tracking.Event.Measurement -> appEventTracker.track(eventTracking)
            }
        }

        when (action) {
            is Action.UIAction.Copy -> {
                // The clip's label is the localized copy string, and its text is action.value.
                val clip =
                    ClipData.newPlainText(
                        L10n.Shared.copy,
                        action.value
                    )
                clipboard.setClip(ClipEntry(clip))
            }

            is Action.UIAction.ActionsList -> {
                logger.logException(
                    RuntimeException(
                        "Can't handle UI action type " +
                            "${action::class.simpleName} at " +
                            "${UIActionManager::class.simpleName}"
                    )
                )
                return false
            }
        }
        // Only Copy reaches this point.
        return true
    }
}
