/*
 * Defines Arrow optics for the eight fields of LeasingTabScreenContents: pageLoadError,
 * activeFilePickerConfiguration, captureBackPresses, currentUrl, launchFilePickerConfigurations,
 * leasing, requestUrl and topBarVisibility. For each field there is a companion PLens that reads
 * the property and writes it through the data class copy. There are also three extensions that
 * narrow an outer PLens, POptional or PTraversal focused on a whole LeasingTabScreenContents down
 * to that field. A call such as outer.leasing goes through compose into the companion getter,
 * which builds a fresh lens each time. No state is shared and no call order is required.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.leasing.Leasing
import dk.talromex.screens.web.FilePickerConfiguration
import dk.talromex.screens.web.TopBarVisibility
import arrow.optics.PLens
import io.ktor.http.Url
import arrow.optics.POptional
import arrow.optics.PTraversal

/**
 * This passes the companion pageLoadError accessor to PLens.compose, so changing the companion definition
 * changes this extension too. The same pattern is repeated for every field in this file.
 */
public val <S> PLens<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.pageLoadError: PLens<S, S, @ParameterName("value") Boolean, @ParameterName("value") Boolean>
  get() = this.compose(LeasingTabScreenContents.pageLoadError)

/**
 * This is the same delegation as the PLens form, but through POptional.compose on a POptional receiver. The receiver's
 * type parameters must both be LeasingTabScreenContents to match the companion accessor.
 */
public val <S> POptional<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.pageLoadError: POptional<S, S, @ParameterName("value") Boolean, @ParameterName("value") Boolean>
  get() = this.compose(LeasingTabScreenContents.pageLoadError)

/**
 * This is the PTraversal form of the same delegation, through PTraversal.compose.
 */
public val <S> PTraversal<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.pageLoadError: PTraversal<S, S, @ParameterName("value") Boolean, @ParameterName("value") Boolean>
  get() = this.compose(LeasingTabScreenContents.pageLoadError)

/**
 * This is the base accessor the three extensions above delegate to. The getter reads the field,
 * and the setter returns a new instance through the data class copy, leaving every other field as
 * it was. Because it is a get() with no backing field, each access builds a new PLens value.
 */
public val LeasingTabScreenContents.Companion.pageLoadError: PLens<LeasingTabScreenContents, LeasingTabScreenContents, @ParameterName("value") Boolean, @ParameterName("value") Boolean>
  get() = PLens(
      { contents: LeasingTabScreenContents -> contents.pageLoadError },
      { contents: LeasingTabScreenContents, value: Boolean -> contents.copy(pageLoadError = value) }
  )

/**
 * activeFilePickerConfiguration is nullable, so this lens always has a focus: get may return null,
 * and setting null stores null through copy rather than skipping the write.
 */
public val <S> PLens<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.activeFilePickerConfiguration: PLens<S, S, FilePickerConfiguration?, FilePickerConfiguration?>
  get() = this.compose(LeasingTabScreenContents.activeFilePickerConfiguration)

/**
 * When the outer optional has no LeasingTabScreenContents in focus, getOrNull returns null here.
 * That result looks the same as a present contents whose activeFilePickerConfiguration is null, so
 * callers that need to tell the two apart must check the outer optional first.
 */
public val <S> POptional<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.activeFilePickerConfiguration: POptional<S, S, FilePickerConfiguration?, FilePickerConfiguration?>
  get() = this.compose(LeasingTabScreenContents.activeFilePickerConfiguration)

/**
 * modify applies the function to this field in every LeasingTabScreenContents the outer traversal
 * visits, and with zero targets the source comes back unchanged.
 */
public val <S> PTraversal<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.activeFilePickerConfiguration: PTraversal<S, S, FilePickerConfiguration?, FilePickerConfiguration?>
  get() = this.compose(LeasingTabScreenContents.activeFilePickerConfiguration)

/**
 * Setting the value that get just returned yields a copy equal to the input, because copy rebuilds
 * the instance from the same remaining fields.
 */
public val LeasingTabScreenContents.Companion.activeFilePickerConfiguration: PLens<LeasingTabScreenContents, LeasingTabScreenContents, FilePickerConfiguration?, FilePickerConfiguration?>
  get() = PLens({ contents: LeasingTabScreenContents -> contents.activeFilePickerConfiguration },
      { contents: LeasingTabScreenContents, activeFilePickerConfiguration: FilePickerConfiguration? ->
        contents.copy(activeFilePickerConfiguration = activeFilePickerConfiguration) })

/**
 * For a contentsLens focused on LeasingTabScreenContents,
 * contentsLens.captureBackPresses.modify(state) { !it } turns false into true. It makes one copy
 * at this level and one write back through contentsLens.
 */
public val <S> PLens<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.captureBackPresses: PLens<S, S, Boolean, Boolean>
  get() = this.compose(LeasingTabScreenContents.captureBackPresses)

/**
 * Through a POptional, modify on an absent outer focus returns the source unchanged, so the flag
 * is only flipped where a LeasingTabScreenContents exists.
 */
public val <S> POptional<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.captureBackPresses: POptional<S, S, Boolean, Boolean>
  get() = this.compose(LeasingTabScreenContents.captureBackPresses)

/**
 * Each visited LeasingTabScreenContents gets its own copy with the new flag.
 */
public val <S> PTraversal<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.captureBackPresses: PTraversal<S, S, Boolean, Boolean>
  get() = this.compose(LeasingTabScreenContents.captureBackPresses)

/**
 * The Boolean focus is non-null, so set never needs a fallback value and get never yields null.
 */
public val LeasingTabScreenContents.Companion.captureBackPresses: PLens<LeasingTabScreenContents, LeasingTabScreenContents, Boolean,
    Boolean>
  get() = PLens({ contents: LeasingTabScreenContents -> contents.captureBackPresses },
      { contents: LeasingTabScreenContents, captureBackPresses: Boolean -> contents.copy(captureBackPresses = captureBackPresses) })

/**
 * currentUrl and requestUrl share the type Url?, so swapping the two accessors would still
 * compile. They are kept apart only by the field each lambda reads and copies.
 */
public val <S> PLens<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.currentUrl: PLens<S, S, Url?, Url?>
  get() = this.compose(LeasingTabScreenContents.currentUrl)

/**
 * The optional form of currentUrl, built through the same compose path as the other fields.
 */
public val <S> POptional<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.currentUrl: POptional<S, S, Url?, Url?>
  get() = this.compose(LeasingTabScreenContents.currentUrl)

/**
 * Traversal form: every visited contents has its currentUrl replaced independently.
 */
public val <S> PTraversal<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.currentUrl: PTraversal<S, S, Url?, Url?>
  get() = this.compose(LeasingTabScreenContents.currentUrl)

/**
 * This reads and writes currentUrl only; requestUrl is left exactly as it was in the copied
 * instance.
 */
public val LeasingTabScreenContents.Companion.currentUrl: PLens<LeasingTabScreenContents, LeasingTabScreenContents, Url?, Url?>
  get() = PLens({ contents: LeasingTabScreenContents -> contents.currentUrl },
      { contents: LeasingTabScreenContents, currentUrl: Url? -> contents.copy(currentUrl = currentUrl) })

/**
 * The focus is the whole list, not its entries. Setting replaces the list as one value, and null
 * and an empty list are distinct values that are each stored as given.
 */
public val <S> PLens<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.launchFilePickerConfigurations: PLens<S, S,
    List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
  get() = this.compose(LeasingTabScreenContents.launchFilePickerConfigurations)

/**
 * The optional form of the list lens, with the same whole-list focus.
 */
public val <S> POptional<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.launchFilePickerConfigurations: POptional<S, S,
    List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
  get() = this.compose(LeasingTabScreenContents.launchFilePickerConfigurations)

/**
 * With several targets, modify runs the function once per visited contents, each time on that
 * contents' own list.
 */
public val <S> PTraversal<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.launchFilePickerConfigurations: PTraversal<S, S,
    List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
  get() = this.compose(LeasingTabScreenContents.launchFilePickerConfigurations)

/**
 * The setter parameter takes the nullable list type, so a caller can clear the field by passing
 * null.
 */
public val LeasingTabScreenContents.Companion.launchFilePickerConfigurations: PLens<LeasingTabScreenContents, LeasingTabScreenContents,
    List<FilePickerConfiguration>?, List<FilePickerConfiguration>?>
  get() = PLens({ contents: LeasingTabScreenContents -> contents.launchFilePickerConfigurations },
      { contents: LeasingTabScreenContents, launchFilePickerConfigurations: List<FilePickerConfiguration>? ->
        contents.copy(launchFilePickerConfigurations = launchFilePickerConfigurations) })

/**
 * leasing is a non-null Leasing, so composing this onto a PLens keeps a lens that always has a
 * focus.
 */
public val <S> PLens<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.leasing: PLens<S, S, Leasing, Leasing>
  get() = this.compose(LeasingTabScreenContents.leasing)

/**
 * The optional form of leasing: the result is absent only when the outer optional's focus is
 * absent.
 */
public val <S> POptional<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.leasing: POptional<S, S, Leasing, Leasing>
  get() = this.compose(LeasingTabScreenContents.leasing)

/**
 * The traversal form of leasing, built through the same compose path.
 */
public val <S> PTraversal<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.leasing: PTraversal<S, S, Leasing, Leasing>
  get() = this.compose(LeasingTabScreenContents.leasing)

/**
 * Replacing the Leasing keeps every other field, including currentUrl and requestUrl, as it was.
 * Nothing here updates them to match the new leasing.
 */
public val LeasingTabScreenContents.Companion.leasing: PLens<LeasingTabScreenContents, LeasingTabScreenContents, Leasing, Leasing>
  get() = PLens({ contents: LeasingTabScreenContents -> contents.leasing },
      { contents: LeasingTabScreenContents, leasing: Leasing -> contents.copy(leasing = leasing) })

/**
 * This goes through the companion requestUrl accessor below, not through currentUrl, even though
 * both focus on a Url?.
 */
public val <S> PLens<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.requestUrl: PLens<S, S, Url?, Url?>
  get() = this.compose(LeasingTabScreenContents.requestUrl)

/**
 * The optional form of requestUrl.
 */
public val <S> POptional<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.requestUrl: POptional<S, S, Url?, Url?>
  get() = this.compose(LeasingTabScreenContents.requestUrl)

/**
 * The traversal form of requestUrl.
 */
public val <S> PTraversal<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.requestUrl: PTraversal<S, S, Url?, Url?>
  get() = this.compose(LeasingTabScreenContents.requestUrl)

/**
 * This mirrors the currentUrl accessor and differs only in which field it reads and copies. Keep
 * the two definitions in step if the Url type changes.
 */
public val LeasingTabScreenContents.Companion.requestUrl: PLens<LeasingTabScreenContents, LeasingTabScreenContents, Url?, Url?>
  get() = PLens({ contents: LeasingTabScreenContents -> contents.requestUrl },
      { contents: LeasingTabScreenContents, requestUrl: Url? -> contents.copy(requestUrl = requestUrl) })

/**
 * TopBarVisibility is non-null here, so this focus cannot be cleared, only replaced with another
 * value.
 */
public val <S> PLens<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.topBarVisibility: PLens<S, S, TopBarVisibility,
    TopBarVisibility>
  get() = this.compose(LeasingTabScreenContents.topBarVisibility)

/**
 * The optional form: with no contents in focus, set leaves the source as it was.
 */
public val <S> POptional<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.topBarVisibility: POptional<S, S, TopBarVisibility,
    TopBarVisibility>
  get() = this.compose(LeasingTabScreenContents.topBarVisibility)

/**
 * The traversal form of topBarVisibility, built through the same compose path.
 */
public val <S> PTraversal<S, S, LeasingTabScreenContents, LeasingTabScreenContents>.topBarVisibility: PTraversal<S, S, TopBarVisibility,
    TopBarVisibility>
  get() = this.compose(LeasingTabScreenContents.topBarVisibility)

/**
 * This is the last of the companion accessors. Its setter changes only topBarVisibility and keeps
 * the other seven fields as they were.
 */
public val LeasingTabScreenContents.Companion.topBarVisibility: PLens<LeasingTabScreenContents, LeasingTabScreenContents,
    TopBarVisibility, TopBarVisibility>
  get() = PLens({ contents: LeasingTabScreenContents -> contents.topBarVisibility },
      { contents: LeasingTabScreenContents, topBarVisibility: TopBarVisibility ->
        contents.copy(topBarVisibility = topBarVisibility) })
