/*
 * Key function that maps every item, whatever it is, to a null key.
 */
package dk.talromex.screens.transfers

internal val itemNullKey: (item: Any?) -> Any? = {
    null
}
