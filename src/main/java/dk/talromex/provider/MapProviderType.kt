/*
 * Lists the map services MapProvider can dispatch to; only GOOGLE exists.
 */
package dk.talromex.provider

enum class MapProviderType {
    GOOGLE
}
