package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.compose.foundation.layout.ColumnScope as f_2

import dk.talromex.components.composables.text.SubtitleKt
import dk.talromex.components.composables.text.TitleKt
import dk.talromex.utils.L10n

import kotlin.Unit

import androidx.compose.runtime.Composer as l_2
import r0.o_2

/**
 * Shows the photo title and, for the failed and uploaded states, a subtitle for that state.
 */
internal class RentalContractMileageActivityPhotoDocumentationSectionClosure1x2(private val photoState: RentalContractMileageScreenContentsPhotoState) : Function3<f_2, l_2?, Int, Unit> {
    override fun invoke(cell: f_2, composer: l_2?, changed: Int) {
        val composer = composer!!
        var changed = changed
        if ((changed and 0x51) == 16 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(-102407048, changed, -1, "dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageActivity.PhotoDocumentationSection.<anonymous>.<anonymous> (RentalContractMileageActivity.kt:320)")
            }
            TitleKt.Title_FNF3uiM(L10n.Rental.Contract.Steps.Mileage.Photo.INSTANCE.getCurrent(), null, 0L, composer, 0, 6)
            val state = photoState
            // Each branch opens its own group key, so switching state replaces the subtitle
            // instead of reusing it.
            if (state is RentalContractMileageScreenContentsPhotoState.Failed) {
                composer.e(-634575336)
                SubtitleKt.Subtitle_FNF3uiM_2(L10n.Rental.Contract.Steps.Mileage.Photo.UploadState.INSTANCE.getFailed(), null, 0L, composer, 0, 6)
                composer.N()
            } else if (state is RentalContractMileageScreenContentsPhotoState.Uploaded) {
                composer.e(-634575149)
                SubtitleKt.Subtitle_FNF3uiM_2(L10n.Rental.Contract.Steps.Mileage.Photo.UploadState.INSTANCE.getUploaded(), null, 0L, composer, 0, 6)
                composer.N()
            } else if (state is RentalContractMileageScreenContentsPhotoState.Uploading) {
                composer.e(-634574977)
                composer.N()
            } else {
                composer.e(-634574946)
                composer.N()
            }
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
