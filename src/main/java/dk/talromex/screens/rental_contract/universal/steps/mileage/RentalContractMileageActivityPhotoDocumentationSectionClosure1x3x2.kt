package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import o0.k_2

internal class RentalContractMileageActivityPhotoDocumentationSectionClosure1x3x2(
    private val photoState: RentalContractMileageScreenContentsPhotoState,
    private val activity: RentalContractMileageActivity,
    private val showDropDownMenu: MutableState<Boolean>
) : Function3<ColumnScope, Composer?, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, composer: Composer?, i: Int) {
        val _composer = composer!!
        // Work is skipped only when the changed bits of the flags match the "unchanged" pattern
        // and the composer reports it may skip; otherwise the menu is rebuilt.
        if ((i and 81 xor 16) != 0 || !_composer.s()) {
            if (ComposerKt.I()) ComposerKt.U(-788332827, i, -1, "dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageActivity.PhotoDocumentationSection.<anonymous>.<anonymous>.<anonymous> (RentalContractMileageActivity.kt:350)")

            // Menu items depending on the state of the photo
            when (photoState) {
                is RentalContractMileageScreenContentsPhotoState.Failed -> {
                    _composer.e(1573614724)
                    // Failed photos get their own menu entry, built from the activity, the failed
                    // state and the menu flag so the action can close the menu.
                    k_2.b(
                        ComposableSingletonsRentalContractMileageActivityKt.`lambda-4`,
                        RentalContractMileageActivityPhotoDocumentationSectionClosure1x3x2x1(
                            activity,
                            photoState,
                            showDropDownMenu
                        ),
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        _composer,
                        6,
                        508
                    )
                    _composer.N()
                }

                is RentalContractMileageScreenContentsPhotoState.Uploaded -> {
                    _composer.e(1573615169)
                    // Uploaded photos get a different entry, again given the menu flag so it can
                    // hide the menu after use.
                    k_2.b(
                        ComposableSingletonsRentalContractMileageActivityKt.`lambda-5`,
                        RentalContractMileageActivityPhotoDocumentationSectionClosure1x3x2x2(
                            activity,
                            photoState,
                            showDropDownMenu
                        ),
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        _composer,
                        6,
                        508
                    )
                    _composer.N()
                }

                is RentalContractMileageScreenContentsPhotoState.Uploading -> {
                    // While uploading, no state-specific item is shown, but the empty group is
                    // still needed to keep group structure consistent across recompositions.
                    _composer.e(1573615588)
                    _composer.N()
                }

                else -> {
                    _composer.e(1573615619)
                    _composer.N()
                }
            }
            // This entry is shown for every photo state, after any state-specific item.
            k_2.b(
                ComposableSingletonsRentalContractMileageActivityKt.`lambda-6`,
                RentalContractMileageActivityPhotoDocumentationSectionClosure1x3x2x3(activity, showDropDownMenu),
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                _composer,
                6,
                508
            )
            if (ComposerKt.I()) ComposerKt.T()
        } else {
            // Nothing changed and skipping is allowed, so the previous output is reused.
            _composer.B()
        }
    }
}
