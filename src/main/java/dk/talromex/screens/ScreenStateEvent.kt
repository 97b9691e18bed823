/*
 * The events that onScreenStateEvent turns into a screen's next state.
 */
package dk.talromex.screens

enum class ScreenStateEvent {
    UPDATE_FAILED,
    UPDATE_INITIATED,
    UPDATE_PENDING,
}
