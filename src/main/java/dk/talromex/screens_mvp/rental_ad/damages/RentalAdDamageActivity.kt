/*
 * Renders one rental ad damage (its description, its pictures and a pending-upload placeholder)
 * and forwards every user action to the presenter, which holds the screen state and the NEW/EDIT
 * mode in its args. onCreate wires the title, the picture adapter, the delete button and the
 * listeners. Each later state arrives through showContents, which redraws every section from the
 * contents. Results from the picture screens come back as JSON strings in the "EXTRA_RESULT"
 * extra; objectMapper parses them and the presenter receives them. Button and footer visibility
 * depend on both the mode and the upload flag.
 */
package dk.talromex.screens_mvp.rental_ad.damages

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.R
import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawable
import dk.talromex.databinding.ActivityRentalAdDamageInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import dk.talromex.view.listener.TextChangedSimpleTextWatcher
import dk.talromex.view.widget.image.RoundedCornersImageView
import java.time.LocalDate
import java.time.ZoneId

class RentalAdDamageActivity :
    Hilt_RentalAdDamageActivity<RentalAdDamageScreenArgs, RentalAdDamageScreenContents, ActivityRentalAdDamageInnerContentsBinding, RentalAdDamagePresenter, RentalAdDamageScreenView>(),
    RentalAdDamageScreenView {

    override val argsClass = RentalAdDamageScreenArgs::class.java
    /**
     * The anonymous subclass keeps the generic argument of ScreenState at runtime, so Jackson can
     * rebuild ScreenState<RentalAdDamageScreenContents> instead of losing the type to erasure.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RentalAdDamageScreenContents>>() {}
    override val screenToolbarType = ScreenToolbarType.MODAL

    /**
     * Assigned only in setupRentalAdDamagePicturesList, so showPictures must not run before that
     * or the lateinit access throws.
     */
    private lateinit var adapter: RentalAdDamagePicturesAdapter

    override fun inflateInnerContentsBinding() =
        ActivityRentalAdDamageInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun showContents(contents: RentalAdDamageScreenContents) {
        super.showContents(contents)

        contents.rentalAdDamageDetail.let {
            showRentalAdDamageDescription(it.description)
            showPictures(it.pictures)
        }
        // Runs after showPictures so that its hiding of the add button and footer during an upload
        // overrides the visibility showPictures just set.
        showUploadingRentalAdDamagePicture(contents.uploadingRentalAdDamagePicture)
    }

    private fun setupDeleteRentalAdDamageButton() {
        // The delete cell exists only for an already saved damage, so NEW hides it.
        innerContentsBinding.deleteRentalAdDamageButtonCell.isVisible = when (presenter.args.mode) {
            RentalAdDamageScreenArgs.Mode.EDIT -> true
            RentalAdDamageScreenArgs.Mode.NEW -> false
        }
    }

    private fun setupListeners() {
        innerContentsBinding.rentalAdDamageDescriptionCell.addTextChangedListener(
            TextChangedSimpleTextWatcher(presenter::onRentalAdDamageDescriptionChanged)
        )
        innerContentsBinding.addDamagePictureButtonCell.setOnClickListener {
            presenter.onAddRentalAdDamagePicture()
        }
        innerContentsBinding.deleteRentalAdDamageButtonCell.setOnClickListener {
            showDeleteRentalAdDamageDialog()
        }
    }

    private fun setupRentalAdDamagePicturesList() {
        // Picture taps are handed to the presenter together with the clicked item.
        adapter = RentalAdDamagePicturesAdapter(presenter::onRentalAdDamagePictureClicked)
        innerContentsBinding.rentalAdDamagePicturesList.adapter = adapter
    }

    private fun setupTitle() {
        supportActionBar?.setTitle(
            getString(
                when (presenter.args.mode) {
                    RentalAdDamageScreenArgs.Mode.EDIT -> R.string.rental_car_damage_edit_damage_title
                    RentalAdDamageScreenArgs.Mode.NEW -> R.string.rental_car_damage_new_damage_title
                },
            ),
        )
    }

    private fun showDeleteRentalAdDamageDialog() {
        // The positive action deletes through the presenter and the negative action does nothing.
        // This builder serves both the delete cell and the back press in NEW mode.
        AlertDialog.Builder(this, R.style.TalromexTheme_AlertDialog)
            .setTitle(R.string.rental_car_damage_delete_dialog_title)
            .setPositiveButton(R.string.rental_car_damage_delete_dialog_action) { _, _ ->
                presenter.onDeleteRentalAdDamage()
            }
            .setNegativeButton(R.string.dialog_cancel) { _, _ ->
            }.show()
    }

    private fun showPictures(pictures: List<RentalAdDamageDetail.Picture>) {
        innerContentsBinding.rentalAdDamagePicturesSectionTitle.isVisible = true
        // With zero pictures the adapter is not updated and the list is hidden instead, so any old
        // items stay in it unseen.
        if (pictures.isNotEmpty()) {
            adapter.items = pictures
            innerContentsBinding.rentalAdDamagePicturesList.isVisible = true
        } else {
            innerContentsBinding.rentalAdDamagePicturesList.isVisible = false
        }
        innerContentsBinding.addDamagePictureButtonCell.isVisible = true
        // The footer below the add button appears only in NEW mode.
        innerContentsBinding.addDamagePictureSectionFooter.isVisible = when (presenter.args.mode) {
            RentalAdDamageScreenArgs.Mode.NEW -> true
            RentalAdDamageScreenArgs.Mode.EDIT -> false
        }
        innerContentsBinding.addDamagePictureButtonCell.setText(
            when (pictures.isEmpty()) {
                true -> L10n.RentalCar.Damages.Incident.Photos.add
                false -> L10n.CarReturn.IncidentReportForm.addPhoto
            },
        )
    }

    private fun showRentalAdDamageDescription(rentalAdDamageDescription: String?) {
        // Writing only when the value differs means a render that carries back what the user just
        // typed leaves the field as it is, instead of resetting it on every state.
        if (innerContentsBinding.rentalAdDamageDescriptionCell.text != rentalAdDamageDescription) {
            innerContentsBinding.rentalAdDamageDescriptionCell.setText(rentalAdDamageDescription)
        }
    }

    private fun showUploadingRentalAdDamagePicture(uploadingRentalAdDamagePicture: Boolean) {
        when (uploadingRentalAdDamagePicture) {
            true -> {
                // While uploading, a placeholder cell with a loading indicator stands in for the
                // new picture, and its title holds today's date in the device time zone.
                val placeholderDrawable = Assets.Rental.Validation.add.getDrawable(this)
                innerContentsBinding.uploadingRentalAdDamagePictureCell.isVisible = true
                innerContentsBinding.uploadingRentalAdDamagePictureCell.setImageDrawable(placeholderDrawable)
                innerContentsBinding.uploadingRentalAdDamagePictureCell.setImageMode(
                    RoundedCornersImageView.ImageMode.SquaredRoundedCorners,
                )
                innerContentsBinding.uploadingRentalAdDamagePictureCell.setLoading(true)
                innerContentsBinding.uploadingRentalAdDamagePictureCell.setTitle(
                    L10n.RentalCar.DamagesList.damageAdded(
                        with(LegacyDateAndTimeFormattingExtensions) {
                            LocalDate.now(ZoneId.systemDefault()).toPresentationString()
                        },
                    ),
                )
                // The add button and its footer are hidden so a second picture cannot be started
                // while one is uploading.
                innerContentsBinding.addDamagePictureButtonCell.isVisible = false
                innerContentsBinding.addDamagePictureSectionFooter.isVisible = false
            }
            false -> {
                innerContentsBinding.uploadingRentalAdDamagePictureCell.isVisible = false
                innerContentsBinding.addDamagePictureButtonCell.isVisible = true
                // Restores the same visibility that showPictures applies, so ending an upload
                // brings the add controls back according to the mode.
                innerContentsBinding.addDamagePictureSectionFooter.isVisible = when (presenter.args.mode) {
                    RentalAdDamageScreenArgs.Mode.NEW -> true
                    RentalAdDamageScreenArgs.Mode.EDIT -> false
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Result of the full screen damage picture; 657 asks to delete the picture
            RentalAdDamageScreenConstants.REQUEST_CODE_FULL_SCREEN_RENTAL_CAR_DAMAGE_PICTURE -> {
                if (resultCode == FullScreenRentalAdDamagePictureScreenConstants.RESULT_CODE_DELETE) {
                    // requireNotNull throws when the result extra is absent, so this branch
                    // expects the caller to always attach "EXTRA_RESULT" with this result code.
                    objectMapper.readValue<FullScreenRentalAdDamagePictureScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT"))).let {
                        presenter.onDeleteRentalAdDamagePicture(it.rentalAdDamagePicture)
                    }
                }
            }
            // Result of taking a damage picture
            RentalAdDamageScreenConstants.REQUEST_CODE_ADD_RENTAL_AD_DAMAGE_PICTURE -> {
                when (resultCode) {
                    // Only RESULT_OK carries a picture. The file path, not the image, is what the
                    // presenter receives.
                    Activity.RESULT_OK -> {
                        objectMapper.readValue<SelectPictureFlowScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                            .let {
                                presenter.onRentalAdDamagePictureAdded(it.pictureFilePath.toString())
                            }
                    }
                    Activity.RESULT_CANCELED -> {
                    }
                    else -> {
                        logger.logException(RuntimeException("Error taking rental car damage picture"))
                        showMessage(L10n.Error.unknown)
                    }
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // In NEW mode back does not close the screen. It opens the delete confirmation instead, so
        // leaving an unsaved damage goes through that choice.
        when (presenter.args.mode) {
            RentalAdDamageScreenArgs.Mode.EDIT -> super.onBackPressed()
            RentalAdDamageScreenArgs.Mode.NEW -> showDeleteRentalAdDamageDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The setup steps below read presenter.args, so they run after super.onCreate.
        super.onCreate(savedInstanceState)
        setupTitle()
        setupRentalAdDamagePicturesList()
        setupDeleteRentalAdDamageButton()
        actionButton.setTitle(L10n.RentalCar.Damage.Save.action)
        setupListeners()
    }
}
