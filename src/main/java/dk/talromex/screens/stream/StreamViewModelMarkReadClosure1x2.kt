package dk.talromex.screens.stream

/**
 * Success of marking read needs no state change.
 */
internal class StreamViewModelMarkReadClosure1x2 : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        // Nothing to do on success
    }
}
