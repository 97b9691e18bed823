/*
 * Maps each DetourPreference case to a localized string, with a title form for the driver and a
 * note form for the passenger. A limited detour passes its minute count as text into the time
 * template, while the other two cases use fixed strings.
 */
package dk.talromex.presentation

import dk.talromex.backend.model.domain.DetourPreference
import dk.talromex.backend.model.domain.FlexibleDetour
import dk.talromex.backend.model.domain.LimitedDetour
import dk.talromex.backend.model.domain.NoDetour
import dk.talromex.utils.L10n

fun DetourPreference.asDriverPresentationString() = when (this) {
    NoDetour -> L10n.Detour.Options.Title.none
    is LimitedDetour -> L10n.Detour.Options.Title.time(this.minutes.toString())
    FlexibleDetour -> L10n.Detour.Options.Title.flexible
}

fun DetourPreference.asPassengerPresentationString() = when (this) {
    NoDetour -> L10n.Detour.Options.Note.none
    is LimitedDetour -> L10n.Detour.Options.Note.time(this.minutes.toString())
    FlexibleDetour -> L10n.Detour.Options.Note.flexible
}
