/*
 * Builds Arrow optics for seven fields of CreateRentalAdWebScreenContents. Companion lenses read a
 * field and write it back through the data class copy. Extension properties compose those lenses
 * onto an outer lens, optional or traversal whose source is some larger state __S. An update flows
 * down the outer optic to the contents, replaces one field there and rebuilds the enclosing state,
 * leaving the other fields as they were. Each getter runs again on every access, so the optics are
 * rebuilt each time and no state is shared between them.
 */
@file:JvmName("CreateRentalAdWebScreenContents__OpticsKt")

package dk.talromex.screens.rental_ad.create

import dk.talromex.screens.web.FilePickerConfiguration
import dk.talromex.screens.web.TopBarVisibility

import arrow.optics.PLens
import io.ktor.http.Url
import arrow.optics.POptional
import arrow.optics.PTraversal

// Optics focusing on the fields of CreateRentalAdWebScreenContents, composed onto an outer optic

val <__S> PLens<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.currentUrl: PLens<__S, __S, Url?, Url?>
    get() = compose(CreateRentalAdWebScreenContents.currentUrl)

/**
 * Each field lens below is composed onto an outer PLens optic whose source type __S is kept, so
 * callers can reach a field from the whole screen state.
 */
val <__S> PLens<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.activeFilePickerConfiguration: PLens<__S, __S, FilePickerConfiguration?, FilePickerConfiguration?>
    get() = compose(CreateRentalAdWebScreenContents.activeFilePickerConfiguration)

/**
 * A lens composed with a lens stays a lens. Get always yields the Boolean, and set writes it back
 * through every level up to __S.
 */
val <__S> PLens<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.captureBackPresses: PLens<__S, __S, Boolean, Boolean>
    get() = compose(CreateRentalAdWebScreenContents.captureBackPresses)

/**
 * These are the same fields, composed onto an outer POptional optic; the result stays an POptional over __S.
 */
val <__S> POptional<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.currentUrl: POptional<__S, __S, Url?, Url?>
    get() = compose(CreateRentalAdWebScreenContents.currentUrl)

/**
 * When the outer optional finds no contents, getOrNull returns null and set returns the source
 * unchanged. A contents that is present but has a null activeFilePickerConfiguration is still a
 * match, and its focus is null.
 */
val <__S> POptional<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.activeFilePickerConfiguration: POptional<__S, __S, FilePickerConfiguration?, FilePickerConfiguration?>
    get() = compose(CreateRentalAdWebScreenContents.activeFilePickerConfiguration)

/**
 * On a matching optional, set(s, false) replaces captureBackPresses only inside the matched
 * contents. On a non-matching one, s comes back as it was.
 */
val <__S> POptional<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.captureBackPresses: POptional<__S, __S, Boolean, Boolean>
    get() = compose(CreateRentalAdWebScreenContents.captureBackPresses)

/**
 * These are the same fields, composed onto an outer PTraversal optic; the result stays a PTraversal over __S.
 */
val <__S> PTraversal<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.currentUrl: PTraversal<__S, __S, Url?, Url?>
    get() = compose(CreateRentalAdWebScreenContents.currentUrl)

/**
 * A traversal may focus on zero, one or many contents. Modify applies the function to the
 * activeFilePickerConfiguration of each one, and with zero foci the source comes back as it was.
 */
val <__S> PTraversal<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.activeFilePickerConfiguration: PTraversal<__S, __S, FilePickerConfiguration?, FilePickerConfiguration?>
    get() = compose(CreateRentalAdWebScreenContents.activeFilePickerConfiguration)

/**
 * Set through this traversal writes the same Boolean into every focused contents, not only the
 * first.
 */
val <__S> PTraversal<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.captureBackPresses: PTraversal<__S, __S, Boolean, Boolean>
    get() = compose(CreateRentalAdWebScreenContents.captureBackPresses)

/**
 * The focus is the whole nullable list, not its elements. Setting null and setting an empty list
 * give different contents, and a new list replaces the old one entirely.
 */
val <__S> PLens<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.launchFilePickerConfigurations: PLens<__S, __S, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
    get() = compose(CreateRentalAdWebScreenContents.launchFilePickerConfigurations)

/**
 * Setting pageLoadError through this lens rebuilds __S even when the value is unchanged, because
 * copy always makes a new contents.
 */
val <__S> PLens<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.pageLoadError: PLens<__S, __S, Boolean, Boolean>
    get() = compose(CreateRentalAdWebScreenContents.pageLoadError)

/**
 * requestUrl and currentUrl are separate fields of the same Url? type, so using the wrong lens
 * still compiles.
 */
val <__S> PLens<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.requestUrl: PLens<__S, __S, Url?, Url?>
    get() = compose(CreateRentalAdWebScreenContents.requestUrl)

/**
 * TopBarVisibility is non-null here, so this lens can replace the value but never clear it.
 */
val <__S> PLens<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.topBarVisibility: PLens<__S, __S, TopBarVisibility, TopBarVisibility>
    get() = compose(CreateRentalAdWebScreenContents.topBarVisibility)

/**
 * The POptional counterparts of the PLens lenses above, for the remaining fields.
 */
val <__S> POptional<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.launchFilePickerConfigurations: POptional<__S, __S, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
    get() = compose(CreateRentalAdWebScreenContents.launchFilePickerConfigurations)

/**
 * As with the other POptional properties, a missing contents makes set return the source
 * unchanged.
 */
val <__S> POptional<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.pageLoadError: POptional<__S, __S, Boolean, Boolean>
    get() = compose(CreateRentalAdWebScreenContents.pageLoadError)

/**
 * getOrNull returns null both when the optional misses and when requestUrl itself is null, so
 * callers cannot tell the two cases apart from that result alone.
 */
val <__S> POptional<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.requestUrl: POptional<__S, __S, Url?, Url?>
    get() = compose(CreateRentalAdWebScreenContents.requestUrl)

/**
 * A matched contents always has a TopBarVisibility, so a null from getOrNull means only that the
 * optional did not match.
 */
val <__S> POptional<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.topBarVisibility: POptional<__S, __S, TopBarVisibility, TopBarVisibility>
    get() = compose(CreateRentalAdWebScreenContents.topBarVisibility)

/**
 * The PTraversal counterparts of the PLens lenses above, for the remaining fields.
 */
val <__S> PTraversal<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.launchFilePickerConfigurations: PTraversal<__S, __S, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
    get() = compose(CreateRentalAdWebScreenContents.launchFilePickerConfigurations)

/**
 * getAll collects pageLoadError from each focused contents in traversal order, and returns an
 * empty list when there are none.
 */
val <__S> PTraversal<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.pageLoadError: PTraversal<__S, __S, Boolean, Boolean>
    get() = compose(CreateRentalAdWebScreenContents.pageLoadError)

/**
 * Setting null through this traversal clears requestUrl in every focused contents.
 */
val <__S> PTraversal<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.requestUrl: PTraversal<__S, __S, Url?, Url?>
    get() = compose(CreateRentalAdWebScreenContents.requestUrl)

/**
 * Modify maps each focused TopBarVisibility, so a function like a toggle acts on each contents
 * separately.
 */
val <__S> PTraversal<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.topBarVisibility: PTraversal<__S, __S, TopBarVisibility, TopBarVisibility>
    get() = compose(CreateRentalAdWebScreenContents.topBarVisibility)

/**
 * The setter goes through copy, so it returns a new contents and leaves the one passed in
 * unchanged. For example, set(c, null) yields a copy of c whose activeFilePickerConfiguration is
 * null and whose other fields equal c's.
 */
val CreateRentalAdWebScreenContents.Companion.activeFilePickerConfiguration: PLens<CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents, FilePickerConfiguration?, FilePickerConfiguration?>
    get() = PLens(
        { contents: CreateRentalAdWebScreenContents -> contents.activeFilePickerConfiguration },
        { contents: CreateRentalAdWebScreenContents, configuration: FilePickerConfiguration? ->
            contents.copy(activeFilePickerConfiguration = configuration)
        },
    )

/**
 * Setting the value that get just returned gives a contents equal to the input, because copy with
 * an unchanged argument keeps every field.
 */
val CreateRentalAdWebScreenContents.Companion.captureBackPresses: PLens<CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents, Boolean, Boolean>
    get() = PLens(
        { contents: CreateRentalAdWebScreenContents -> contents.captureBackPresses },
        { contents: CreateRentalAdWebScreenContents, captureBackPresses: Boolean ->
            contents.copy(captureBackPresses = captureBackPresses)
        },
    )

/**
 * Get returns the stored currentUrl as is, null included, and the setter accepts null to clear it.
 */
val CreateRentalAdWebScreenContents.Companion.currentUrl: PLens<CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents, Url?, Url?>
    get() = PLens(
        { contents: CreateRentalAdWebScreenContents -> contents.currentUrl },
        { contents: CreateRentalAdWebScreenContents, currentUrl: Url? ->
            contents.copy(currentUrl = currentUrl)
        },
    )

/**
 * The setter stores the given list reference as the new field value; it does not merge it with the
 * old list.
 */
val CreateRentalAdWebScreenContents.Companion.launchFilePickerConfigurations: PLens<CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
    get() = PLens(
        { contents: CreateRentalAdWebScreenContents -> contents.launchFilePickerConfigurations },
        { contents: CreateRentalAdWebScreenContents, configurations: List<FilePickerConfiguration>? ->
            contents.copy(launchFilePickerConfigurations = configurations)
        },
    )

/**
 * Both halves touch only pageLoadError, so composing this lens with the others never changes their
 * fields.
 */
val CreateRentalAdWebScreenContents.Companion.pageLoadError: PLens<CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents, Boolean, Boolean>
    get() = PLens(
        { contents: CreateRentalAdWebScreenContents -> contents.pageLoadError },
        { contents: CreateRentalAdWebScreenContents, pageLoadError: Boolean ->
            contents.copy(pageLoadError = pageLoadError)
        },
    )

/**
 * Like currentUrl, requestUrl is read and written as a nullable Url, so null is a valid focus and
 * a valid new value.
 */
val CreateRentalAdWebScreenContents.Companion.requestUrl: PLens<CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents, Url?, Url?>
    get() = PLens(
        { contents: CreateRentalAdWebScreenContents -> contents.requestUrl },
        { contents: CreateRentalAdWebScreenContents, requestUrl: Url? ->
            contents.copy(requestUrl = requestUrl)
        },
    )

/**
 * The setter replaces topBarVisibility wholesale with the given value through copy.
 */
val CreateRentalAdWebScreenContents.Companion.topBarVisibility: PLens<CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents, TopBarVisibility, TopBarVisibility>
    get() = PLens(
        { contents: CreateRentalAdWebScreenContents -> contents.topBarVisibility },
        { contents: CreateRentalAdWebScreenContents, visibility: TopBarVisibility ->
            contents.copy(topBarVisibility = visibility)
        },
    )
