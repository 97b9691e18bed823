package dk.talromex.screens_mvp.internal

/**
 * A marker with no data; the screen's content is fixed.
 */
data object InternalFlowsScreenContents
