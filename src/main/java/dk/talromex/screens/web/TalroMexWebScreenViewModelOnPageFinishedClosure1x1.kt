package dk.talromex.screens.web

import io.ktor.http.Url

/** Tells whether the finished page URL differs from the current one. */
internal class TalroMexWebScreenViewModelOnPageFinishedClosure1x1<Contents : TalroMexWebScreenContents>(
    private val url: Url,
    private val model: TalroMexWebScreenViewModel<*, Contents>
) : suspend (Contents) -> Boolean {

    override suspend fun invoke(contents: Contents): Boolean {
        val current = model.contentsCurrentUrlLens.get(contents)

        // Equal URLs return false, so a repeated finish for the same page leads to no update.
        return (url != current)
    }
}
