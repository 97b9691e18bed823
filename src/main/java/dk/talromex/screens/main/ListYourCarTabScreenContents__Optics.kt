package dk.talromex.screens.main

import dk.talromex.backend.model.domain.rentalad.RentalAdsListYourCar
import dk.talromex.screens.web.FilePickerConfiguration
import dk.talromex.screens.web.TopBarVisibility
import io.ktor.http.Url as BackendResponse2
import arrow.optics.PLens as Lens
import arrow.optics.PLens as LensImpl
import arrow.optics.POptional as Prism
import arrow.optics.PTraversal as Traversal

/**
 * Composes an outer lens whose focus is the whole contents with the field lens, so nested state
 * can be read or replaced in one step.
 */
public val <__S> Lens<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.activeFilePickerConfiguration:Lens<__S, __S, FilePickerConfiguration?, FilePickerConfiguration?>
    inline get() = this compose ListYourCarTabScreenContents.activeFilePickerConfiguration

/**
 * Each access builds a new LensImpl, so callers should not expect the same instance twice; compose
 * calls in the extensions above rebuild it on every read.
 */
public val ListYourCarTabScreenContents.Companion.activeFilePickerConfiguration:Lens<ListYourCarTabScreenContents, ListYourCarTabScreenContents, FilePickerConfiguration?, FilePickerConfiguration?>
    get() {
        val get:(ListYourCarTabScreenContents) -> FilePickerConfiguration? = { it.activeFilePickerConfiguration }
        // Setting returns a copy, so the source contents is left unchanged and only
        // activeFilePickerConfiguration differs; passing null clears it.
        val set:(ListYourCarTabScreenContents, FilePickerConfiguration?) -> ListYourCarTabScreenContents = { contents, activeFilePickerConfiguration -> contents.copy(activeFilePickerConfiguration = activeFilePickerConfiguration) }
        return LensImpl(get, set)
    }

public val <__S> Lens<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.captureBackPresses:Lens<__S, __S, Boolean, Boolean>
    inline get() = this compose ListYourCarTabScreenContents.captureBackPresses

public val ListYourCarTabScreenContents.Companion.captureBackPresses:Lens<ListYourCarTabScreenContents, ListYourCarTabScreenContents, Boolean, Boolean>
    get() {
        val get:(ListYourCarTabScreenContents) -> Boolean = { it.captureBackPresses }
        // Replaces only captureBackPresses through copy; every other field keeps its current
        // value.
        val set:(ListYourCarTabScreenContents, Boolean) -> ListYourCarTabScreenContents = { contents, captureBackPresses -> contents.copy(captureBackPresses = captureBackPresses) }
        return LensImpl(get, set)
    }

public val <__S> Lens<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.rentalAdsListYourCar:Lens<__S, __S, RentalAdsListYourCar, RentalAdsListYourCar>
    inline get() = this compose ListYourCarTabScreenContents.rentalAdsListYourCar

public val ListYourCarTabScreenContents.Companion.rentalAdsListYourCar:Lens<ListYourCarTabScreenContents, ListYourCarTabScreenContents, RentalAdsListYourCar, RentalAdsListYourCar>
    get() {
        val get:(ListYourCarTabScreenContents) -> RentalAdsListYourCar = { it.rentalAdsListYourCar }
        // Replaces the whole RentalAdsListYourCar; compose with a lens on that type to change one
        // of its fields.
        val set:(ListYourCarTabScreenContents, RentalAdsListYourCar) -> ListYourCarTabScreenContents = { contents, rentalAdsListYourCar -> contents.copy(rentalAdsListYourCar = rentalAdsListYourCar) }
        return LensImpl(get, set)
    }

/**
 * Composing a prism with this lens yields a prism: when the outer prism has no match, reading
 * gives nothing and setting leaves the source as is.
 */
public val <__S> Prism<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.activeFilePickerConfiguration:Prism<__S, __S, FilePickerConfiguration?, FilePickerConfiguration?>
    inline get() = this compose ListYourCarTabScreenContents.activeFilePickerConfiguration

public val <__S> Prism<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.captureBackPresses:Prism<__S, __S, Boolean, Boolean>
    inline get() = this compose ListYourCarTabScreenContents.captureBackPresses

public val <__S> Lens<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.currentUrl:Lens<__S, __S, BackendResponse2?, BackendResponse2?>
    inline get() = this compose ListYourCarTabScreenContents.currentUrl

public val ListYourCarTabScreenContents.Companion.currentUrl:Lens<ListYourCarTabScreenContents, ListYourCarTabScreenContents, BackendResponse2?, BackendResponse2?>
    get() {
        val get:(ListYourCarTabScreenContents) -> BackendResponse2? = { it.currentUrl }
        // A null currentUrl is stored as given, since the lens focus is nullable.
        val set:(ListYourCarTabScreenContents, BackendResponse2?) -> ListYourCarTabScreenContents = { contents, currentUrl -> contents.copy(currentUrl = currentUrl) }
        return LensImpl(get, set)
    }

public val <__S> Lens<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.launchFilePickerConfigurations:Lens<__S, __S, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
    inline get() = this compose ListYourCarTabScreenContents.launchFilePickerConfigurations

public val ListYourCarTabScreenContents.Companion.launchFilePickerConfigurations:Lens<ListYourCarTabScreenContents, ListYourCarTabScreenContents, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
    get() {
        val get:(ListYourCarTabScreenContents) -> List<FilePickerConfiguration>? = { it.launchFilePickerConfigurations }
        // Null and an empty list are different values here; the setter stores whichever is passed
        // without turning one into the other.
        val set:(ListYourCarTabScreenContents, List<FilePickerConfiguration>?) -> ListYourCarTabScreenContents = { contents, launchFilePickerConfigurations -> contents.copy(launchFilePickerConfigurations = launchFilePickerConfigurations) }
        return LensImpl(get, set)
    }

public val <__S> Lens<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.pageLoadError:Lens<__S, __S, Boolean, Boolean>
    inline get() = this compose ListYourCarTabScreenContents.pageLoadError

public val ListYourCarTabScreenContents.Companion.pageLoadError:Lens<ListYourCarTabScreenContents, ListYourCarTabScreenContents, Boolean, Boolean>
    get() {
        val get:(ListYourCarTabScreenContents) -> Boolean = { it.pageLoadError }
        // Lens laws hold because the getter reads exactly the field the setter writes: setting
        // what was read gives back an equal contents.
        val set:(ListYourCarTabScreenContents, Boolean) -> ListYourCarTabScreenContents = { contents, pageLoadError -> contents.copy(pageLoadError = pageLoadError) }
        return LensImpl(get, set)
    }

public val <__S> Prism<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.rentalAdsListYourCar:Prism<__S, __S, RentalAdsListYourCar, RentalAdsListYourCar>
    inline get() = this compose ListYourCarTabScreenContents.rentalAdsListYourCar

public val <__S> Lens<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.requestUrl:Lens<__S, __S, BackendResponse2?, BackendResponse2?>
    inline get() = this compose ListYourCarTabScreenContents.requestUrl

public val ListYourCarTabScreenContents.Companion.requestUrl:Lens<ListYourCarTabScreenContents, ListYourCarTabScreenContents, BackendResponse2?, BackendResponse2?>
    get() {
        val get:(ListYourCarTabScreenContents) -> BackendResponse2? = { it.requestUrl }
        // requestUrl and currentUrl share the type BackendResponse2?, so the compiler will not
        // catch a swap between these two lenses.
        val set:(ListYourCarTabScreenContents, BackendResponse2?) -> ListYourCarTabScreenContents = { contents, requestUrl -> contents.copy(requestUrl = requestUrl) }
        return LensImpl(get, set)
    }

public val <__S> Lens<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.topBarVisibility:Lens<__S, __S, TopBarVisibility, TopBarVisibility>
    inline get() = this compose ListYourCarTabScreenContents.topBarVisibility

public val ListYourCarTabScreenContents.Companion.topBarVisibility:Lens<ListYourCarTabScreenContents, ListYourCarTabScreenContents, TopBarVisibility, TopBarVisibility>
    get() {
        val get:(ListYourCarTabScreenContents) -> TopBarVisibility = { it.topBarVisibility }
        // topBarVisibility is not nullable, so this setter always needs a value.
        val set:(ListYourCarTabScreenContents, TopBarVisibility) -> ListYourCarTabScreenContents = { contents, topBarVisibility -> contents.copy(topBarVisibility = topBarVisibility) }
        return LensImpl(get, set)
    }

/**
 * Composing a traversal with this lens focuses the field in every contents the traversal visits;
 * with no targets, modifying returns the source unchanged.
 */
public val <__S> Traversal<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.activeFilePickerConfiguration:Traversal<__S, __S, FilePickerConfiguration?, FilePickerConfiguration?>
    inline get() = this compose ListYourCarTabScreenContents.activeFilePickerConfiguration

public val <__S> Traversal<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.captureBackPresses:Traversal<__S, __S, Boolean, Boolean>
    inline get() = this compose ListYourCarTabScreenContents.captureBackPresses

public val <__S> Prism<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.currentUrl:Prism<__S, __S, BackendResponse2?, BackendResponse2?>
    inline get() = this compose ListYourCarTabScreenContents.currentUrl

public val <__S> Prism<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.launchFilePickerConfigurations:Prism<__S, __S, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
    inline get() = this compose ListYourCarTabScreenContents.launchFilePickerConfigurations

public val <__S> Prism<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.pageLoadError:Prism<__S, __S, Boolean, Boolean>
    inline get() = this compose ListYourCarTabScreenContents.pageLoadError

public val <__S> Traversal<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.rentalAdsListYourCar:Traversal<__S, __S, RentalAdsListYourCar, RentalAdsListYourCar>
    inline get() = this compose ListYourCarTabScreenContents.rentalAdsListYourCar

public val <__S> Prism<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.requestUrl:Prism<__S, __S, BackendResponse2?, BackendResponse2?>
    inline get() = this compose ListYourCarTabScreenContents.requestUrl

public val <__S> Prism<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.topBarVisibility:Prism<__S, __S, TopBarVisibility, TopBarVisibility>
    inline get() = this compose ListYourCarTabScreenContents.topBarVisibility

public val <__S> Traversal<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.currentUrl:Traversal<__S, __S, BackendResponse2?, BackendResponse2?>
    inline get() = this compose ListYourCarTabScreenContents.currentUrl

public val <__S> Traversal<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.launchFilePickerConfigurations:Traversal<__S, __S, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
    inline get() = this compose ListYourCarTabScreenContents.launchFilePickerConfigurations

public val <__S> Traversal<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.pageLoadError:Traversal<__S, __S, Boolean, Boolean>
    inline get() = this compose ListYourCarTabScreenContents.pageLoadError

public val <__S> Traversal<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.requestUrl:Traversal<__S, __S, BackendResponse2?, BackendResponse2?>
    inline get() = this compose ListYourCarTabScreenContents.requestUrl

public val <__S> Traversal<__S, __S, ListYourCarTabScreenContents, ListYourCarTabScreenContents>.topBarVisibility:Traversal<__S, __S, TopBarVisibility, TopBarVisibility>
    inline get() = this compose ListYourCarTabScreenContents.topBarVisibility
