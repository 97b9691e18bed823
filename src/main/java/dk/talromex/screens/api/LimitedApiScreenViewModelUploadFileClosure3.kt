package dk.talromex.screens.api

// A successful file upload maps to true.
class LimitedApiScreenViewModelUploadFileClosure3 : suspend (Unit) -> Boolean {
    /**
     * Any completed upload reports success.
     */
    override suspend fun invoke(item: Unit): Boolean = true
}
