package dk.talromex.screens_mvp.selectlocation

/**
 * Completion success callback; it takes Unit and has no body.
 */
internal class SelectLocationPresenterCompleteClosure1x2() : suspend (Unit) -> Unit {
    override suspend fun invoke(result: Unit) {
        // Nothing to do on success.
    }
}
