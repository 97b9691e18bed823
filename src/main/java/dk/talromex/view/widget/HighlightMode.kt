/*
 * Declares six named highlight modes with no data or behaviour attached.
 */
package dk.talromex.view.widget

enum class HighlightMode {
    ERROR, INFO, NORMAL, WARNING, GRAY, GREEN,
}
