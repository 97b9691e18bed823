/*
 * Lists the three kinds of action button a screen can declare.
 */
package dk.talromex.screens_mvp

enum class ScreenActionButtonType {
    NONE,
    NORMAL,
    SCROLL
}
