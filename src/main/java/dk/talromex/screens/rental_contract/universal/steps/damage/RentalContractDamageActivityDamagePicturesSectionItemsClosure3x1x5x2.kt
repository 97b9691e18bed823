/*
 * Emits the entries for one damage picture as a function over (u92, Composer, Int), making up to
 * four ss.b calls, each with a label from the ComposableSingletons object and a click closure
 * built from the picture item, the activity and the shared showDropdownMenu state. Entries one and
 * three appear only for a Failed picture, so a failed picture gets four entries and any other gets
 * two. Each closure is fetched with composer.f() and replaced, then passed to composer.E, only
 * when its inputs changed.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.compose.runtime.Composer
import unnamed.ss
import androidx.compose.runtime.MutableState
import unnamed.u92

/**
 * Every click closure receives these same three values, so all entries share the one
 * showDropdownMenu state object the caller holds.
 */
internal class RentalContractDamageActivityDamagePicturesSectionItemsClosure3x1x5x2(
    private val rentalContractDamagePictureItem: RentalContractDamagePictureItem,
    private val activity: RentalContractDamageActivity,
    private val showDropdownMenu: MutableState<Boolean>,
) : (u92, Composer, Int) -> Unit {
    override operator fun invoke(
        screenScope: u92,
        composer: Composer,
        changed: Int,
    ) {
        // Worked bits: changed = 0x11 gives (0x11 and 0x11) = 17, not 16, so the second argument
        // is true; changed = 0x10 gives 16, so it is false. When composer.C returns false, no
        // entry is emitted.
        if (composer.C(changed and 1, (changed and 0x11) != 16)) {
            val isFailed = rentalContractDamagePictureItem is RentalContractDamagePictureItem.Failed
            // Any fetched value identical to this sentinel forces a new closure to be built.
            val empty = Composer.a.a
            // Only shown for failed pictures
            if (isFailed) {
                composer.M(991508092)
                val label = `ComposableSingletons$RentalContractDamageActivityKt`.INSTANCE.`getLambda$_1540622166$app`()
                // The non-short-circuit or makes both composer.k calls run on every pass, even
                // when the first already returns true.
                val inputsChanged = composer.k(activity) or composer.k(rentalContractDamagePictureItem)
                var onClick = composer.f()
                // Otherwise the fetched value is reused as it is, and composer.E is not called.
                if (inputsChanged || onClick === empty) {
                    onClick =
                        RentalContractDamageActivityDamagePicturesSectionItemsClosure3x1x5x2x1x1(
                            activity,
                            rentalContractDamagePictureItem,
                            showDropdownMenu,
                        )
                    composer.E(onClick)
                }
                // The unchecked cast relies on the fetched or new value being a () -> Unit.
                ss.b(label, onClick as () -> Unit, null, false, null, null, composer, 6, 508)
                composer.D()
            } else {
                // The non-failed branch makes the same M and D call pair, with its own constant
                // and nothing between them.
                composer.M(991862701)
                composer.D()
            }

            val singletons = `ComposableSingletons$RentalContractDamageActivityKt`.INSTANCE
            val label = singletons.`getLambda$_247836507$app`()
            val inputsChanged = composer.k(activity) or composer.k(rentalContractDamagePictureItem)
            var onClick = composer.f()
            if (inputsChanged || onClick === empty) {
                onClick =
                    RentalContractDamageActivityDamagePicturesSectionItemsClosure3x1x5x2x2x1(
                        activity,
                        rentalContractDamagePictureItem,
                        showDropdownMenu,
                    )
                composer.E(onClick)
            }
            // Shown for every picture, between the two failed-only entries.
            ss.b(label, onClick as () -> Unit, null, false, null, null, composer, 6, 508)

            // Only shown for failed pictures
            if (rentalContractDamagePictureItem is RentalContractDamagePictureItem.Failed) {
                composer.M(992295523)
                val failedLabel = singletons.`getLambda$_1041347821$app`()
                val failedInputsChanged = composer.k(activity) or composer.k(rentalContractDamagePictureItem)
                var failedOnClick = composer.f()
                if (failedInputsChanged || failedOnClick === empty) {
                    failedOnClick =
                        RentalContractDamageActivityDamagePicturesSectionItemsClosure3x1x5x2x3x1(
                            activity,
                            rentalContractDamagePictureItem,
                            showDropdownMenu,
                        )
                    composer.E(failedOnClick)
                }
                ss.b(failedLabel, failedOnClick as () -> Unit, null, false, null, null, composer, 6, 508)
                composer.D()
            } else {
                composer.M(992643405)
                composer.D()
            }

            val lastLabel = singletons.`getLambda$80121934$app`()
            val lastInputsChanged = composer.k(activity) or composer.k(rentalContractDamagePictureItem)
            var lastOnClick = composer.f()
            if (lastInputsChanged || lastOnClick === empty) {
                lastOnClick =
                    RentalContractDamageActivityDamagePicturesSectionItemsClosure3x1x5x2x4x1(
                        activity,
                        rentalContractDamagePictureItem,
                        showDropdownMenu,
                    )
                composer.E(lastOnClick)
            }
            ss.b(lastLabel, lastOnClick as () -> Unit, null, false, null, null, composer, 6, 508)
            // Returning here keeps composer.w() from running once the entries are emitted.
            return
        }

        composer.w()
    }
}
