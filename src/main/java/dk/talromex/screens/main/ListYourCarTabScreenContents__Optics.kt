/*
 * Builds Arrow optics for the eight properties of ListYourCarTabScreenContents, so callers can
 * read or replace one property inside a larger immutable state. Each property gets a base PLens on
 * the companion: its getter reads the property, and its setter returns contents.copy with only
 * that property changed. Each property also gets three extension getters, on PLens, POptional and
 * PTraversal whose focus is ListYourCarTabScreenContents. These compose the outer optic with the
 * base lens, so a path from any outer state type __S is extended one step down to the property.
 * The optics share no state and need no call order.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.rentalad.RentalAdsListYourCar
import dk.talromex.screens.web.FilePickerConfiguration
import dk.talromex.screens.web.TopBarVisibility
import io.ktor.http.Url
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PTraversal

/**
 * Composing a lens with the base lens yields a lens, so an outer PLens that reaches
 * ListYourCarTabScreenContents becomes a PLens on the nullable picker configuration, and get
 * returns null when none is set instead of failing.
 */
public val <__S> PLens<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.activeFilePickerConfiguration:PLens<__S, __S, FilePickerConfiguration?, FilePickerConfiguration?>
    inline get() = this compose ListYourCarTabScreenContents.activeFilePickerConfiguration

/**
 * Each access builds a new PLens, so callers should not expect the same instance twice; compose
 * calls in the extensions above rebuild it on every read.
 */
public val ListYourCarTabScreenContents.Companion.activeFilePickerConfiguration:PLens<ListYourCarTabScreenContents, ListYourCarTabScreenContents, FilePickerConfiguration?, FilePickerConfiguration?>
    get() {
        // The getter reads the property directly, so null is a real focus here, and set(contents,
        // null) through this lens stores null rather than being skipped.
        val get:(ListYourCarTabScreenContents) -> FilePickerConfiguration? = { it.activeFilePickerConfiguration }
        val set:(ListYourCarTabScreenContents, FilePickerConfiguration?) -> ListYourCarTabScreenContents = { contents, activeFilePickerConfiguration -> contents.copy(activeFilePickerConfiguration = activeFilePickerConfiguration) }
        // PLens takes the getter first and the setter second, and the two lambdas differ in shape,
        // so swapping them would not compile.
        return PLens(get, set)
    }

/**
 * Example: given a PLens from some state __S to ListYourCarTabScreenContents,
 * outer.captureBackPresses.set(state, true) rebuilds state with only captureBackPresses changed
 * and every other field of the contents kept.
 */
public val <__S> PLens<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.captureBackPresses:PLens<__S, __S, Boolean, Boolean>
    inline get() = this compose ListYourCarTabScreenContents.captureBackPresses

public val ListYourCarTabScreenContents.Companion.captureBackPresses:PLens<ListYourCarTabScreenContents, ListYourCarTabScreenContents, Boolean, Boolean>
    get() {
        val get:(ListYourCarTabScreenContents) -> Boolean = { it.captureBackPresses }
        // The setter only calls copy and never writes to contents itself, so the value passed in
        // stays as it was while the returned one carries the new flag.
        val set:(ListYourCarTabScreenContents, Boolean) -> ListYourCarTabScreenContents = { contents, captureBackPresses -> contents.copy(captureBackPresses = captureBackPresses) }
        return PLens(get, set)
    }

/**
 * The focus is the whole RentalAdsListYourCar value, so changing a part of it needs either a
 * further optic composed onto this one or a modify that rebuilds the value.
 */
public val <__S> PLens<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.rentalAdsListYourCar:PLens<__S, __S, RentalAdsListYourCar, RentalAdsListYourCar>
    inline get() = this compose ListYourCarTabScreenContents.rentalAdsListYourCar

public val ListYourCarTabScreenContents.Companion.rentalAdsListYourCar:PLens<ListYourCarTabScreenContents, ListYourCarTabScreenContents, RentalAdsListYourCar, RentalAdsListYourCar>
    get() {
        val get:(ListYourCarTabScreenContents) -> RentalAdsListYourCar = { it.rentalAdsListYourCar }
        val set:(ListYourCarTabScreenContents, RentalAdsListYourCar) -> ListYourCarTabScreenContents = { contents, rentalAdsListYourCar -> contents.copy(rentalAdsListYourCar = rentalAdsListYourCar) }
        return PLens(get, set)
    }

/**
 * Composing a POptional with a lens yields a POptional. When the outer optional has no target,
 * getOrNull gives null and set returns the source unchanged, so the property is written only when
 * a contents exists.
 */
public val <__S> POptional<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.activeFilePickerConfiguration:POptional<__S, __S, FilePickerConfiguration?, FilePickerConfiguration?>
    inline get() = this compose ListYourCarTabScreenContents.activeFilePickerConfiguration

public val <__S> POptional<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.captureBackPresses:POptional<__S, __S, Boolean, Boolean>
    inline get() = this compose ListYourCarTabScreenContents.captureBackPresses

/**
 * The focus is a nullable Url, so a composed get that returns null means no URL is stored, not
 * that the path failed.
 */
public val <__S> PLens<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.currentUrl:PLens<__S, __S, Url?, Url?>
    inline get() = this compose ListYourCarTabScreenContents.currentUrl

public val ListYourCarTabScreenContents.Companion.currentUrl:PLens<ListYourCarTabScreenContents, ListYourCarTabScreenContents, Url?, Url?>
    get() {
        val get:(ListYourCarTabScreenContents) -> Url? = { it.currentUrl }
        val set:(ListYourCarTabScreenContents, Url?) -> ListYourCarTabScreenContents = { contents, currentUrl -> contents.copy(currentUrl = currentUrl) }
        return PLens(get, set)
    }

/**
 * The focus is the whole nullable list, so set replaces it as one value and keeps null apart from
 * an empty list. Changing a single FilePickerConfiguration means a modify that returns a mapped
 * copy of the list.
 */
public val <__S> PLens<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.launchFilePickerConfigurations:PLens<__S, __S, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
    inline get() = this compose ListYourCarTabScreenContents.launchFilePickerConfigurations

public val ListYourCarTabScreenContents.Companion.launchFilePickerConfigurations:PLens<ListYourCarTabScreenContents, ListYourCarTabScreenContents, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
    get() {
        val get:(ListYourCarTabScreenContents) -> List<FilePickerConfiguration>? = { it.launchFilePickerConfigurations }
        val set:(ListYourCarTabScreenContents, List<FilePickerConfiguration>?) -> ListYourCarTabScreenContents = { contents, launchFilePickerConfigurations -> contents.copy(launchFilePickerConfigurations = launchFilePickerConfigurations) }
        return PLens(get, set)
    }

/**
 * Example: outer.pageLoadError.modify(state) { !it } reads false, writes true through copy and
 * returns the rebuilt state.
 */
public val <__S> PLens<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.pageLoadError:PLens<__S, __S, Boolean, Boolean>
    inline get() = this compose ListYourCarTabScreenContents.pageLoadError

public val ListYourCarTabScreenContents.Companion.pageLoadError:PLens<ListYourCarTabScreenContents, ListYourCarTabScreenContents, Boolean, Boolean>
    get() {
        val get:(ListYourCarTabScreenContents) -> Boolean = { it.pageLoadError }
        // PLens laws hold because the getter reads exactly the field the setter writes: setting
        // what was read gives back an equal contents.
        val set:(ListYourCarTabScreenContents, Boolean) -> ListYourCarTabScreenContents = { contents, pageLoadError -> contents.copy(pageLoadError = pageLoadError) }
        return PLens(get, set)
    }

/**
 * Through a POptional the RentalAdsListYourCar focus may be absent, and then modify returns the
 * source as it was without calling the function.
 */
public val <__S> POptional<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.rentalAdsListYourCar:POptional<__S, __S, RentalAdsListYourCar, RentalAdsListYourCar>
    inline get() = this compose ListYourCarTabScreenContents.rentalAdsListYourCar

/**
 * Extends an outer lens down to requestUrl, where a null focus means no request URL is held.
 */
public val <__S> PLens<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.requestUrl:PLens<__S, __S, Url?, Url?>
    inline get() = this compose ListYourCarTabScreenContents.requestUrl

public val ListYourCarTabScreenContents.Companion.requestUrl:PLens<ListYourCarTabScreenContents, ListYourCarTabScreenContents, Url?, Url?>
    get() {
        val get:(ListYourCarTabScreenContents) -> Url? = { it.requestUrl }
        // requestUrl and currentUrl share the type Url?, so the compiler will not
        // catch a swap between these two lenses.
        val set:(ListYourCarTabScreenContents, Url?) -> ListYourCarTabScreenContents = { contents, requestUrl -> contents.copy(requestUrl = requestUrl) }
        return PLens(get, set)
    }

/**
 * TopBarVisibility is non-null, so any outer lens path that goes through this extension yields a
 * value on get.
 */
public val <__S> PLens<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.topBarVisibility:PLens<__S, __S, TopBarVisibility, TopBarVisibility>
    inline get() = this compose ListYourCarTabScreenContents.topBarVisibility

public val ListYourCarTabScreenContents.Companion.topBarVisibility:PLens<ListYourCarTabScreenContents, ListYourCarTabScreenContents, TopBarVisibility, TopBarVisibility>
    get() {
        val get:(ListYourCarTabScreenContents) -> TopBarVisibility = { it.topBarVisibility }
        val set:(ListYourCarTabScreenContents, TopBarVisibility) -> ListYourCarTabScreenContents = { contents, topBarVisibility -> contents.copy(topBarVisibility = topBarVisibility) }
        return PLens(get, set)
    }

/**
 * Composing a PTraversal with a lens yields a PTraversal. modify then applies to the picker
 * configuration of every ListYourCarTabScreenContents the outer traversal visits, and with zero
 * targets the source comes back unchanged.
 */
public val <__S> PTraversal<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.activeFilePickerConfiguration:PTraversal<__S, __S, FilePickerConfiguration?, FilePickerConfiguration?>
    inline get() = this compose ListYourCarTabScreenContents.activeFilePickerConfiguration

public val <__S> PTraversal<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.captureBackPresses:PTraversal<__S, __S, Boolean, Boolean>
    inline get() = this compose ListYourCarTabScreenContents.captureBackPresses

public val <__S> POptional<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.currentUrl:POptional<__S, __S, Url?, Url?>
    inline get() = this compose ListYourCarTabScreenContents.currentUrl

public val <__S> POptional<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.launchFilePickerConfigurations:POptional<__S, __S, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
    inline get() = this compose ListYourCarTabScreenContents.launchFilePickerConfigurations

public val <__S> POptional<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.pageLoadError:POptional<__S, __S, Boolean, Boolean>
    inline get() = this compose ListYourCarTabScreenContents.pageLoadError

/**
 * When the traversal visits several contents, set writes the same RentalAdsListYourCar into each
 * of them.
 */
public val <__S> PTraversal<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.rentalAdsListYourCar:PTraversal<__S, __S, RentalAdsListYourCar, RentalAdsListYourCar>
    inline get() = this compose ListYourCarTabScreenContents.rentalAdsListYourCar

public val <__S> POptional<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.requestUrl:POptional<__S, __S, Url?, Url?>
    inline get() = this compose ListYourCarTabScreenContents.requestUrl

public val <__S> POptional<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.topBarVisibility:POptional<__S, __S, TopBarVisibility, TopBarVisibility>
    inline get() = this compose ListYourCarTabScreenContents.topBarVisibility

/**
 * getAll on this traversal returns one Url? per visited contents, nulls included, so its size
 * equals the number of targets.
 */
public val <__S> PTraversal<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.currentUrl:PTraversal<__S, __S, Url?, Url?>
    inline get() = this compose ListYourCarTabScreenContents.currentUrl

public val <__S> PTraversal<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.launchFilePickerConfigurations:PTraversal<__S, __S, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
    inline get() = this compose ListYourCarTabScreenContents.launchFilePickerConfigurations

/**
 * Example: a traversal over three contents whose pageLoadError values are false, true and false,
 * run through modify { false }, returns a source in which all three are false.
 */
public val <__S> PTraversal<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.pageLoadError:PTraversal<__S, __S, Boolean, Boolean>
    inline get() = this compose ListYourCarTabScreenContents.pageLoadError

public val <__S> PTraversal<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.requestUrl:PTraversal<__S, __S, Url?, Url?>
    inline get() = this compose ListYourCarTabScreenContents.requestUrl

/**
 * Like the other extensions, this one adds nothing beyond compose, so any change to a base lens on
 * the companion carries into all three composed optics for that property.
 */
public val <__S> PTraversal<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.topBarVisibility:PTraversal<__S, __S, TopBarVisibility, TopBarVisibility>
    inline get() = this compose ListYourCarTabScreenContents.topBarVisibility
