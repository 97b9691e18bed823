@file:JvmName("CreateRentalAdWebScreenContents__OpticsKt")

package dk.talromex.screens.rental_ad.create

import dk.talromex.screens.web.FilePickerConfiguration
import dk.talromex.screens.web.TopBarVisibility

import arrow.optics.PLens as b59
import io.ktor.http.Url as bsd
import arrow.optics.PLens as c59
import arrow.optics.POptional as h59
import arrow.optics.PTraversal as k59

// Optics focusing on the fields of CreateRentalAdWebScreenContents, composed onto an outer optic

val <__S> c59<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.currentUrl: c59<__S, __S, bsd?, bsd?>
    get() = compose(CreateRentalAdWebScreenContents.currentUrl)

/**
 * Each field lens below is composed onto an outer c59 optic whose source type __S is kept, so
 * callers can reach a field from the whole screen state.
 */
val <__S> c59<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.activeFilePickerConfiguration: c59<__S, __S, FilePickerConfiguration?, FilePickerConfiguration?>
    get() = compose(CreateRentalAdWebScreenContents.activeFilePickerConfiguration)

val <__S> c59<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.captureBackPresses: c59<__S, __S, Boolean, Boolean>
    get() = compose(CreateRentalAdWebScreenContents.captureBackPresses)

/**
 * These are the same fields, composed onto an outer h59 optic; the result stays an h59 over __S.
 */
val <__S> h59<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.currentUrl: h59<__S, __S, bsd?, bsd?>
    get() = compose(CreateRentalAdWebScreenContents.currentUrl)

val <__S> h59<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.activeFilePickerConfiguration: h59<__S, __S, FilePickerConfiguration?, FilePickerConfiguration?>
    get() = compose(CreateRentalAdWebScreenContents.activeFilePickerConfiguration)

val <__S> h59<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.captureBackPresses: h59<__S, __S, Boolean, Boolean>
    get() = compose(CreateRentalAdWebScreenContents.captureBackPresses)

/**
 * These are the same fields, composed onto an outer k59 optic; the result stays a k59 over __S.
 */
val <__S> k59<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.currentUrl: k59<__S, __S, bsd?, bsd?>
    get() = compose(CreateRentalAdWebScreenContents.currentUrl)

val <__S> k59<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.activeFilePickerConfiguration: k59<__S, __S, FilePickerConfiguration?, FilePickerConfiguration?>
    get() = compose(CreateRentalAdWebScreenContents.activeFilePickerConfiguration)

val <__S> k59<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.captureBackPresses: k59<__S, __S, Boolean, Boolean>
    get() = compose(CreateRentalAdWebScreenContents.captureBackPresses)

/**
 * Null and an empty list are distinct values here; the lens passes either through unchanged.
 */
val <__S> c59<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.launchFilePickerConfigurations: c59<__S, __S, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
    get() = compose(CreateRentalAdWebScreenContents.launchFilePickerConfigurations)

val <__S> c59<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.pageLoadError: c59<__S, __S, Boolean, Boolean>
    get() = compose(CreateRentalAdWebScreenContents.pageLoadError)

val <__S> c59<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.requestUrl: c59<__S, __S, bsd?, bsd?>
    get() = compose(CreateRentalAdWebScreenContents.requestUrl)

val <__S> c59<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.topBarVisibility: c59<__S, __S, TopBarVisibility, TopBarVisibility>
    get() = compose(CreateRentalAdWebScreenContents.topBarVisibility)

/**
 * The h59 counterparts of the c59 lenses above, for the remaining fields.
 */
val <__S> h59<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.launchFilePickerConfigurations: h59<__S, __S, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
    get() = compose(CreateRentalAdWebScreenContents.launchFilePickerConfigurations)

val <__S> h59<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.pageLoadError: h59<__S, __S, Boolean, Boolean>
    get() = compose(CreateRentalAdWebScreenContents.pageLoadError)

val <__S> h59<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.requestUrl: h59<__S, __S, bsd?, bsd?>
    get() = compose(CreateRentalAdWebScreenContents.requestUrl)

val <__S> h59<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.topBarVisibility: h59<__S, __S, TopBarVisibility, TopBarVisibility>
    get() = compose(CreateRentalAdWebScreenContents.topBarVisibility)

/**
 * The k59 counterparts of the c59 lenses above, for the remaining fields.
 */
val <__S> k59<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.launchFilePickerConfigurations: k59<__S, __S, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
    get() = compose(CreateRentalAdWebScreenContents.launchFilePickerConfigurations)

val <__S> k59<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.pageLoadError: k59<__S, __S, Boolean, Boolean>
    get() = compose(CreateRentalAdWebScreenContents.pageLoadError)

val <__S> k59<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.requestUrl: k59<__S, __S, bsd?, bsd?>
    get() = compose(CreateRentalAdWebScreenContents.requestUrl)

val <__S> k59<__S, __S, CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents>.topBarVisibility: k59<__S, __S, TopBarVisibility, TopBarVisibility>
    get() = compose(CreateRentalAdWebScreenContents.topBarVisibility)

/**
 * The base lenses pair a getter with a copy-based setter. Setting one field returns a new instance
 * with every other field unchanged, and getting right after setting yields the value set.
 */
val CreateRentalAdWebScreenContents.Companion.activeFilePickerConfiguration: c59<CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents, FilePickerConfiguration?, FilePickerConfiguration?>
    get() = b59(
        { contents: CreateRentalAdWebScreenContents -> contents.activeFilePickerConfiguration },
        { contents: CreateRentalAdWebScreenContents, configuration: FilePickerConfiguration? ->
            contents.copy(activeFilePickerConfiguration = configuration)
        },
    )

val CreateRentalAdWebScreenContents.Companion.captureBackPresses: c59<CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents, Boolean, Boolean>
    get() = b59(
        { contents: CreateRentalAdWebScreenContents -> contents.captureBackPresses },
        { contents: CreateRentalAdWebScreenContents, captureBackPresses: Boolean ->
            contents.copy(captureBackPresses = captureBackPresses)
        },
    )

/**
 * Null is a valid value to set, and it clears the current URL in the copy.
 */
val CreateRentalAdWebScreenContents.Companion.currentUrl: c59<CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents, bsd?, bsd?>
    get() = b59(
        { contents: CreateRentalAdWebScreenContents -> contents.currentUrl },
        { contents: CreateRentalAdWebScreenContents, currentUrl: bsd? ->
            contents.copy(currentUrl = currentUrl)
        },
    )

/**
 * The setter stores the list reference as given; it does not filter or merge it with the previous
 * list.
 */
val CreateRentalAdWebScreenContents.Companion.launchFilePickerConfigurations: c59<CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
    get() = b59(
        { contents: CreateRentalAdWebScreenContents -> contents.launchFilePickerConfigurations },
        { contents: CreateRentalAdWebScreenContents, configurations: List<FilePickerConfiguration>? ->
            contents.copy(launchFilePickerConfigurations = configurations)
        },
    )

/**
 * Setting the same Boolean again still produces a new copy equal to the old one.
 */
val CreateRentalAdWebScreenContents.Companion.pageLoadError: c59<CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents, Boolean, Boolean>
    get() = b59(
        { contents: CreateRentalAdWebScreenContents -> contents.pageLoadError },
        { contents: CreateRentalAdWebScreenContents, pageLoadError: Boolean ->
            contents.copy(pageLoadError = pageLoadError)
        },
    )

/**
 * requestUrl and currentUrl are separate fields; setting one leaves the other untouched.
 */
val CreateRentalAdWebScreenContents.Companion.requestUrl: c59<CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents, bsd?, bsd?>
    get() = b59(
        { contents: CreateRentalAdWebScreenContents -> contents.requestUrl },
        { contents: CreateRentalAdWebScreenContents, requestUrl: bsd? ->
            contents.copy(requestUrl = requestUrl)
        },
    )

/**
 * Every outer composition above goes through these companion lenses, so a change to a getter or
 * setter here applies to all three optic kinds.
 */
val CreateRentalAdWebScreenContents.Companion.topBarVisibility: c59<CreateRentalAdWebScreenContents, CreateRentalAdWebScreenContents, TopBarVisibility, TopBarVisibility>
    get() = b59(
        { contents: CreateRentalAdWebScreenContents -> contents.topBarVisibility },
        { contents: CreateRentalAdWebScreenContents, visibility: TopBarVisibility ->
            contents.copy(topBarVisibility = visibility)
        },
    )
