package dk.talromex.screens.main

import dk.talromex.screens.web.FilePickerConfiguration
import dk.talromex.screens.web.TopBarVisibility
import io.ktor.http.Url as BackendResponse2
import arrow.optics.PLens as Lens
import arrow.optics.PLens as LensImpl
import arrow.optics.POptional as Prism
import arrow.optics.PTraversal as Traversal

/**
 * Composition helpers: each one extends an optic whose focus is CommunicationTabScreenContents so
 * callers can reach a single field in one step, for example parentLens.requestUrl instead of
 * parentLens.compose(CommunicationTabScreenContents.requestUrl). The outer optic's kind is kept: a
 * Lens stays a Lens, a Prism stays a Prism, a Traversal stays a Traversal.
 */
val <S> Lens<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.activeFilePickerConfiguration: Lens<S, S, FilePickerConfiguration?, FilePickerConfiguration?> get() = compose(CommunicationTabScreenContents.activeFilePickerConfiguration)
val <S> Lens<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.captureBackPresses: Lens<S, S, kotlin.Boolean, kotlin.Boolean> get() = compose(CommunicationTabScreenContents.captureBackPresses)
val <S> Lens<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.currentUrl: Lens<S, S, BackendResponse2?, BackendResponse2?> get() = compose(CommunicationTabScreenContents.currentUrl)
val <S> Lens<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.launchFilePickerConfigurations: Lens<S, S, kotlin.collections.List<FilePickerConfiguration>?, kotlin.collections.List<FilePickerConfiguration>?> get() = compose(CommunicationTabScreenContents.launchFilePickerConfigurations)
val <S> Lens<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.pageLoadError: Lens<S, S, kotlin.Boolean, kotlin.Boolean> get() = compose(CommunicationTabScreenContents.pageLoadError)
val <S> Lens<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.requestUrl: Lens<S, S, BackendResponse2?, BackendResponse2?> get() = compose(CommunicationTabScreenContents.requestUrl)
val <S> Lens<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.topBarVisibility: Lens<S, S, TopBarVisibility, TopBarVisibility> get() = compose(CommunicationTabScreenContents.topBarVisibility)
/**
 * The Prism variants give an optic that may find no target. When the outer prism does not match,
 * reading yields nothing and setting leaves the whole value unchanged.
 */
val <S> Prism<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.activeFilePickerConfiguration: Prism<S, S, FilePickerConfiguration?, FilePickerConfiguration?> get() = compose(CommunicationTabScreenContents.activeFilePickerConfiguration)
val <S> Prism<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.captureBackPresses: Prism<S, S, kotlin.Boolean, kotlin.Boolean> get() = compose(CommunicationTabScreenContents.captureBackPresses)
val <S> Prism<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.currentUrl: Prism<S, S, BackendResponse2?, BackendResponse2?> get() = compose(CommunicationTabScreenContents.currentUrl)
val <S> Prism<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.launchFilePickerConfigurations: Prism<S, S, kotlin.collections.List<FilePickerConfiguration>?, kotlin.collections.List<FilePickerConfiguration>?> get() = compose(CommunicationTabScreenContents.launchFilePickerConfigurations)
val <S> Prism<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.pageLoadError: Prism<S, S, kotlin.Boolean, kotlin.Boolean> get() = compose(CommunicationTabScreenContents.pageLoadError)
val <S> Prism<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.requestUrl: Prism<S, S, BackendResponse2?, BackendResponse2?> get() = compose(CommunicationTabScreenContents.requestUrl)
val <S> Prism<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.topBarVisibility: Prism<S, S, TopBarVisibility, TopBarVisibility> get() = compose(CommunicationTabScreenContents.topBarVisibility)
/**
 * The Traversal variants focus the field on every CommunicationTabScreenContents the outer
 * traversal visits. Setting writes the same value into each one, and zero visited targets means no
 * change.
 */
val <S> Traversal<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.activeFilePickerConfiguration: Traversal<S, S, FilePickerConfiguration?, FilePickerConfiguration?> get() = compose(CommunicationTabScreenContents.activeFilePickerConfiguration)
val <S> Traversal<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.captureBackPresses: Traversal<S, S, kotlin.Boolean, kotlin.Boolean> get() = compose(CommunicationTabScreenContents.captureBackPresses)
val <S> Traversal<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.currentUrl: Traversal<S, S, BackendResponse2?, BackendResponse2?> get() = compose(CommunicationTabScreenContents.currentUrl)
val <S> Traversal<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.launchFilePickerConfigurations: Traversal<S, S, kotlin.collections.List<FilePickerConfiguration>?, kotlin.collections.List<FilePickerConfiguration>?> get() = compose(CommunicationTabScreenContents.launchFilePickerConfigurations)
val <S> Traversal<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.pageLoadError: Traversal<S, S, kotlin.Boolean, kotlin.Boolean> get() = compose(CommunicationTabScreenContents.pageLoadError)
val <S> Traversal<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.requestUrl: Traversal<S, S, BackendResponse2?, BackendResponse2?> get() = compose(CommunicationTabScreenContents.requestUrl)
val <S> Traversal<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.topBarVisibility: Traversal<S, S, TopBarVisibility, TopBarVisibility> get() = compose(CommunicationTabScreenContents.topBarVisibility)

/**
 * Base lenses: each getter reads one property and each setter returns contents.copy with only that
 * property replaced, so the original instance is never mutated. Each access to the property builds
 * a fresh LensImpl; none is cached.
 */
val CommunicationTabScreenContents.Companion.activeFilePickerConfiguration: Lens<CommunicationTabScreenContents, CommunicationTabScreenContents, FilePickerConfiguration?, FilePickerConfiguration?>
    get() = LensImpl(
        { contents: CommunicationTabScreenContents -> contents.activeFilePickerConfiguration },
        { contents: CommunicationTabScreenContents, configuration: FilePickerConfiguration? ->
            contents.copy(activeFilePickerConfiguration = configuration)
        },
    )

/**
 * Setting a value equal to the current one still goes through copy and yields a new but equal
 * instance, so code comparing by identity will see a change.
 */
val CommunicationTabScreenContents.Companion.captureBackPresses: Lens<CommunicationTabScreenContents, CommunicationTabScreenContents, Boolean, Boolean>
    get() = LensImpl(
        { contents: CommunicationTabScreenContents -> contents.captureBackPresses },
        { contents: CommunicationTabScreenContents, boolean: Boolean ->
            contents.copy(captureBackPresses = boolean)
        },
    )

/**
 * currentUrl and requestUrl share the type BackendResponse2? and are separate fields. Setting one
 * never updates the other, so any syncing between them has to be done by the caller.
 */
val CommunicationTabScreenContents.Companion.currentUrl: Lens<CommunicationTabScreenContents, CommunicationTabScreenContents, BackendResponse2?, BackendResponse2?>
    get() = LensImpl(
        { contents: CommunicationTabScreenContents -> contents.currentUrl },
        { contents: CommunicationTabScreenContents, url: BackendResponse2? ->
            contents.copy(currentUrl = url)
        },
    )

/**
 * Null and an empty list are stored as given and stay distinct values; the setter does not turn
 * one into the other.
 */
val CommunicationTabScreenContents.Companion.launchFilePickerConfigurations: Lens<CommunicationTabScreenContents, CommunicationTabScreenContents, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
    get() = LensImpl(
        { contents: CommunicationTabScreenContents -> contents.launchFilePickerConfigurations },
        { contents: CommunicationTabScreenContents, list: List<FilePickerConfiguration>? ->
            contents.copy(launchFilePickerConfigurations = list)
        },
    )

val CommunicationTabScreenContents.Companion.pageLoadError: Lens<CommunicationTabScreenContents, CommunicationTabScreenContents, Boolean, Boolean>
    get() = LensImpl(
        { contents: CommunicationTabScreenContents -> contents.pageLoadError },
        { contents: CommunicationTabScreenContents, boolean: Boolean ->
            contents.copy(pageLoadError = boolean)
        },
    )

/**
 * Composing several of these setters, for example requestUrl then pageLoadError, builds a new copy
 * at each step. The last write to a given field wins.
 */
val CommunicationTabScreenContents.Companion.requestUrl: Lens<CommunicationTabScreenContents, CommunicationTabScreenContents, BackendResponse2?, BackendResponse2?>
    get() = LensImpl(
        { contents: CommunicationTabScreenContents -> contents.requestUrl },
        { contents: CommunicationTabScreenContents, url: BackendResponse2? ->
            contents.copy(requestUrl = url)
        },
    )

/**
 * topBarVisibility is non-nullable, unlike the file picker and URL fields, so this lens can never
 * hold or set null.
 */
val CommunicationTabScreenContents.Companion.topBarVisibility: Lens<CommunicationTabScreenContents, CommunicationTabScreenContents, TopBarVisibility, TopBarVisibility>
    get() = LensImpl(
        { contents: CommunicationTabScreenContents -> contents.topBarVisibility },
        { contents: CommunicationTabScreenContents, visibility: TopBarVisibility ->
            contents.copy(topBarVisibility = visibility)
        },
    )
