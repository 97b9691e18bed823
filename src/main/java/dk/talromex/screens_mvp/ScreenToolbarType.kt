/*
 * Four toolbar types, declared by name with no further data.
 */
package dk.talromex.screens_mvp

enum class ScreenToolbarType {
	MODAL,
	NO_ICON,
	NONE,
	NORMAL;
}
