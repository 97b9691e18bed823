package dk.talromex.screens.web

import io.ktor.http.Url

/** Stores the finished page URL as the current one. */
internal class TalroMexWebScreenViewModelOnPageFinishedClosure1x2<Contents : TalroMexWebScreenContents>(
    private val model: TalroMexWebScreenViewModel<*, Contents>,
    private val url: Url
) : suspend (Contents) -> Contents {

    override suspend fun invoke(contents: Contents): Contents {
        // Called only after the differing check above, so it stores a URL that was not already
        // current.
        return model.contentsCurrentUrlLens.set(contents, url)
    }
}
