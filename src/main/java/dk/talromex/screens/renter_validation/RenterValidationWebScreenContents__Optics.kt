/*
 * Defines Arrow optics for nine fields of RenterValidationWebScreenContents. Each field gets a
 * companion lens whose getter reads the property and whose setter passes only that property to
 * copy. Three extension properties then compose that lens onto an outer PLens, POptional or
 * PTraversal that targets the contents, so a caller can reach the field from any enclosing state S
 * in one step. Nothing is stored: every access builds a fresh optic, and each update returns a
 * rebuilt value rather than writing into the one passed in.
 */
package dk.talromex.screens.renter_validation

import dk.talromex.screens.web.FilePickerConfiguration
import dk.talromex.screens.web.TopBarVisibility
import io.ktor.http.Url
import arrow.optics.PTraversal
import arrow.optics.POptional
import arrow.optics.PLens
import arrow.optics.Lens

/**
 * The getter returns the stored value, null included. The setter hands only this field to copy, so
 * setting null on contents that hold a configuration yields contents whose field is null and whose
 * other fields are unchanged.
 */
val RenterValidationWebScreenContents.Companion.activeFilePickerConfiguration: PLens<RenterValidationWebScreenContents, RenterValidationWebScreenContents, FilePickerConfiguration?, FilePickerConfiguration?>
	get() = Lens(
		{ contents: RenterValidationWebScreenContents -> contents.activeFilePickerConfiguration },
		{ contents: RenterValidationWebScreenContents, activeFilePickerConfiguration: FilePickerConfiguration? -> contents.copy(activeFilePickerConfiguration = activeFilePickerConfiguration) }
	)

/**
 * Lets a caller that already holds an optic from some outer state S down to the contents add this
 * field on the end. The result reads and writes the field directly from S, with no manual unwrap
 * and copy at each level. The optic in front stays the same kind, so a PLens chain stays a
 * PLens.
 */
val <S> PLens<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.activeFilePickerConfiguration: PLens<S, S, FilePickerConfiguration?, FilePickerConfiguration?>
	get() = compose(RenterValidationWebScreenContents.activeFilePickerConfiguration)

/**
 * Same extension for POptional chains, built with compose so the composed result keeps the
 * POptional type.
 */
val <S> POptional<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.activeFilePickerConfiguration: POptional<S, S, FilePickerConfiguration?, FilePickerConfiguration?>
	get() = compose(RenterValidationWebScreenContents.activeFilePickerConfiguration)

/**
 * Same extension for plain PTraversal chains. All three variants wrap the one companion optic
 * above, so changing the getter or setter there changes every chain that passes through this
 * field.
 */
val <S> PTraversal<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.activeFilePickerConfiguration: PTraversal<S, S, FilePickerConfiguration?, FilePickerConfiguration?>
	get() = compose(RenterValidationWebScreenContents.activeFilePickerConfiguration)

/**
 * The focus is Boolean, so modify with a negation toggles it. Contents holding false become
 * contents holding true, and applying it twice gives back false.
 */
val RenterValidationWebScreenContents.Companion.callImageCompletionBridgeInjection: PLens<RenterValidationWebScreenContents, RenterValidationWebScreenContents, Boolean, Boolean>
	get() = Lens(
		{ contents: RenterValidationWebScreenContents -> contents.callImageCompletionBridgeInjection },
		{ contents: RenterValidationWebScreenContents, callImageCompletionBridgeInjection: Boolean -> contents.copy(callImageCompletionBridgeInjection = callImageCompletionBridgeInjection) }
	)

/**
 * Lens composed after lens stays total. A get from S always yields a Boolean, and set(s, true)
 * rebuilds S through the outer lens's setter.
 */
val <S> PLens<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.callImageCompletionBridgeInjection: PLens<S, S, Boolean, Boolean>
	get() = compose(RenterValidationWebScreenContents.callImageCompletionBridgeInjection)

/**
 * If the outer optional finds no contents in S, getOrNull gives null and set returns S unchanged,
 * so writing true quietly has no effect in that case.
 */
val <S> POptional<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.callImageCompletionBridgeInjection: POptional<S, S, Boolean, Boolean>
	get() = compose(RenterValidationWebScreenContents.callImageCompletionBridgeInjection)

/**
 * modify reaches every contents the outer traversal visits. With three of them, setting true
 * updates all three flags in one pass.
 */
val <S> PTraversal<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.callImageCompletionBridgeInjection: PTraversal<S, S, Boolean, Boolean>
	get() = compose(RenterValidationWebScreenContents.callImageCompletionBridgeInjection)

/**
 * Each read of this property builds a new Lens object, because it is a getter and not a stored
 * value. Keep it in a local when it is used many times in a loop.
 */
val RenterValidationWebScreenContents.Companion.captureBackPresses: PLens<RenterValidationWebScreenContents, RenterValidationWebScreenContents, Boolean, Boolean>
	get() = Lens(
		{ contents: RenterValidationWebScreenContents -> contents.captureBackPresses },
		{ contents: RenterValidationWebScreenContents, captureBackPresses: Boolean -> contents.copy(captureBackPresses = captureBackPresses) }
	)

/**
 * The result focuses the flag from S, so modify(s) { true } rebuilds S along the outer lens with
 * only this flag changed.
 */
val <S> PLens<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.captureBackPresses: PLens<S, S, Boolean, Boolean>
	get() = compose(RenterValidationWebScreenContents.captureBackPresses)

val <S> POptional<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.captureBackPresses: POptional<S, S, Boolean, Boolean>
	get() = compose(RenterValidationWebScreenContents.captureBackPresses)

val <S> PTraversal<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.captureBackPresses: PTraversal<S, S, Boolean, Boolean>
	get() = compose(RenterValidationWebScreenContents.captureBackPresses)

/**
 * The focus is a nullable String, so the lens itself never fails. It reports null when no path is
 * stored, and writing null clears the path.
 */
val RenterValidationWebScreenContents.Companion.currentImagePath: PLens<RenterValidationWebScreenContents, RenterValidationWebScreenContents, String?, String?>
	get() = Lens(
		{ contents: RenterValidationWebScreenContents -> contents.currentImagePath },
		{ contents: RenterValidationWebScreenContents, currentImagePath: String? -> contents.copy(currentImagePath = currentImagePath) }
	)

val <S> PLens<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.currentImagePath: PLens<S, S, String?, String?>
	get() = compose(RenterValidationWebScreenContents.currentImagePath)

/**
 * Through an optional, getOrNull yields null both when S has no contents and when the path is
 * null. A caller that must tell these apart has to check the outer optional first.
 */
val <S> POptional<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.currentImagePath: POptional<S, S, String?, String?>
	get() = compose(RenterValidationWebScreenContents.currentImagePath)

val <S> PTraversal<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.currentImagePath: PTraversal<S, S, String?, String?>
	get() = compose(RenterValidationWebScreenContents.currentImagePath)

/**
 * Typed as Url? rather than String even though the name says URL. Callers must pass
 * that type, and null is accepted.
 */
val RenterValidationWebScreenContents.Companion.currentUrl: PLens<RenterValidationWebScreenContents, RenterValidationWebScreenContents, Url?, Url?>
	get() = Lens(
		{ contents: RenterValidationWebScreenContents -> contents.currentUrl },
		{ contents: RenterValidationWebScreenContents, currentUrl: Url? -> contents.copy(currentUrl = currentUrl) }
	)

/**
 * Writes only currentUrl. requestUrl has the same type but is left as it was, so updating both
 * needs two separate sets.
 */
val <S> PLens<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.currentUrl: PLens<S, S, Url?, Url?>
	get() = compose(RenterValidationWebScreenContents.currentUrl)

val <S> POptional<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.currentUrl: POptional<S, S, Url?, Url?>
	get() = compose(RenterValidationWebScreenContents.currentUrl)

val <S> PTraversal<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.currentUrl: PTraversal<S, S, Url?, Url?>
	get() = compose(RenterValidationWebScreenContents.currentUrl)

/**
 * The lens replaces the whole list at once. Null and an empty list are stored as given and stay
 * distinct. Changing one entry means reading the list, building a new one and setting it back.
 */
val RenterValidationWebScreenContents.Companion.launchFilePickerConfigurations: PLens<RenterValidationWebScreenContents, RenterValidationWebScreenContents, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
	get() = Lens(
		{ contents: RenterValidationWebScreenContents -> contents.launchFilePickerConfigurations },
		{ contents: RenterValidationWebScreenContents, launchFilePickerConfigurations: List<FilePickerConfiguration>? -> contents.copy(launchFilePickerConfigurations = launchFilePickerConfigurations) }
	)

val <S> PLens<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.launchFilePickerConfigurations: PLens<S, S, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
	get() = compose(RenterValidationWebScreenContents.launchFilePickerConfigurations)

val <S> POptional<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.launchFilePickerConfigurations: POptional<S, S, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
	get() = compose(RenterValidationWebScreenContents.launchFilePickerConfigurations)

/**
 * The focus stays the list itself, not its elements. A traversal built here visits one nullable
 * list per contents, never each configuration inside it.
 */
val <S> PTraversal<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.launchFilePickerConfigurations: PTraversal<S, S, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
	get() = compose(RenterValidationWebScreenContents.launchFilePickerConfigurations)

/**
 * The setter does not compare against the old value. Setting false on contents already holding
 * false still calls copy and returns a new value with identical fields.
 */
val RenterValidationWebScreenContents.Companion.pageLoadError: PLens<RenterValidationWebScreenContents, RenterValidationWebScreenContents, Boolean, Boolean>
	get() = Lens(
		{ contents: RenterValidationWebScreenContents -> contents.pageLoadError },
		{ contents: RenterValidationWebScreenContents, pageLoadError: Boolean -> contents.copy(pageLoadError = pageLoadError) }
	)

val <S> PLens<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.pageLoadError: PLens<S, S, Boolean, Boolean>
	get() = compose(RenterValidationWebScreenContents.pageLoadError)

/**
 * When the outer optional misses, modify never calls its function and S comes back as it was, so
 * no error shows that the flag was not set.
 */
val <S> POptional<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.pageLoadError: POptional<S, S, Boolean, Boolean>
	get() = compose(RenterValidationWebScreenContents.pageLoadError)

val <S> PTraversal<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.pageLoadError: PTraversal<S, S, Boolean, Boolean>
	get() = compose(RenterValidationWebScreenContents.pageLoadError)

/**
 * This lens is separate from currentUrl even though both focus Url?. Because the types match,
 * using one in place of the other still compiles, so choose by field name.
 */
val RenterValidationWebScreenContents.Companion.requestUrl: PLens<RenterValidationWebScreenContents, RenterValidationWebScreenContents, Url?, Url?>
	get() = Lens(
		{ contents: RenterValidationWebScreenContents -> contents.requestUrl },
		{ contents: RenterValidationWebScreenContents, requestUrl: Url? -> contents.copy(requestUrl = requestUrl) }
	)

/**
 * get(s) may return null here even though the outer lens always finds contents, since the field
 * itself is nullable.
 */
val <S> PLens<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.requestUrl: PLens<S, S, Url?, Url?>
	get() = compose(RenterValidationWebScreenContents.requestUrl)

val <S> POptional<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.requestUrl: POptional<S, S, Url?, Url?>
	get() = compose(RenterValidationWebScreenContents.requestUrl)

val <S> PTraversal<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.requestUrl: PTraversal<S, S, Url?, Url?>
	get() = compose(RenterValidationWebScreenContents.requestUrl)

/**
 * The focus type is non-null TopBarVisibility, so unlike the URL and path lenses, set cannot clear
 * it and get always returns a value.
 */
val RenterValidationWebScreenContents.Companion.topBarVisibility: PLens<RenterValidationWebScreenContents, RenterValidationWebScreenContents, TopBarVisibility, TopBarVisibility>
	get() = Lens(
		{ contents: RenterValidationWebScreenContents -> contents.topBarVisibility },
		{ contents: RenterValidationWebScreenContents, topBarVisibility: TopBarVisibility -> contents.copy(topBarVisibility = topBarVisibility) }
	)

val <S> PLens<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.topBarVisibility: PLens<S, S, TopBarVisibility, TopBarVisibility>
	get() = compose(RenterValidationWebScreenContents.topBarVisibility)

/**
 * With an outer optional that misses, modify skips its function and S is returned unchanged.
 */
val <S> POptional<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.topBarVisibility: POptional<S, S, TopBarVisibility, TopBarVisibility>
	get() = compose(RenterValidationWebScreenContents.topBarVisibility)

/**
 * modify here applies the function once per visited contents, and each result is written back into
 * its own contents through copy.
 */
val <S> PTraversal<S, S, RenterValidationWebScreenContents, RenterValidationWebScreenContents>.topBarVisibility: PTraversal<S, S, TopBarVisibility, TopBarVisibility>
	get() = compose(RenterValidationWebScreenContents.topBarVisibility)
