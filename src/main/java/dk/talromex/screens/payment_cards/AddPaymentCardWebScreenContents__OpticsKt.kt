/*
 * Builds Arrow optics for AddPaymentCardWebScreenContents, one lens for each of its eight
 * properties, so a single field can be read or replaced without mutating the instance. For each
 * property a private read function returns the field and a private with function returns a copy
 * with only that field changed. A companion extension pairs the two into a PLens. Focus extensions
 * on PLens, POptional and PTraversal then compose that lens onto an outer optic, so the chain runs
 * from the outer source through compose to the companion lens and down to copy. No state is
 * shared, and each property access builds new optic objects.
 */
package dk.talromex.screens.payment_cards

import dk.talromex.backend.model.domain.payment.RegisterNewCard
import dk.talromex.screens.web.FilePickerConfiguration
import dk.talromex.screens.web.TopBarVisibility
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PTraversal
import io.ktor.http.Url

// Focus extensions that compose the companion lenses below onto existing lenses, optionals and traversals.

public val <S> PLens<S, S, AddPaymentCardWebScreenContents, AddPaymentCardWebScreenContents>.activeFilePickerConfiguration: PLens<S, S, FilePickerConfiguration?, FilePickerConfiguration?>
        get() = compose(AddPaymentCardWebScreenContents.activeFilePickerConfiguration)

/**
 * Composing a POptional with a lens gives a POptional. When the outer optic finds no
 * AddPaymentCardWebScreenContents in S, getting yields nothing, and setting or modifying returns S
 * unchanged.
 */
public val <S> POptional<S, S, AddPaymentCardWebScreenContents, AddPaymentCardWebScreenContents>.activeFilePickerConfiguration: POptional<S, S, FilePickerConfiguration?, FilePickerConfiguration?>
        get() = compose(AddPaymentCardWebScreenContents.activeFilePickerConfiguration)

/**
 * Only a Boolean can be set here. A nullable flag would need a lens typed Boolean?, not this one.
 */
public val <S> PLens<S, S, AddPaymentCardWebScreenContents, AddPaymentCardWebScreenContents>.captureBackPresses: PLens<S, S, Boolean, Boolean>
        get() = compose(AddPaymentCardWebScreenContents.captureBackPresses)

/**
 * The focus is nullable, so getting yields null when no URL is held. Setting null through this
 * lens is a normal replace that clears the field.
 */
public val <S> PLens<S, S, AddPaymentCardWebScreenContents, AddPaymentCardWebScreenContents>.currentUrl: PLens<S, S, Url?, Url?>
        get() = compose(AddPaymentCardWebScreenContents.currentUrl)

public val <S> PLens<S, S, AddPaymentCardWebScreenContents, AddPaymentCardWebScreenContents>.topBarVisibility: PLens<S, S, TopBarVisibility, TopBarVisibility>
        get() = compose(AddPaymentCardWebScreenContents.topBarVisibility)

/**
 * A PTraversal composed with a lens visits the field inside every AddPaymentCardWebScreenContents
 * the traversal reaches. For a traversal over a list of three contents, setting null here clears
 * the active picker configuration in all three.
 */
public val <S> PTraversal<S, S, AddPaymentCardWebScreenContents, AddPaymentCardWebScreenContents>.activeFilePickerConfiguration: PTraversal<S, S, FilePickerConfiguration?, FilePickerConfiguration?>
        get() = compose(AddPaymentCardWebScreenContents.activeFilePickerConfiguration)

public val <S> POptional<S, S, AddPaymentCardWebScreenContents, AddPaymentCardWebScreenContents>.captureBackPresses: POptional<S, S, Boolean, Boolean>
        get() = compose(AddPaymentCardWebScreenContents.captureBackPresses)

/**
 * This is the optional variant of currentUrl. An absent outer focus and a present contents whose
 * URL is null are different cases: only the second is returned as a null value.
 */
public val <S> POptional<S, S, AddPaymentCardWebScreenContents, AddPaymentCardWebScreenContents>.currentUrl: POptional<S, S, Url?, Url?>
        get() = compose(AddPaymentCardWebScreenContents.currentUrl)

/**
 * The lens passes the list reference through untouched. Null and an empty list stay distinct, and
 * the list's elements are never inspected or copied.
 */
public val <S> PLens<S, S, AddPaymentCardWebScreenContents, AddPaymentCardWebScreenContents>.launchFilePickerConfigurations: PLens<S, S, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
        get() = compose(AddPaymentCardWebScreenContents.launchFilePickerConfigurations)

public val <S> PLens<S, S, AddPaymentCardWebScreenContents, AddPaymentCardWebScreenContents>.pageLoadError: PLens<S, S, Boolean, Boolean>
        get() = compose(AddPaymentCardWebScreenContents.pageLoadError)

/**
 * RegisterNewCard is non-nullable. Composing this lens with optics for RegisterNewCard reaches its
 * inner fields in one chain.
 */
public val <S> PLens<S, S, AddPaymentCardWebScreenContents, AddPaymentCardWebScreenContents>.registerNewCard: PLens<S, S, RegisterNewCard, RegisterNewCard>
        get() = compose(AddPaymentCardWebScreenContents.registerNewCard)

public val <S> PLens<S, S, AddPaymentCardWebScreenContents, AddPaymentCardWebScreenContents>.requestUrl: PLens<S, S, Url?, Url?>
        get() = compose(AddPaymentCardWebScreenContents.requestUrl)

public val <S> POptional<S, S, AddPaymentCardWebScreenContents, AddPaymentCardWebScreenContents>.topBarVisibility: POptional<S, S, TopBarVisibility, TopBarVisibility>
        get() = compose(AddPaymentCardWebScreenContents.topBarVisibility)

/**
 * Modify runs its function once per visited contents, so a toggle such as `!it` flips each
 * element's flag on its own value.
 */
public val <S> PTraversal<S, S, AddPaymentCardWebScreenContents, AddPaymentCardWebScreenContents>.captureBackPresses: PTraversal<S, S, Boolean, Boolean>
        get() = compose(AddPaymentCardWebScreenContents.captureBackPresses)

public val <S> PTraversal<S, S, AddPaymentCardWebScreenContents, AddPaymentCardWebScreenContents>.currentUrl: PTraversal<S, S, Url?, Url?>
        get() = compose(AddPaymentCardWebScreenContents.currentUrl)

/**
 * If the outer optic does not match, setting a list here has no effect on S.
 */
public val <S> POptional<S, S, AddPaymentCardWebScreenContents, AddPaymentCardWebScreenContents>.launchFilePickerConfigurations: POptional<S, S, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
        get() = compose(AddPaymentCardWebScreenContents.launchFilePickerConfigurations)

public val <S> POptional<S, S, AddPaymentCardWebScreenContents, AddPaymentCardWebScreenContents>.pageLoadError: POptional<S, S, Boolean, Boolean>
        get() = compose(AddPaymentCardWebScreenContents.pageLoadError)

public val <S> POptional<S, S, AddPaymentCardWebScreenContents, AddPaymentCardWebScreenContents>.registerNewCard: POptional<S, S, RegisterNewCard, RegisterNewCard>
        get() = compose(AddPaymentCardWebScreenContents.registerNewCard)

public val <S> POptional<S, S, AddPaymentCardWebScreenContents, AddPaymentCardWebScreenContents>.requestUrl: POptional<S, S, Url?, Url?>
        get() = compose(AddPaymentCardWebScreenContents.requestUrl)

/**
 * The modify function receives and must return a TopBarVisibility, and null is not allowed.
 */
public val <S> PTraversal<S, S, AddPaymentCardWebScreenContents, AddPaymentCardWebScreenContents>.topBarVisibility: PTraversal<S, S, TopBarVisibility, TopBarVisibility>
        get() = compose(AddPaymentCardWebScreenContents.topBarVisibility)

public val <S> PTraversal<S, S, AddPaymentCardWebScreenContents, AddPaymentCardWebScreenContents>.launchFilePickerConfigurations: PTraversal<S, S, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
        get() = compose(AddPaymentCardWebScreenContents.launchFilePickerConfigurations)

public val <S> PTraversal<S, S, AddPaymentCardWebScreenContents, AddPaymentCardWebScreenContents>.pageLoadError: PTraversal<S, S, Boolean, Boolean>
        get() = compose(AddPaymentCardWebScreenContents.pageLoadError)

public val <S> PTraversal<S, S, AddPaymentCardWebScreenContents, AddPaymentCardWebScreenContents>.registerNewCard: PTraversal<S, S, RegisterNewCard, RegisterNewCard>
        get() = compose(AddPaymentCardWebScreenContents.registerNewCard)

/**
 * A traversal that visits no element returns S unchanged and never calls the setter.
 */
public val <S> PTraversal<S, S, AddPaymentCardWebScreenContents, AddPaymentCardWebScreenContents>.requestUrl: PTraversal<S, S, Url?, Url?>
        get() = compose(AddPaymentCardWebScreenContents.requestUrl)

/**
 * Each read function is a plain property access. The lens calls it for get, and for modify before
 * handing the value to the function.
 */
private fun readActiveFilePickerConfiguration(contents: AddPaymentCardWebScreenContents):
        FilePickerConfiguration? = contents.activeFilePickerConfiguration

/**
 * copy replaces only the named property. For contents with pageLoadError true and currentUrl u,
 * passing null yields a new instance whose active picker configuration is null while pageLoadError
 * stays true and currentUrl stays u.
 */
private fun withActiveFilePickerConfiguration(contents: AddPaymentCardWebScreenContents,
        activeFilePickerConfiguration: FilePickerConfiguration?): AddPaymentCardWebScreenContents =
        contents.copy(activeFilePickerConfiguration = activeFilePickerConfiguration)

private fun readCaptureBackPresses(contents: AddPaymentCardWebScreenContents): Boolean =
        contents.captureBackPresses

/**
 * Each read/with pair keeps the lens laws: reading after writing v returns v, and writing back the
 * value just read gives a result equal to the input.
 */
private fun withCaptureBackPresses(contents: AddPaymentCardWebScreenContents, captureBackPresses:
        Boolean): AddPaymentCardWebScreenContents = contents.copy(captureBackPresses =
        captureBackPresses)

private fun readCurrentUrl(contents: AddPaymentCardWebScreenContents): Url? =
        contents.currentUrl

private fun withCurrentUrl(contents: AddPaymentCardWebScreenContents, currentUrl: Url?):
        AddPaymentCardWebScreenContents = contents.copy(currentUrl = currentUrl)

private fun readLaunchFilePickerConfigurations(contents: AddPaymentCardWebScreenContents):
        List<FilePickerConfiguration>? = contents.launchFilePickerConfigurations

/**
 * The given list, or null, is stored as the same reference the caller passed.
 */
private fun withLaunchFilePickerConfigurations(contents: AddPaymentCardWebScreenContents,
        launchFilePickerConfigurations: List<FilePickerConfiguration>?): AddPaymentCardWebScreenContents = contents.copy(launchFilePickerConfigurations = launchFilePickerConfigurations)

private fun readPageLoadError(contents: AddPaymentCardWebScreenContents): Boolean =
        contents.pageLoadError

private fun withPageLoadError(contents: AddPaymentCardWebScreenContents, pageLoadError: Boolean):
        AddPaymentCardWebScreenContents = contents.copy(pageLoadError = pageLoadError)

private fun readRegisterNewCard(contents: AddPaymentCardWebScreenContents): RegisterNewCard =
        contents.registerNewCard

private fun withRegisterNewCard(contents: AddPaymentCardWebScreenContents, registerNewCard:
        RegisterNewCard): AddPaymentCardWebScreenContents = contents.copy(registerNewCard =
        registerNewCard)

private fun readRequestUrl(contents: AddPaymentCardWebScreenContents): Url? =
        contents.requestUrl

private fun withRequestUrl(contents: AddPaymentCardWebScreenContents, requestUrl: Url?):
        AddPaymentCardWebScreenContents = contents.copy(requestUrl = requestUrl)

private fun readTopBarVisibility(contents: AddPaymentCardWebScreenContents): TopBarVisibility =
        contents.topBarVisibility

private fun withTopBarVisibility(contents: AddPaymentCardWebScreenContents, topBarVisibility:
        TopBarVisibility): AddPaymentCardWebScreenContents = contents.copy(topBarVisibility =
        topBarVisibility)

/**
 * Being declared on the Companion, this lens is reached as
 * AddPaymentCardWebScreenContents.activeFilePickerConfiguration. It needs the type to declare a
 * companion object.
 */
public val AddPaymentCardWebScreenContents.Companion.activeFilePickerConfiguration: PLens<AddPaymentCardWebScreenContents, AddPaymentCardWebScreenContents, FilePickerConfiguration?, FilePickerConfiguration?>
        get() {
    // A function reference is used instead of a lambda so the getter and setter match the
    // signature PLens expects, with the contents first and the new value second.
    val getter = ::readActiveFilePickerConfiguration
    // The setter takes the whole contents first and the new value second and returns the updated
    // contents, the order PLens uses for its set function.
    val setter = ::withActiveFilePickerConfiguration
    // A fresh PLens is built on each property access, so callers should not rely on the
    // identity of two lens instances being equal.
    return PLens(getter, setter)
}

/**
 * This lens follows the same pattern for the back-press flag. Its getter and setter are bound to
 * the Boolean read/with pair.
 */
public val AddPaymentCardWebScreenContents.Companion.captureBackPresses: PLens<AddPaymentCardWebScreenContents, AddPaymentCardWebScreenContents, Boolean, Boolean>
        get() {
    val getter = ::readCaptureBackPresses
    val setter = ::withCaptureBackPresses
    return PLens(getter, setter)
}

/**
 * The getter and setter types are Url?, so callers of get must handle null.
 */
public val AddPaymentCardWebScreenContents.Companion.currentUrl: PLens<AddPaymentCardWebScreenContents, AddPaymentCardWebScreenContents, Url?, Url?>
        get() {
    val getter = ::readCurrentUrl
    val setter = ::withCurrentUrl
    return PLens(getter, setter)
}

/**
 * The list type is nullable on both the read and write side. The focus keeps the same type through
 * set, so the lens never changes what the contents hold.
 */
public val AddPaymentCardWebScreenContents.Companion.launchFilePickerConfigurations:
        PLens<AddPaymentCardWebScreenContents, AddPaymentCardWebScreenContents,
        List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
        get() {
    val getter = ::readLaunchFilePickerConfigurations
    val setter = ::withLaunchFilePickerConfigurations
    return PLens(getter, setter)
}

/**
 * This lens is the base that the three pageLoadError focus extensions compose onto their outer
 * optics.
 */
public val AddPaymentCardWebScreenContents.Companion.pageLoadError: PLens<AddPaymentCardWebScreenContents, AddPaymentCardWebScreenContents, Boolean, Boolean>
        get() {
    val getter = ::readPageLoadError
    val setter = ::withPageLoadError
    return PLens(getter, setter)
}

/**
 * The RegisterNewCard value is swapped whole. Changing one of its fields means composing this lens
 * with optics for RegisterNewCard.
 */
public val AddPaymentCardWebScreenContents.Companion.registerNewCard: PLens<AddPaymentCardWebScreenContents, AddPaymentCardWebScreenContents, RegisterNewCard, RegisterNewCard>
        get() {
    val getter = ::readRegisterNewCard
    val setter = ::withRegisterNewCard
    return PLens(getter, setter)
}

/**
 * requestUrl and currentUrl are separate fields with separate lenses. Setting one through its lens
 * leaves the other as it was.
 */
public val AddPaymentCardWebScreenContents.Companion.requestUrl: PLens<AddPaymentCardWebScreenContents, AddPaymentCardWebScreenContents, Url?, Url?>
        get() {
    val getter = ::readRequestUrl
    val setter = ::withRequestUrl
    return PLens(getter, setter)
}

/**
 * As with every lens in this file, a new PLens is built on each access. Holding one in a local
 * value avoids rebuilding it inside loops.
 */
public val AddPaymentCardWebScreenContents.Companion.topBarVisibility: PLens<AddPaymentCardWebScreenContents, AddPaymentCardWebScreenContents, TopBarVisibility, TopBarVisibility>
        get() {
    val getter = ::readTopBarVisibility
    val setter = ::withTopBarVisibility
    return PLens(getter, setter)
}
