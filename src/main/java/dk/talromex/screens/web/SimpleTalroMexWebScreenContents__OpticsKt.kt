package dk.talromex.screens.web

import io.ktor.http.Url as BackendResponse
import arrow.optics.Lens as FunctionLensOptic
import arrow.optics.PLens as LensOptic
import arrow.optics.POptional as OptionalOptic
import arrow.optics.PTraversal as TraversalOptic

// Field optics for SimpleTalroMexWebScreenContents: a lens per field on the companion, plus composition from outer optics.

public val SimpleTalroMexWebScreenContents.Companion.activeFilePickerConfiguration: LensOptic<SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents, FilePickerConfiguration?, FilePickerConfiguration?> get() = FunctionLensOptic({ contents -> contents.activeFilePickerConfiguration }, { contents, configuration -> contents.copy(activeFilePickerConfiguration = configuration) })

/**
 * Composing onto an outer lens gives a lens that reaches this field from any root S, so nested
 * state can be read and replaced without unpacking each level by hand.
 */
public val <S> LensOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.activeFilePickerConfiguration: LensOptic<S, S, FilePickerConfiguration?, FilePickerConfiguration?> get() = this.compose(SimpleTalroMexWebScreenContents.activeFilePickerConfiguration)

/**
 * The setter goes through copy(), so the value passed in is never mutated; each set returns a new
 * SimpleTalroMexWebScreenContents with only captureBackPresses replaced.
 */
public val SimpleTalroMexWebScreenContents.Companion.captureBackPresses: LensOptic<SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents, Boolean, Boolean> get() = FunctionLensOptic({ contents -> contents.captureBackPresses }, { contents, captureBackPresses -> contents.copy(captureBackPresses = captureBackPresses) })

public val <S> LensOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.captureBackPresses: LensOptic<S, S, Boolean, Boolean> get() = this.compose(SimpleTalroMexWebScreenContents.captureBackPresses)

/**
 * A traversal composed with a lens stays a traversal: it may focus zero or many contents values,
 * and a set reaches every one of them.
 */
public val <S> TraversalOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.activeFilePickerConfiguration: TraversalOptic<S, S, FilePickerConfiguration?, FilePickerConfiguration?> get() = this.compose(SimpleTalroMexWebScreenContents.activeFilePickerConfiguration)

public val <S> TraversalOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.captureBackPresses: TraversalOptic<S, S, Boolean, Boolean> get() = this.compose(SimpleTalroMexWebScreenContents.captureBackPresses)

/**
 * The getter returns null when no current URL is held, and setting null clears the field, because
 * the focus type is the nullable BackendResponse?.
 */
public val SimpleTalroMexWebScreenContents.Companion.currentUrl: LensOptic<SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents, BackendResponse?, BackendResponse?> get() = FunctionLensOptic({ contents -> contents.currentUrl }, { contents, url -> contents.copy(currentUrl = url) })

public val <S> LensOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.currentUrl: LensOptic<S, S, BackendResponse?, BackendResponse?> get() = this.compose(SimpleTalroMexWebScreenContents.currentUrl)

public val <S> TraversalOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.currentUrl: TraversalOptic<S, S, BackendResponse?, BackendResponse?> get() = this.compose(SimpleTalroMexWebScreenContents.currentUrl)

/**
 * A null list and an empty list are different values here, and both pass through the lens
 * unchanged, so callers must handle each case themselves.
 */
public val SimpleTalroMexWebScreenContents.Companion.launchFilePickerConfigurations: LensOptic<SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?> get() = FunctionLensOptic({ contents -> contents.launchFilePickerConfigurations }, { contents, configurations -> contents.copy(launchFilePickerConfigurations = configurations) })

public val <S> LensOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.launchFilePickerConfigurations: LensOptic<S, S, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?> get() = this.compose(SimpleTalroMexWebScreenContents.launchFilePickerConfigurations)

public val <S> TraversalOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.launchFilePickerConfigurations: TraversalOptic<S, S, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?> get() = this.compose(SimpleTalroMexWebScreenContents.launchFilePickerConfigurations)

/**
 * A set with the value already held still produces a new copy; equality stays the same because
 * copy() rebuilds the data class with identical fields.
 */
public val SimpleTalroMexWebScreenContents.Companion.pageLoadError: LensOptic<SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents, Boolean, Boolean> get() = FunctionLensOptic({ contents -> contents.pageLoadError }, { contents, pageLoadError -> contents.copy(pageLoadError = pageLoadError) })

public val <S> LensOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.pageLoadError: LensOptic<S, S, Boolean, Boolean> get() = this.compose(SimpleTalroMexWebScreenContents.pageLoadError)

public val <S> TraversalOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.pageLoadError: TraversalOptic<S, S, Boolean, Boolean> get() = this.compose(SimpleTalroMexWebScreenContents.pageLoadError)

/**
 * Both requestUrl and currentUrl are BackendResponse?, so the compiler does not catch a swap of
 * these two lenses; check the field name when choosing one.
 */
public val SimpleTalroMexWebScreenContents.Companion.requestUrl: LensOptic<SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents, BackendResponse?, BackendResponse?> get() = FunctionLensOptic({ contents -> contents.requestUrl }, { contents, url -> contents.copy(requestUrl = url) })

public val <S> LensOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.requestUrl: LensOptic<S, S, BackendResponse?, BackendResponse?> get() = this.compose(SimpleTalroMexWebScreenContents.requestUrl)

public val <S> TraversalOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.requestUrl: TraversalOptic<S, S, BackendResponse?, BackendResponse?> get() = this.compose(SimpleTalroMexWebScreenContents.requestUrl)

public val SimpleTalroMexWebScreenContents.Companion.topBarVisibility: LensOptic<SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents, TopBarVisibility, TopBarVisibility> get() = FunctionLensOptic({ contents -> contents.topBarVisibility }, { contents, visibility -> contents.copy(topBarVisibility = visibility) })

public val <S> LensOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.topBarVisibility: LensOptic<S, S, TopBarVisibility, TopBarVisibility> get() = this.compose(SimpleTalroMexWebScreenContents.topBarVisibility)

public val <S> TraversalOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.topBarVisibility: TraversalOptic<S, S, TopBarVisibility, TopBarVisibility> get() = this.compose(SimpleTalroMexWebScreenContents.topBarVisibility)

/**
 * Composing onto an optional keeps the result optional: when the outer focus is missing, a get
 * yields no value and a set leaves S unchanged, even though the field itself is nullable.
 */
public val <S> OptionalOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.activeFilePickerConfiguration: OptionalOptic<S, S, FilePickerConfiguration?, FilePickerConfiguration?> get() = this.compose(SimpleTalroMexWebScreenContents.activeFilePickerConfiguration)

public val <S> OptionalOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.captureBackPresses: OptionalOptic<S, S, Boolean, Boolean> get() = this.compose(SimpleTalroMexWebScreenContents.captureBackPresses)

public val <S> OptionalOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.currentUrl: OptionalOptic<S, S, BackendResponse?, BackendResponse?> get() = this.compose(SimpleTalroMexWebScreenContents.currentUrl)

/**
 * Each field has matching lens, traversal and optional extensions, so a new field needs all four
 * functions added to keep composition uniform.
 */
public val <S> OptionalOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.launchFilePickerConfigurations:
    OptionalOptic<S, S, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?> get() = this.compose(SimpleTalroMexWebScreenContents.launchFilePickerConfigurations)

public val <S> OptionalOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.pageLoadError: OptionalOptic<S, S, Boolean, Boolean> get() = this.compose(SimpleTalroMexWebScreenContents.pageLoadError)

public val <S> OptionalOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.requestUrl: OptionalOptic<S, S, BackendResponse?, BackendResponse?> get() = this.compose(SimpleTalroMexWebScreenContents.requestUrl)

public val <S> OptionalOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.topBarVisibility: OptionalOptic<S, S, TopBarVisibility,
    TopBarVisibility> get() = this.compose(SimpleTalroMexWebScreenContents.topBarVisibility)
