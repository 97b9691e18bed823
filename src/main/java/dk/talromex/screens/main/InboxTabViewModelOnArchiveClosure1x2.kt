package dk.talromex.screens.main

/**
 * No-op once the archive call succeeds.
 */
internal class InboxTabViewModelOnArchiveClosure1x2 : suspend (Unit) -> Unit {
    /**
     * Nothing needs updating after a successful archive call.
     */
    override suspend fun invoke(unit: Unit) {}
}
