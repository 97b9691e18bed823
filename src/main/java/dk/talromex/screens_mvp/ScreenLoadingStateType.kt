/*
 * Pairs two independent choices for a screen while updating: whether interaction stays enabled,
 * and which updating style is shown.
 */
package dk.talromex.screens_mvp

data class ScreenLoadingStateType(
    val interactionOnUpdating: InteractionOnUpdating,
    val updatingStyle: UpdatingStyle
) {

    enum class InteractionOnUpdating {
        DISABLED,
        ENABLED
    }

    enum class UpdatingStyle {
        SPINNER,
        SPINNER_HIDING_CONTENT,
        SPINNER_ONLY_IF_NOT_UPDATING,
        TOOLBAR
    }
}
