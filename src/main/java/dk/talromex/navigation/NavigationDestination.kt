package dk.talromex.navigation

/**
 * A destination of a screen's own navigation graph, named for its route.
 */
interface NavigationDestination {
    /**
     * Falls back to the class simple name; throws for classes without one, such as anonymous ones.
     */
    val name: String
        get() = this::class.simpleName ?: error("Unexpected destination with no name")
}
