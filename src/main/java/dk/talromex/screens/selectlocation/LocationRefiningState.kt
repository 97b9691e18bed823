package dk.talromex.screens.selectlocation

/**
 * What the map is doing while a location is refined: resting, being moved by the user, or
 * looking up the address of the position it was moved to.
 */
sealed interface LocationRefiningState {
    data object Idle : LocationRefiningState

    data object UserInteraction : LocationRefiningState

    data object Fetching : LocationRefiningState
}
