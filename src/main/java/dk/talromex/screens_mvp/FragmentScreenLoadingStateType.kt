/*
 * Holds one UpdatingStyle; unlike ScreenLoadingStateType, it has no interaction setting and no
 * TOOLBAR style.
 */
package dk.talromex.screens_mvp

data class FragmentScreenLoadingStateType(
    val updatingStyle: UpdatingStyle
) {

    enum class UpdatingStyle {
        SPINNER,
        SPINNER_HIDING_CONTENT,
        SPINNER_ONLY_IF_NOT_UPDATING
    }
}
