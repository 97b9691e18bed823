package dk.talromex.screens.renter_validation

import dk.talromex.screens.web.FilePickerConfiguration
import dk.talromex.screens.web.TopBarVisibility
import io.ktor.http.Url as BackendResponse2
import arrow.optics.PTraversal as ScreenOptic
import arrow.optics.POptional as ScreenOptic4
import arrow.optics.PLens as ScreenOptic5
import arrow.optics.Lens as ScreenOptic5Impl

/**
 * Each optic pairs a getter with a setter that builds a new value through copy, so the contents
 * passed in are never modified. Only the one named field changes and every other field carries
 * over. The getter and setter read and write the same property, so setting a value and reading it
 * back returns that value. Source and target types repeat (S, S and A, A) because no optic here
 * changes the type of what it focuses on.
 */
val RenterValidationWebScreenContents.Companion.activeFilePickerConfiguration: ScreenOptic5<RenterValidationWebScreenContents, RenterValidationWebScreenContents, FilePickerConfiguration?, FilePickerConfiguration?>
	get() = ScreenOptic5Impl(
		{ contents: RenterValidationWebScreenContents -> contents.activeFilePickerConfiguration },
		{ contents: RenterValidationWebScreenContents, activeFilePickerConfiguration: FilePickerConfiguration? -> contents.copy(activeFilePickerConfiguration = activeFilePickerConfiguration) }
	)

/**
 * Lets a caller that already holds an optic from some outer state S down to the contents add this
 * field on the end. The result reads and writes the field directly from S, with no manual unwrap
 * and copy at each level. The optic in front stays the same kind, so a ScreenOptic5 chain stays a
 * ScreenOptic5.
 */
val <S> ScreenOptic5<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.activeFilePickerConfiguration: ScreenOptic5<S, S, FilePickerConfiguration?, FilePickerConfiguration?>
	get() = compose(RenterValidationWebScreenContents.activeFilePickerConfiguration)

/**
 * Same extension for ScreenOptic4 chains, built with compose so the composed result keeps the
 * ScreenOptic4 type.
 */
val <S> ScreenOptic4<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.activeFilePickerConfiguration: ScreenOptic4<S, S, FilePickerConfiguration?, FilePickerConfiguration?>
	get() = compose(RenterValidationWebScreenContents.activeFilePickerConfiguration)

/**
 * Same extension for plain ScreenOptic chains. All three variants wrap the one companion optic
 * above, so changing the getter or setter there changes every chain that passes through this
 * field.
 */
val <S> ScreenOptic<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.activeFilePickerConfiguration: ScreenOptic<S, S, FilePickerConfiguration?, FilePickerConfiguration?>
	get() = compose(RenterValidationWebScreenContents.activeFilePickerConfiguration)

/**
 * Setting this only stores the flag in the contents. Whatever acts on it reads it from the state.
 */
val RenterValidationWebScreenContents.Companion.callImageCompletionBridgeInjection: ScreenOptic5<RenterValidationWebScreenContents, RenterValidationWebScreenContents, Boolean, Boolean>
	get() = ScreenOptic5Impl(
		{ contents: RenterValidationWebScreenContents -> contents.callImageCompletionBridgeInjection },
		{ contents: RenterValidationWebScreenContents, callImageCompletionBridgeInjection: Boolean -> contents.copy(callImageCompletionBridgeInjection = callImageCompletionBridgeInjection) }
	)

val <S> ScreenOptic5<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.callImageCompletionBridgeInjection: ScreenOptic5<S, S, Boolean, Boolean>
	get() = compose(RenterValidationWebScreenContents.callImageCompletionBridgeInjection)

val <S> ScreenOptic4<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.callImageCompletionBridgeInjection: ScreenOptic4<S, S, Boolean, Boolean>
	get() = compose(RenterValidationWebScreenContents.callImageCompletionBridgeInjection)

val <S> ScreenOptic<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.callImageCompletionBridgeInjection: ScreenOptic<S, S, Boolean, Boolean>
	get() = compose(RenterValidationWebScreenContents.callImageCompletionBridgeInjection)

/**
 * The flag lives in the screen state, so replacing the contents through any of these optics also
 * replaces its value.
 */
val RenterValidationWebScreenContents.Companion.captureBackPresses: ScreenOptic5<RenterValidationWebScreenContents, RenterValidationWebScreenContents, Boolean, Boolean>
	get() = ScreenOptic5Impl(
		{ contents: RenterValidationWebScreenContents -> contents.captureBackPresses },
		{ contents: RenterValidationWebScreenContents, captureBackPresses: Boolean -> contents.copy(captureBackPresses = captureBackPresses) }
	)

val <S> ScreenOptic5<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.captureBackPresses: ScreenOptic5<S, S, Boolean, Boolean>
	get() = compose(RenterValidationWebScreenContents.captureBackPresses)

val <S> ScreenOptic4<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.captureBackPresses: ScreenOptic4<S, S, Boolean, Boolean>
	get() = compose(RenterValidationWebScreenContents.captureBackPresses)

val <S> ScreenOptic<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.captureBackPresses: ScreenOptic<S, S, Boolean, Boolean>
	get() = compose(RenterValidationWebScreenContents.captureBackPresses)

/**
 * Nullable both ways: the setter accepts null, which stores null in the contents.
 */
val RenterValidationWebScreenContents.Companion.currentImagePath: ScreenOptic5<RenterValidationWebScreenContents, RenterValidationWebScreenContents, String?, String?>
	get() = ScreenOptic5Impl(
		{ contents: RenterValidationWebScreenContents -> contents.currentImagePath },
		{ contents: RenterValidationWebScreenContents, currentImagePath: String? -> contents.copy(currentImagePath = currentImagePath) }
	)

val <S> ScreenOptic5<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.currentImagePath: ScreenOptic5<S, S, String?, String?>
	get() = compose(RenterValidationWebScreenContents.currentImagePath)

val <S> ScreenOptic4<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.currentImagePath: ScreenOptic4<S, S, String?, String?>
	get() = compose(RenterValidationWebScreenContents.currentImagePath)

val <S> ScreenOptic<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.currentImagePath: ScreenOptic<S, S, String?, String?>
	get() = compose(RenterValidationWebScreenContents.currentImagePath)

/**
 * Typed as BackendResponse2? rather than String even though the name says URL. Callers must pass
 * that type, and null is accepted.
 */
val RenterValidationWebScreenContents.Companion.currentUrl: ScreenOptic5<RenterValidationWebScreenContents, RenterValidationWebScreenContents, BackendResponse2?, BackendResponse2?>
	get() = ScreenOptic5Impl(
		{ contents: RenterValidationWebScreenContents -> contents.currentUrl },
		{ contents: RenterValidationWebScreenContents, currentUrl: BackendResponse2? -> contents.copy(currentUrl = currentUrl) }
	)

val <S> ScreenOptic5<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.currentUrl: ScreenOptic5<S, S, BackendResponse2?, BackendResponse2?>
	get() = compose(RenterValidationWebScreenContents.currentUrl)

val <S> ScreenOptic4<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.currentUrl: ScreenOptic4<S, S, BackendResponse2?, BackendResponse2?>
	get() = compose(RenterValidationWebScreenContents.currentUrl)

val <S> ScreenOptic<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.currentUrl: ScreenOptic<S, S, BackendResponse2?, BackendResponse2?>
	get() = compose(RenterValidationWebScreenContents.currentUrl)

/**
 * The whole list is replaced at once. This optic does not focus on single entries, so an append
 * has to read the list, build a new one and set it. Null and an empty list are separate values,
 * and the setter stores whichever it is given.
 */
val RenterValidationWebScreenContents.Companion.launchFilePickerConfigurations: ScreenOptic5<RenterValidationWebScreenContents, RenterValidationWebScreenContents, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
	get() = ScreenOptic5Impl(
		{ contents: RenterValidationWebScreenContents -> contents.launchFilePickerConfigurations },
		{ contents: RenterValidationWebScreenContents, launchFilePickerConfigurations: List<FilePickerConfiguration>? -> contents.copy(launchFilePickerConfigurations = launchFilePickerConfigurations) }
	)

val <S> ScreenOptic5<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.launchFilePickerConfigurations: ScreenOptic5<S, S, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
	get() = compose(RenterValidationWebScreenContents.launchFilePickerConfigurations)

val <S> ScreenOptic4<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.launchFilePickerConfigurations: ScreenOptic4<S, S, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
	get() = compose(RenterValidationWebScreenContents.launchFilePickerConfigurations)

val <S> ScreenOptic<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.launchFilePickerConfigurations: ScreenOptic<S, S, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
	get() = compose(RenterValidationWebScreenContents.launchFilePickerConfigurations)

/**
 * Plain Boolean with no null state, so the contents always hold true or false for this field.
 */
val RenterValidationWebScreenContents.Companion.pageLoadError: ScreenOptic5<RenterValidationWebScreenContents, RenterValidationWebScreenContents, Boolean, Boolean>
	get() = ScreenOptic5Impl(
		{ contents: RenterValidationWebScreenContents -> contents.pageLoadError },
		{ contents: RenterValidationWebScreenContents, pageLoadError: Boolean -> contents.copy(pageLoadError = pageLoadError) }
	)

val <S> ScreenOptic5<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.pageLoadError: ScreenOptic5<S, S, Boolean, Boolean>
	get() = compose(RenterValidationWebScreenContents.pageLoadError)

val <S> ScreenOptic4<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.pageLoadError: ScreenOptic4<S, S, Boolean, Boolean>
	get() = compose(RenterValidationWebScreenContents.pageLoadError)

val <S> ScreenOptic<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.pageLoadError: ScreenOptic<S, S, Boolean, Boolean>
	get() = compose(RenterValidationWebScreenContents.pageLoadError)

/**
 * Has the same type as currentUrl but is a separate field. Setting one through its optic leaves
 * the other unchanged.
 */
val RenterValidationWebScreenContents.Companion.requestUrl: ScreenOptic5<RenterValidationWebScreenContents, RenterValidationWebScreenContents, BackendResponse2?, BackendResponse2?>
	get() = ScreenOptic5Impl(
		{ contents: RenterValidationWebScreenContents -> contents.requestUrl },
		{ contents: RenterValidationWebScreenContents, requestUrl: BackendResponse2? -> contents.copy(requestUrl = requestUrl) }
	)

val <S> ScreenOptic5<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.requestUrl: ScreenOptic5<S, S, BackendResponse2?, BackendResponse2?>
	get() = compose(RenterValidationWebScreenContents.requestUrl)

val <S> ScreenOptic4<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.requestUrl: ScreenOptic4<S, S, BackendResponse2?, BackendResponse2?>
	get() = compose(RenterValidationWebScreenContents.requestUrl)

val <S> ScreenOptic<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.requestUrl: ScreenOptic<S, S, BackendResponse2?, BackendResponse2?>
	get() = compose(RenterValidationWebScreenContents.requestUrl)

/**
 * TopBarVisibility is non-null, so every contents value holds one, and a setter call must supply a
 * value.
 */
val RenterValidationWebScreenContents.Companion.topBarVisibility: ScreenOptic5<RenterValidationWebScreenContents, RenterValidationWebScreenContents, TopBarVisibility, TopBarVisibility>
	get() = ScreenOptic5Impl(
		{ contents: RenterValidationWebScreenContents -> contents.topBarVisibility },
		{ contents: RenterValidationWebScreenContents, topBarVisibility: TopBarVisibility -> contents.copy(topBarVisibility = topBarVisibility) }
	)

val <S> ScreenOptic5<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.topBarVisibility: ScreenOptic5<S, S, TopBarVisibility, TopBarVisibility>
	get() = compose(RenterValidationWebScreenContents.topBarVisibility)

val <S> ScreenOptic4<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.topBarVisibility: ScreenOptic4<S, S, TopBarVisibility, TopBarVisibility>
	get() = compose(RenterValidationWebScreenContents.topBarVisibility)

val <S> ScreenOptic<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.topBarVisibility: ScreenOptic<S, S, TopBarVisibility, TopBarVisibility>
	get() = compose(RenterValidationWebScreenContents.topBarVisibility)
