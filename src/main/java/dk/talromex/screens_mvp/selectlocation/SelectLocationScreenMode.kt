/*
 * Names the two contexts the location screen can run in.
 */
package dk.talromex.screens_mvp.selectlocation

enum class SelectLocationScreenMode {
    MODAL,
    RENTAL_SEARCH_FLOW
}
