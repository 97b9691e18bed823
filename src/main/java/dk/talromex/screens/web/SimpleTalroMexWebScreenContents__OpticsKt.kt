/*
 * Gives immutable read-and-replace access to each of the seven fields of
 * SimpleTalroMexWebScreenContents. Each field has a base lens on the companion object: its getter
 * reads the property, and its setter builds a new value through copy(). Each field also has three
 * extension properties of the same name. These let an existing lens, traversal or optional that is
 * already focused on a whole SimpleTalroMexWebScreenContents reach one field by composing with the
 * base lens, so callers can chain field names from a larger state type. Composition keeps the
 * outer kind: a lens stays a lens, a traversal stays a traversal and an optional stays an
 * optional.
 */
package dk.talromex.screens.web

import io.ktor.http.Url
import arrow.optics.Lens
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PTraversal

// Field optics for SimpleTalroMexWebScreenContents: a lens per field on the companion, plus composition from outer optics.

public val SimpleTalroMexWebScreenContents.Companion.activeFilePickerConfiguration: PLens<SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents, FilePickerConfiguration?, FilePickerConfiguration?> get() = Lens({ contents -> contents.activeFilePickerConfiguration }, { contents, configuration -> contents.copy(activeFilePickerConfiguration = configuration) })

/**
 * A composed read runs the outer getter and then the field getter. A set runs the outer modify, so
 * only this one field changes and the enclosing S is rebuilt around it.
 */
public val <S> PLens<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.activeFilePickerConfiguration: PLens<S, S, FilePickerConfiguration?, FilePickerConfiguration?> get() = this.compose(SimpleTalroMexWebScreenContents.activeFilePickerConfiguration)

/**
 * The setter goes through copy(), so the value passed in is never mutated; each set returns a new
 * SimpleTalroMexWebScreenContents with only captureBackPresses replaced.
 */
public val SimpleTalroMexWebScreenContents.Companion.captureBackPresses: PLens<SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents, Boolean, Boolean> get() = Lens({ contents -> contents.captureBackPresses }, { contents, captureBackPresses -> contents.copy(captureBackPresses = captureBackPresses) })

/**
 * Source and target types are both S, so the outer lens cannot change its source type; the same
 * holds for every extension here.
 */
public val <S> PLens<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.captureBackPresses: PLens<S, S, Boolean, Boolean> get() = this.compose(SimpleTalroMexWebScreenContents.captureBackPresses)

/**
 * On a traversal, the composed setter writes the same configuration into every
 * SimpleTalroMexWebScreenContents the traversal reaches; with zero targets, S comes back
 * unchanged.
 */
public val <S> PTraversal<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.activeFilePickerConfiguration: PTraversal<S, S, FilePickerConfiguration?, FilePickerConfiguration?> get() = this.compose(SimpleTalroMexWebScreenContents.activeFilePickerConfiguration)

/**
 * Reading through this traversal yields one Boolean per focused contents value, in the traversal's
 * order, not a single combined flag.
 */
public val <S> PTraversal<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.captureBackPresses: PTraversal<S, S, Boolean, Boolean> get() = this.compose(SimpleTalroMexWebScreenContents.captureBackPresses)

/**
 * The getter returns null when no current URL is held, and setting null clears the field, because
 * the focus type is the nullable Url?.
 */
public val SimpleTalroMexWebScreenContents.Companion.currentUrl: PLens<SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents, Url?, Url?> get() = Lens({ contents -> contents.currentUrl }, { contents, url -> contents.copy(currentUrl = url) })

/**
 * A null result here means the field itself is null; a lens always has a target, so there is no
 * missing case.
 */
public val <S> PLens<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.currentUrl: PLens<S, S, Url?, Url?> get() = this.compose(SimpleTalroMexWebScreenContents.currentUrl)

/**
 * Setting null through this traversal clears currentUrl on all focused contents values at once.
 */
public val <S> PTraversal<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.currentUrl: PTraversal<S, S, Url?, Url?> get() = this.compose(SimpleTalroMexWebScreenContents.currentUrl)

/**
 * Focuses the whole nullable list, not its elements, so null and an empty list stay distinct
 * values and a set replaces the entire list.
 */
public val SimpleTalroMexWebScreenContents.Companion.launchFilePickerConfigurations: PLens<SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?> get() = Lens({ contents -> contents.launchFilePickerConfigurations }, { contents, configurations -> contents.copy(launchFilePickerConfigurations = configurations) })

/**
 * To change one configuration inside the list, callers need a further optic on the list after this
 * lens; this property alone only swaps the whole list.
 */
public val <S> PLens<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.launchFilePickerConfigurations: PLens<S, S, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?> get() = this.compose(SimpleTalroMexWebScreenContents.launchFilePickerConfigurations)

/**
 * Modify over this traversal receives each focused list, possibly null, so the supplied function
 * must handle null itself.
 */
public val <S> PTraversal<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.launchFilePickerConfigurations: PTraversal<S, S, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?> get() = this.compose(SimpleTalroMexWebScreenContents.launchFilePickerConfigurations)

/**
 * Any Boolean is accepted; the setter checks nothing against the other fields, such as currentUrl.
 */
public val SimpleTalroMexWebScreenContents.Companion.pageLoadError: PLens<SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents, Boolean, Boolean> get() = Lens({ contents -> contents.pageLoadError }, { contents, pageLoadError -> contents.copy(pageLoadError = pageLoadError) })

public val <S> PLens<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.pageLoadError: PLens<S, S, Boolean, Boolean> get() = this.compose(SimpleTalroMexWebScreenContents.pageLoadError)

public val <S> PTraversal<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.pageLoadError: PTraversal<S, S, Boolean, Boolean> get() = this.compose(SimpleTalroMexWebScreenContents.pageLoadError)

/**
 * Both requestUrl and currentUrl are Url?, so the compiler does not catch a swap of
 * these two lenses; check the field name when choosing one.
 */
public val SimpleTalroMexWebScreenContents.Companion.requestUrl: PLens<SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents, Url?, Url?> get() = Lens({ contents -> contents.requestUrl }, { contents, url -> contents.copy(requestUrl = url) })

/**
 * For example, outer.requestUrl.set(s, null) returns a copy of s whose nested contents has
 * requestUrl cleared and currentUrl kept.
 */
public val <S> PLens<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.requestUrl: PLens<S, S, Url?, Url?> get() = this.compose(SimpleTalroMexWebScreenContents.requestUrl)

public val <S> PTraversal<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.requestUrl: PTraversal<S, S, Url?, Url?> get() = this.compose(SimpleTalroMexWebScreenContents.requestUrl)

/**
 * TopBarVisibility is non-null, so unlike the URL lenses this one never yields or accepts null.
 */
public val SimpleTalroMexWebScreenContents.Companion.topBarVisibility: PLens<SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents, TopBarVisibility, TopBarVisibility> get() = Lens({ contents -> contents.topBarVisibility }, { contents, visibility -> contents.copy(topBarVisibility = visibility) })

public val <S> PLens<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.topBarVisibility: PLens<S, S, TopBarVisibility, TopBarVisibility> get() = this.compose(SimpleTalroMexWebScreenContents.topBarVisibility)

/**
 * A set writes one visibility into every contents value the traversal focuses.
 */
public val <S> PTraversal<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.topBarVisibility: PTraversal<S, S, TopBarVisibility, TopBarVisibility> get() = this.compose(SimpleTalroMexWebScreenContents.topBarVisibility)

/**
 * Composing onto an optional yields an optional: getOrNull returns null when the outer optional
 * has no target, and set then returns S unchanged. Because the field is also nullable, a null read
 * cannot tell a missing target from a null field.
 */
public val <S> POptional<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.activeFilePickerConfiguration: POptional<S, S, FilePickerConfiguration?, FilePickerConfiguration?> get() = this.compose(SimpleTalroMexWebScreenContents.activeFilePickerConfiguration)

/**
 * The focus here is a non-null Boolean, so a null from getOrNull can only mean the outer optional
 * found no contents.
 */
public val <S> POptional<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.captureBackPresses: POptional<S, S, Boolean, Boolean> get() = this.compose(SimpleTalroMexWebScreenContents.captureBackPresses)

/**
 * As with the configuration optional, a null read is ambiguous between no target and a null
 * currentUrl.
 */
public val <S> POptional<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.currentUrl: POptional<S, S, Url?, Url?> get() = this.compose(SimpleTalroMexWebScreenContents.currentUrl)

/**
 * Setting through this optional when the outer target is absent does not create a contents value,
 * so the list is not written.
 */
public val <S> POptional<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.launchFilePickerConfigurations:
    POptional<S, S, List<FilePickerConfiguration>?, List<FilePickerConfiguration>?> get() = this.compose(SimpleTalroMexWebScreenContents.launchFilePickerConfigurations)

public val <S> POptional<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.pageLoadError: POptional<S, S, Boolean, Boolean> get() = this.compose(SimpleTalroMexWebScreenContents.pageLoadError)

/**
 * Has the same null ambiguity as the currentUrl optional, and both share the Url? type.
 */
public val <S> POptional<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.requestUrl: POptional<S, S, Url?, Url?> get() = this.compose(SimpleTalroMexWebScreenContents.requestUrl)

/**
 * A null read means only that no contents value was found, since the field itself is never null.
 */
public val <S> POptional<S, S, SimpleTalroMexWebScreenContents, SimpleTalroMexWebScreenContents>.topBarVisibility: POptional<S, S, TopBarVisibility,
    TopBarVisibility> get() = this.compose(SimpleTalroMexWebScreenContents.topBarVisibility)
