package dk.talromex.screens

/**
 * Marker for the contents a screen shows once loaded; each screen's contents class implements it
 * and is held by ScreenState.ScreenStateWithContents.
 */
interface ScreenContents
