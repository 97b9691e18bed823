package dk.talromex.screens.api

// A successful picture upload maps to true.
class LimitedApiScreenViewModelUploadPictureClosure3 : suspend (Unit) -> Boolean {
    /**
     * Any completed upload reports success.
     */
    override suspend fun invoke(item: Unit): Boolean = true
}
