package dk.talromex.screens.main

import dk.talromex.backend.model.domain.leasing.Leasing
import dk.talromex.screens.web.FilePickerConfiguration
import dk.talromex.screens.web.TopBarVisibility
import arrow.optics.PLens as b59
import io.ktor.http.Url as bsd
import arrow.optics.PLens as c59
import arrow.optics.POptional as h59
import arrow.optics.PTraversal as k59

/**
 * This passes the companion pageLoadError accessor to b_5, so changing the companion definition
 * changes this extension too. The same pattern is repeated for every field in this file.
 */
public val <S> c59<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.pageLoadError: c59<S, S, @ParameterName("value") Boolean, @ParameterName("value") Boolean>
  get() = this.compose(LeasingTabScreenContents.pageLoadError)

/**
 * This is the same delegation as the c59 form, but through b_4 on an h59 receiver. The receiver's
 * type parameters must both be LeasingTabScreenContents to match the companion accessor.
 */
public val <S> h59<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.pageLoadError: h59<S, S, @ParameterName("value") Boolean, @ParameterName("value") Boolean>
  get() = this.compose(LeasingTabScreenContents.pageLoadError)

/**
 * This is the k59 form of the same delegation, through b.
 */
public val <S> k59<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.pageLoadError: k59<S, S, @ParameterName("value") Boolean, @ParameterName("value") Boolean>
  get() = this.compose(LeasingTabScreenContents.pageLoadError)

/**
 * This is the base accessor the three extensions above delegate to. The getter reads the field,
 * and the setter returns a new instance through the data class copy, leaving every other field as
 * it was. Because it is a get() with no backing field, each access builds a new b59 value.
 */
public val LeasingTabScreenContents.Companion.pageLoadError: c59<LeasingTabScreenContents, LeasingTabScreenContents, @ParameterName("value") Boolean, @ParameterName("value") Boolean>
  get() = b59(
      { contents: LeasingTabScreenContents -> contents.pageLoadError },
      { contents: LeasingTabScreenContents, value: Boolean -> contents.copy(pageLoadError = value) }
  )

public val <S> c59<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.activeFilePickerConfiguration: c59<S, S, FilePickerConfiguration?, FilePickerConfiguration?>
  get() = this.compose(LeasingTabScreenContents.activeFilePickerConfiguration)

public val <S> h59<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.activeFilePickerConfiguration: h59<S, S, FilePickerConfiguration?, FilePickerConfiguration?>
  get() = this.compose(LeasingTabScreenContents.activeFilePickerConfiguration)

public val <S> k59<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.activeFilePickerConfiguration: k59<S, S, FilePickerConfiguration?, FilePickerConfiguration?>
  get() = this.compose(LeasingTabScreenContents.activeFilePickerConfiguration)

/**
 * Null is a valid value in both directions. The setter stores null through copy, with no check and
 * no default.
 */
public val LeasingTabScreenContents.Companion.activeFilePickerConfiguration: c59<LeasingTabScreenContents, LeasingTabScreenContents, FilePickerConfiguration?, FilePickerConfiguration?>
  get() = b59({ contents: LeasingTabScreenContents -> contents.activeFilePickerConfiguration },
      { contents: LeasingTabScreenContents, activeFilePickerConfiguration: FilePickerConfiguration? ->
        contents.copy(activeFilePickerConfiguration = activeFilePickerConfiguration) })

public val <S> c59<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.captureBackPresses: c59<S, S, Boolean, Boolean>
  get() = this.compose(LeasingTabScreenContents.captureBackPresses)

public val <S> h59<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.captureBackPresses: h59<S, S, Boolean, Boolean>
  get() = this.compose(LeasingTabScreenContents.captureBackPresses)

public val <S> k59<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.captureBackPresses: k59<S, S, Boolean, Boolean>
  get() = this.compose(LeasingTabScreenContents.captureBackPresses)

public val LeasingTabScreenContents.Companion.captureBackPresses: c59<LeasingTabScreenContents, LeasingTabScreenContents, Boolean,
    Boolean>
  get() = b59({ contents: LeasingTabScreenContents -> contents.captureBackPresses },
      { contents: LeasingTabScreenContents, captureBackPresses: Boolean -> contents.copy(captureBackPresses = captureBackPresses) })

/**
 * currentUrl and requestUrl share the type bsd?, so swapping the two accessors would still
 * compile. They are kept apart only by the field each lambda reads and copies.
 */
public val <S> c59<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.currentUrl: c59<S, S, bsd?, bsd?>
  get() = this.compose(LeasingTabScreenContents.currentUrl)

public val <S> h59<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.currentUrl: h59<S, S, bsd?, bsd?>
  get() = this.compose(LeasingTabScreenContents.currentUrl)

public val <S> k59<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.currentUrl: k59<S, S, bsd?, bsd?>
  get() = this.compose(LeasingTabScreenContents.currentUrl)

public val LeasingTabScreenContents.Companion.currentUrl: c59<LeasingTabScreenContents, LeasingTabScreenContents, bsd?, bsd?>
  get() = b59({ contents: LeasingTabScreenContents -> contents.currentUrl },
      { contents: LeasingTabScreenContents, currentUrl: bsd? -> contents.copy(currentUrl = currentUrl) })

/**
 * The list as a whole is nullable. Null and an empty list are different values, and the setter
 * keeps whichever it is given.
 */
public val <S> c59<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.launchFilePickerConfigurations: c59<S, S,
    List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
  get() = this.compose(LeasingTabScreenContents.launchFilePickerConfigurations)

public val <S> h59<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.launchFilePickerConfigurations: h59<S, S,
    List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
  get() = this.compose(LeasingTabScreenContents.launchFilePickerConfigurations)

public val <S> k59<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.launchFilePickerConfigurations: k59<S, S,
    List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
  get() = this.compose(LeasingTabScreenContents.launchFilePickerConfigurations)

/**
 * The setter stores the list reference it receives. It does not copy the list here, so any later
 * change to that list object is visible through the contents.
 */
public val LeasingTabScreenContents.Companion.launchFilePickerConfigurations: c59<LeasingTabScreenContents, LeasingTabScreenContents,
    List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
  get() = b59({ contents: LeasingTabScreenContents -> contents.launchFilePickerConfigurations },
      { contents: LeasingTabScreenContents, launchFilePickerConfigurations: List<FilePickerConfiguration>? ->
        contents.copy(launchFilePickerConfigurations = launchFilePickerConfigurations) })

public val <S> c59<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.leasing: c59<S, S, Leasing, Leasing>
  get() = this.compose(LeasingTabScreenContents.leasing)

public val <S> h59<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.leasing: h59<S, S, Leasing, Leasing>
  get() = this.compose(LeasingTabScreenContents.leasing)

public val <S> k59<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.leasing: k59<S, S, Leasing, Leasing>
  get() = this.compose(LeasingTabScreenContents.leasing)

/**
 * leasing is not nullable, so the setter needs a Leasing. Because the setter goes through copy, it
 * returns a new contents object, and other parts of the state still hold the old one.
 */
public val LeasingTabScreenContents.Companion.leasing: c59<LeasingTabScreenContents, LeasingTabScreenContents, Leasing, Leasing>
  get() = b59({ contents: LeasingTabScreenContents -> contents.leasing },
      { contents: LeasingTabScreenContents, leasing: Leasing -> contents.copy(leasing = leasing) })

public val <S> c59<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.requestUrl: c59<S, S, bsd?, bsd?>
  get() = this.compose(LeasingTabScreenContents.requestUrl)

public val <S> h59<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.requestUrl: h59<S, S, bsd?, bsd?>
  get() = this.compose(LeasingTabScreenContents.requestUrl)

public val <S> k59<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.requestUrl: k59<S, S, bsd?, bsd?>
  get() = this.compose(LeasingTabScreenContents.requestUrl)

/**
 * This mirrors the currentUrl accessor and differs only in which field it reads and copies. Keep
 * the two definitions in step if the bsd type changes.
 */
public val LeasingTabScreenContents.Companion.requestUrl: c59<LeasingTabScreenContents, LeasingTabScreenContents, bsd?, bsd?>
  get() = b59({ contents: LeasingTabScreenContents -> contents.requestUrl },
      { contents: LeasingTabScreenContents, requestUrl: bsd? -> contents.copy(requestUrl = requestUrl) })

public val <S> c59<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.topBarVisibility: c59<S, S, TopBarVisibility,
    TopBarVisibility>
  get() = this.compose(LeasingTabScreenContents.topBarVisibility)

public val <S> h59<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.topBarVisibility: h59<S, S, TopBarVisibility,
    TopBarVisibility>
  get() = this.compose(LeasingTabScreenContents.topBarVisibility)

public val <S> k59<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.topBarVisibility: k59<S, S, TopBarVisibility,
    TopBarVisibility>
  get() = this.compose(LeasingTabScreenContents.topBarVisibility)

/**
 * The setter's parameter name shadows the property being defined. Inside the lambda,
 * topBarVisibility refers to the new value, not to the accessor.
 */
public val LeasingTabScreenContents.Companion.topBarVisibility: c59<LeasingTabScreenContents, LeasingTabScreenContents,
    TopBarVisibility, TopBarVisibility>
  get() = b59({ contents: LeasingTabScreenContents -> contents.topBarVisibility },
      { contents: LeasingTabScreenContents, topBarVisibility: TopBarVisibility ->
        contents.copy(topBarVisibility = topBarVisibility) })
