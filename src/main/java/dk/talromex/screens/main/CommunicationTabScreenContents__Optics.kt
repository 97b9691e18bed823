package dk.talromex.screens.main

import dk.talromex.screens.web.FilePickerConfiguration
import dk.talromex.screens.web.TopBarVisibility
import io.ktor.http.Url
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PTraversal

/**
 * Composition helpers: each one extends an optic whose focus is CommunicationTabScreenContents so
 * callers can reach a single field in one step, for example parentLens.requestUrl instead of
 * parentLens.compose(CommunicationTabScreenContents.requestUrl). The outer optic's kind is kept: a
 * PLens stays a PLens, a POptional stays a POptional, a PTraversal stays a PTraversal.
 */
val <S> PLens<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.activeFilePickerConfiguration: PLens<S, S, FilePickerConfiguration?, FilePickerConfiguration?> get() = compose(CommunicationTabScreenContents.activeFilePickerConfiguration)
val <S> PLens<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.captureBackPresses: PLens<S, S, kotlin.Boolean, kotlin.Boolean> get() = compose(CommunicationTabScreenContents.captureBackPresses)
val <S> PLens<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.currentUrl: PLens<S, S, Url?, Url?> get() = compose(CommunicationTabScreenContents.currentUrl)
val <S> PLens<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.launchFilePickerConfigurations: PLens<S, S, kotlin.collections.List<FilePickerConfiguration>?, kotlin.collections.List<FilePickerConfiguration>?> get() = compose(CommunicationTabScreenContents.launchFilePickerConfigurations)
val <S> PLens<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.pageLoadError: PLens<S, S, kotlin.Boolean, kotlin.Boolean> get() = compose(CommunicationTabScreenContents.pageLoadError)
val <S> PLens<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.requestUrl: PLens<S, S, Url?, Url?> get() = compose(CommunicationTabScreenContents.requestUrl)
val <S> PLens<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.topBarVisibility: PLens<S, S, TopBarVisibility, TopBarVisibility> get() = compose(CommunicationTabScreenContents.topBarVisibility)
/**
 * The POptional variants give an optic that may find no target. When the outer prism does not match,
 * reading yields nothing and setting leaves the whole value unchanged.
 */
val <S> POptional<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.activeFilePickerConfiguration: POptional<S, S, FilePickerConfiguration?, FilePickerConfiguration?> get() = compose(CommunicationTabScreenContents.activeFilePickerConfiguration)
val <S> POptional<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.captureBackPresses: POptional<S, S, kotlin.Boolean, kotlin.Boolean> get() = compose(CommunicationTabScreenContents.captureBackPresses)
val <S> POptional<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.currentUrl: POptional<S, S, Url?, Url?> get() = compose(CommunicationTabScreenContents.currentUrl)
val <S> POptional<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.launchFilePickerConfigurations: POptional<S, S, kotlin.collections.List<FilePickerConfiguration>?, kotlin.collections.List<FilePickerConfiguration>?> get() = compose(CommunicationTabScreenContents.launchFilePickerConfigurations)
val <S> POptional<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.pageLoadError: POptional<S, S, kotlin.Boolean, kotlin.Boolean> get() = compose(CommunicationTabScreenContents.pageLoadError)
val <S> POptional<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.requestUrl: POptional<S, S, Url?, Url?> get() = compose(CommunicationTabScreenContents.requestUrl)
val <S> POptional<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.topBarVisibility: POptional<S, S, TopBarVisibility, TopBarVisibility> get() = compose(CommunicationTabScreenContents.topBarVisibility)
/**
 * The PTraversal variants focus the field on every CommunicationTabScreenContents the outer
 * traversal visits. Setting writes the same value into each one, and zero visited targets means no
 * change.
 */
val <S> PTraversal<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.activeFilePickerConfiguration: PTraversal<S, S, FilePickerConfiguration?, FilePickerConfiguration?> get() = compose(CommunicationTabScreenContents.activeFilePickerConfiguration)
val <S> PTraversal<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.captureBackPresses: PTraversal<S, S, kotlin.Boolean, kotlin.Boolean> get() = compose(CommunicationTabScreenContents.captureBackPresses)
val <S> PTraversal<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.currentUrl: PTraversal<S, S, Url?, Url?> get() = compose(CommunicationTabScreenContents.currentUrl)
val <S> PTraversal<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.launchFilePickerConfigurations: PTraversal<S, S, kotlin.collections.List<FilePickerConfiguration>?, kotlin.collections.List<FilePickerConfiguration>?> get() = compose(CommunicationTabScreenContents.launchFilePickerConfigurations)
val <S> PTraversal<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.pageLoadError: PTraversal<S, S, kotlin.Boolean, kotlin.Boolean> get() = compose(CommunicationTabScreenContents.pageLoadError)
val <S> PTraversal<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.requestUrl: PTraversal<S, S, Url?, Url?> get() = compose(CommunicationTabScreenContents.requestUrl)
val <S> PTraversal<S, S, CommunicationTabScreenContents, CommunicationTabScreenContents>.topBarVisibility: PTraversal<S, S, TopBarVisibility, TopBarVisibility> get() = compose(CommunicationTabScreenContents.topBarVisibility)

/**
 * Base lenses: each getter reads one property and each setter returns contents.copy with only that
 * property replaced, so the original instance is never mutated. Each access to the property builds
 * a fresh PLens; none is cached.
 */
val CommunicationTabScreenContents.Companion.activeFilePickerConfiguration: PLens<CommunicationTabScreenContents, CommunicationTabScreenContents, FilePickerConfiguration?, FilePickerConfiguration?>
    get() = PLens(
        { contents: CommunicationTabScreenContents -> contents.activeFilePickerConfiguration },
        { contents: CommunicationTabScreenContents, configuration: FilePickerConfiguration? ->
            contents.copy(activeFilePickerConfiguration = configuration)
        },
    )

/**
 * Setting a value equal to the current one still goes through copy and yields a new but equal
 * instance, so code comparing by identity will see a change.
 */
val CommunicationTabScreenContents.Companion.captureBackPresses: PLens<CommunicationTabScreenContents, CommunicationTabScreenContents, Boolean, Boolean>
    get() = PLens(
        { contents: CommunicationTabScreenContents -> contents.captureBackPresses },
        { contents: CommunicationTabScreenContents, boolean: Boolean ->
            contents.copy(captureBackPresses = boolean)
        },
    )

/**
 * currentUrl and requestUrl share the type Url? and are separate fields. Setting one
 * never updates the other, so any syncing between them has to be done by the caller.
 */
val CommunicationTabScreenContents.Companion.currentUrl: PLens<CommunicationTabScreenContents, CommunicationTabScreenContents, Url?, Url?>
    get() = PLens(
        { contents: CommunicationTabScreenContents -> contents.currentUrl },
        { contents: CommunicationTabScreenContents, url: Url? ->
            contents.copy(currentUrl = url)
        },
    )

/**
 * Null and an empty list are stored as given and stay distinct values; the setter does not turn
 * one into the other.
 */
val CommunicationTabScreenContents.Companion.launchFilePickerConfigurations: PLens<CommunicationTabScreenContents, CommunicationTabScreenContents, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
    get() = PLens(
        { contents: CommunicationTabScreenContents -> contents.launchFilePickerConfigurations },
        { contents: CommunicationTabScreenContents, list: List<FilePickerConfiguration>? ->
            contents.copy(launchFilePickerConfigurations = list)
        },
    )

val CommunicationTabScreenContents.Companion.pageLoadError: PLens<CommunicationTabScreenContents, CommunicationTabScreenContents, Boolean, Boolean>
    get() = PLens(
        { contents: CommunicationTabScreenContents -> contents.pageLoadError },
        { contents: CommunicationTabScreenContents, boolean: Boolean ->
            contents.copy(pageLoadError = boolean)
        },
    )

/**
 * Composing several of these setters, for example requestUrl then pageLoadError, builds a new copy
 * at each step. The last write to a given field wins.
 */
val CommunicationTabScreenContents.Companion.requestUrl: PLens<CommunicationTabScreenContents, CommunicationTabScreenContents, Url?, Url?>
    get() = PLens(
        { contents: CommunicationTabScreenContents -> contents.requestUrl },
        { contents: CommunicationTabScreenContents, url: Url? ->
            contents.copy(requestUrl = url)
        },
    )

/**
 * topBarVisibility is non-nullable, unlike the file picker and URL fields, so this lens can never
 * hold or set null.
 */
val CommunicationTabScreenContents.Companion.topBarVisibility: PLens<CommunicationTabScreenContents, CommunicationTabScreenContents, TopBarVisibility, TopBarVisibility>
    get() = PLens(
        { contents: CommunicationTabScreenContents -> contents.topBarVisibility },
        { contents: CommunicationTabScreenContents, visibility: TopBarVisibility ->
            contents.copy(topBarVisibility = visibility)
        },
    )
