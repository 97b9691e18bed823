package dk.talromex.screens.web

import unnamed.BackendResponse
import unnamed.FunctionLensOptic
import arrow.optics.PLens as LensOptic
import arrow.optics.POptional as OptionalOptic
import arrow.optics.PTraversal as TraversalOptic

// Field optics for SimpleTalroMexWebScreenContents: a lens per field on the companion, plus composition from outer optics.

public fun SimpleTalroMexWebScreenContents.Companion.getActiveFilePickerConfiguration(): LensOptic<SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents, FilePickerConfiguration?, FilePickerConfiguration?> = FunctionLensOptic({ contents -> contents.activeFilePickerConfiguration }, { contents, configuration -> contents.copy(activeFilePickerConfiguration = configuration) })

/**
 * Composing onto an outer lens gives a lens that reaches this field from any root S, so nested
 * state can be read and replaced without unpacking each level by hand.
 */
public fun <S> LensOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.getActiveFilePickerConfiguration(): LensOptic<S, S, FilePickerConfiguration?, FilePickerConfiguration?> = this.compose(SimpleTalroMexWebScreenContents.getActiveFilePickerConfiguration())

/**
 * The setter goes through copy(), so the value passed in is never mutated; each set returns a new
 * SimpleTalroMexWebScreenContents with only captureBackPresses replaced.
 */
public fun SimpleTalroMexWebScreenContents.Companion.getCaptureBackPresses(): LensOptic<SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents, Boolean, Boolean> = FunctionLensOptic({ contents -> contents.captureBackPresses }, { contents, captureBackPresses -> contents.copy(captureBackPresses = captureBackPresses) })

public fun <S> LensOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.getCaptureBackPresses(): LensOptic<S, S, Boolean, Boolean> = this.compose(SimpleTalroMexWebScreenContents.getCaptureBackPresses())

/**
 * A traversal composed with a lens stays a traversal: it may focus zero or many contents values,
 * and a set reaches every one of them.
 */
public fun <S> TraversalOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.getActiveFilePickerConfiguration(): TraversalOptic<S, S, FilePickerConfiguration?, FilePickerConfiguration?> = this.compose(SimpleTalroMexWebScreenContents.getActiveFilePickerConfiguration())

public fun <S> TraversalOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.getCaptureBackPresses(): TraversalOptic<S, S, Boolean, Boolean> = this.compose(SimpleTalroMexWebScreenContents.getCaptureBackPresses())

/**
 * The getter returns null when no current URL is held, and setting null clears the field, because
 * the focus type is the nullable BackendResponse?.
 */
public fun SimpleTalroMexWebScreenContents.Companion.getCurrentUrl(): LensOptic<SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents, BackendResponse?, BackendResponse?> = FunctionLensOptic({ contents -> contents.currentUrl }, { contents, url -> contents.copy(currentUrl = url) })

public fun <S> LensOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.getCurrentUrl(): LensOptic<S, S, BackendResponse?, BackendResponse?> = this.compose(SimpleTalroMexWebScreenContents.getCurrentUrl())

public fun <S> TraversalOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.getCurrentUrl(): TraversalOptic<S, S, BackendResponse?, BackendResponse?> = this.compose(SimpleTalroMexWebScreenContents.getCurrentUrl())

/**
 * A null list and an empty list are different values here, and both pass through the lens
 * unchanged, so callers must handle each case themselves.
 */
public fun SimpleTalroMexWebScreenContents.Companion.getLaunchFilePickerConfigurations(): LensOptic<SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?> = FunctionLensOptic({ contents -> contents.launchFilePickerConfigurations }, { contents, configurations -> contents.copy(launchFilePickerConfigurations = configurations) })

public fun <S> LensOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.getLaunchFilePickerConfigurations(): LensOptic<S, S, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?> = this.compose(SimpleTalroMexWebScreenContents.getLaunchFilePickerConfigurations())

public fun <S> TraversalOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.getLaunchFilePickerConfigurations(): TraversalOptic<S, S, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?> = this.compose(SimpleTalroMexWebScreenContents.getLaunchFilePickerConfigurations())

/**
 * A set with the value already held still produces a new copy; equality stays the same because
 * copy() rebuilds the data class with identical fields.
 */
public fun SimpleTalroMexWebScreenContents.Companion.getPageLoadError(): LensOptic<SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents, Boolean, Boolean> = FunctionLensOptic({ contents -> contents.pageLoadError }, { contents, pageLoadError -> contents.copy(pageLoadError = pageLoadError) })

public fun <S> LensOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.getPageLoadError(): LensOptic<S, S, Boolean, Boolean> = this.compose(SimpleTalroMexWebScreenContents.getPageLoadError())

public fun <S> TraversalOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.getPageLoadError(): TraversalOptic<S, S, Boolean, Boolean> = this.compose(SimpleTalroMexWebScreenContents.getPageLoadError())

/**
 * Both requestUrl and currentUrl are BackendResponse?, so the compiler does not catch a swap of
 * these two lenses; check the field name when choosing one.
 */
public fun SimpleTalroMexWebScreenContents.Companion.getRequestUrl(): LensOptic<SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents, BackendResponse?, BackendResponse?> = FunctionLensOptic({ contents -> contents.requestUrl }, { contents, url -> contents.copy(requestUrl = url) })

public fun <S> LensOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.getRequestUrl(): LensOptic<S, S, BackendResponse?, BackendResponse?> = this.compose(SimpleTalroMexWebScreenContents.getRequestUrl())

public fun <S> TraversalOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.getRequestUrl(): TraversalOptic<S, S, BackendResponse?, BackendResponse?> = this.compose(SimpleTalroMexWebScreenContents.getRequestUrl())

public fun SimpleTalroMexWebScreenContents.Companion.getTopBarVisibility(): LensOptic<SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents, TopBarVisibility, TopBarVisibility> = FunctionLensOptic({ contents -> contents.topBarVisibility }, { contents, visibility -> contents.copy(topBarVisibility = visibility) })

public fun <S> LensOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.getTopBarVisibility(): LensOptic<S, S, TopBarVisibility, TopBarVisibility> = this.compose(SimpleTalroMexWebScreenContents.getTopBarVisibility())

public fun <S> TraversalOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.getTopBarVisibility(): TraversalOptic<S, S, TopBarVisibility, TopBarVisibility> = this.compose(SimpleTalroMexWebScreenContents.getTopBarVisibility())

/**
 * Composing onto an optional keeps the result optional: when the outer focus is missing, a get
 * yields no value and a set leaves S unchanged, even though the field itself is nullable.
 */
public fun <S> OptionalOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.getActiveFilePickerConfiguration(): OptionalOptic<S, S, FilePickerConfiguration?, FilePickerConfiguration?> = this.compose(SimpleTalroMexWebScreenContents.getActiveFilePickerConfiguration())

public fun <S> OptionalOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.getCaptureBackPresses(): OptionalOptic<S, S, Boolean, Boolean> = this.compose(SimpleTalroMexWebScreenContents.getCaptureBackPresses())

public fun <S> OptionalOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.getCurrentUrl(): OptionalOptic<S, S, BackendResponse?, BackendResponse?> = this.compose(SimpleTalroMexWebScreenContents.getCurrentUrl())

/**
 * Each field has matching lens, traversal and optional extensions, so a new field needs all four
 * functions added to keep composition uniform.
 */
public fun <S> OptionalOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.getLaunchFilePickerConfigurations():
    OptionalOptic<S, S, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?> = this.compose(SimpleTalroMexWebScreenContents.getLaunchFilePickerConfigurations())

public fun <S> OptionalOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.getPageLoadError(): OptionalOptic<S, S, Boolean, Boolean> = this.compose(SimpleTalroMexWebScreenContents.getPageLoadError())

public fun <S> OptionalOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.getRequestUrl(): OptionalOptic<S, S, BackendResponse?, BackendResponse?> = this.compose(SimpleTalroMexWebScreenContents.getRequestUrl())

public fun <S> OptionalOptic<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.getTopBarVisibility(): OptionalOptic<S, S, TopBarVisibility,
    TopBarVisibility> = this.compose(SimpleTalroMexWebScreenContents.getTopBarVisibility())
