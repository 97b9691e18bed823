/*
 * Enumerates three dismissal kinds: negative button, outside click and positive button.
 */
package dk.talromex.screens.internal.flows

enum class LabsApiScreenCustomDialogDismissType {
    NEGATIVE_BUTTON,
    OUTSIDE_CLICK,
    POSITIVE_BUTTON,
}
