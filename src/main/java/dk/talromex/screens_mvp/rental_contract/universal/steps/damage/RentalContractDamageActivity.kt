/*
 * Shows and edits one damage record of a rental contract: each time the presenter pushes contents,
 * showContents redraws the incident date and time, the what-happened, description and
 * other-comments text, and the damage picture list. User actions flow the other way. Click
 * listeners, text watchers, adapter callbacks and activity results each call one presenter method,
 * so the activity keeps no damage data beyond what its views hold. The adapter is built in
 * onCreate and written by showDamagePictures, so contents must not be shown before onCreate runs.
 * The args mode, NEW or EDIT, picks the title, whether delete shows, and what back does.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.databinding.ActivityRentalContractDamageInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.datetimes.DateAndTimePickerScreenResult
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.utils.UriManager
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher
import java.time.ZoneId
import javax.inject.Inject

/**
 * Acts both as the screen and as the view interface its own presenter talks to, so presenter calls
 * land on the show functions below.
 */
@AndroidEntryPoint
class RentalContractDamageActivity :
    Hilt_RentalContractDamageActivity<
        RentalContractDamageScreenArgs,
        RentalContractDamageScreenContents,
        ActivityRentalContractDamageInnerContentsBinding,
        RentalContractDamagePresenter,
        RentalContractDamageScreenView
    >(), RentalContractDamageScreenView {

    // The arguments are read as this type; presenter.args.mode, used throughout, comes from them.
    override val argsClass = RentalContractDamageScreenArgs::class.java

    // The anonymous subclass keeps the full generic type
    // ScreenState<RentalContractDamageScreenContents> at runtime, which Jackson needs to rebuild
    // the nested contents; a plain class literal would lose the type argument.
    override val stateTypeReference: TypeReference<ScreenState<RentalContractDamageScreenContents>> =
        object : TypeReference<ScreenState<RentalContractDamageScreenContents>>() {}

    override val screenToolbarType = ScreenToolbarType.MODAL

    // Passing true attaches the inflated layout to innerContentsLayoutContainer right away.
    override fun inflateInnerContentsBinding() = ActivityRentalContractDamageInnerContentsBinding.inflate(
        layoutInflater, innerContentsLayoutContainer, true
    )

    // Hilt field injection needs a non-private lateinit property; it is set before onCreate's body
    // runs.
    @Inject
    lateinit var uriManager: UriManager

    // Created in setupDamagePicturesList during onCreate; reading it earlier throws an
    // uninitialized-property exception.
    private lateinit var adapter: RentalContractDamagePictureItemsAdapter

    // The watchers are fields so the same instance can be removed and re-added around programmatic
    // text changes; each reports an edit's start through onTextInputStarted and its text through
    // its own presenter method.
    private val descriptionDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        editionStartedListener = { presenter.onTextInputStarted() },
        textChangedListener = { presenter.onDescriptionChanged(it) }
    )

    private val otherCommentsDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        editionStartedListener = { presenter.onTextInputStarted() },
        textChangedListener = { presenter.onOtherCommentsChanged(it) }
    )

    private val whatHappenedDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        editionStartedListener = { presenter.onTextInputStarted() },
        textChangedListener = { presenter.onWhatHappenedChanged(it) }
    )

    // Every call redraws all sections from the full contents, so each show function sets both the
    // shown and the hidden state rather than relying on earlier calls.
    override fun showContents(contents: RentalContractDamageScreenContents) {
        super.showContents(contents)

        showIncidentDateTime(contents)
        showWhatHappened(contents)
        showDescription(contents)
        showOtherComments(contents)
        showDamagePictures(contents)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            RentalContractDamageScreenConstants.REQUEST_CODE_ADD_DAMAGE_PICTURE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val result: SelectPictureFlowScreenResult =
                        objectMapper.readValue(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                    this.presenter.onAddDamagePictureSucceeded(result.pictureFilePath.toString())
                } else if (resultCode != RESULT_CANCELED) {
                    this.presenter.onAddDamagePictureFailed()
                }
            }

            RentalContractDamageScreenConstants.REQUEST_CODE_DATE_TIME -> {
                // For the date picker only RESULT_OK counts; any other code leaves the incident
                // date as it was.
                if (resultCode == Activity.RESULT_OK) {
                    val result: DateAndTimePickerScreenResult =
                        objectMapper.readValue(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                    this.presenter.onIncidentDateTimeChanged(result.dateTime)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The when is exhaustive over both modes, so adding a mode forces a choice of title here.
        supportActionBar?.title =
            when (presenter.args.mode) {
                RentalContractDamageScreenArgs.Mode.NEW -> L10n.Rental.Contract.Steps.Damage.New.title
                RentalContractDamageScreenArgs.Mode.EDIT -> L10n.Rental.Contract.Steps.Damage.Existing.title
            }

        innerContentsBinding.incidentDateTimeCell.setOnClickListener {
            presenter.onIncidentDateTimeClicked()
        }

        // The adapter must exist before the first showContents, since showDamagePictures assigns
        // its items.
        setupDamagePicturesList()
        setupDeleteDamageButton()
        setupListeners()

        actionButton.setTitle(L10n.Shared.save)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // In NEW mode, back goes through the delete dialog, so leaving an unsaved damage asks
        // whether to discard it; EDIT simply closes.
        if (presenter.args.mode == RentalContractDamageScreenArgs.Mode.NEW) {
            showDeleteDamageDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow takes the same path as the system back button, so NEW mode also
        // asks before leaving from there.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()

            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setupDamagePicturesList() {
        // The listener forwards each picture action to the presenter; retake and retry are only
        // offered for Failed items, as their parameter types require.
        adapter = RentalContractDamagePictureItemsAdapter(
            listener = object : RentalContractDamagePictureItemsAdapter.RentalContractReviewDamagePictureItemsListener {
                override fun onPreviewDamagePicture(damagePictureItem: RentalContractDamagePictureItem) {
                    presenter.onPreviewDamagePicture(damagePictureItem)
                }

                override fun onRemoveDamagePicture(damagePictureItem: RentalContractDamagePictureItem) {
                    presenter.onRemoveDamagePicture(damagePictureItem)
                }

                override fun onRetakeDamagePicture(damagePictureItem: RentalContractDamagePictureItem.Failed) {
                    presenter.onRetakeDamagePicture(damagePictureItem)
                }

                override fun onRetryUploadingDamagePicture(damagePictureItem: RentalContractDamagePictureItem.Failed) {
                    presenter.onRetryUploadingDamagePicture(damagePictureItem)
                }
            }
        )

        innerContentsBinding.damagePicturesList.adapter = adapter
    }

    private fun setupDeleteDamageButton() {
        // Deleting applies only to an existing damage, so NEW hides the button; NEW's delete path
        // is the back dialog.
        val visibility = when (presenter.args.mode) {
            RentalContractDamageScreenArgs.Mode.NEW -> View.GONE
            RentalContractDamageScreenArgs.Mode.EDIT -> View.VISIBLE
        }

        innerContentsBinding.deleteDamageButtonCell.visibility = visibility
        // The spacing is hidden together with the button so no empty gap is left.
        innerContentsBinding.deleteDamageButtonSpacing.visibility = visibility
    }

    private fun setupListeners() {
        // showDescription later detaches and reattaches this same instance, so it must be the
        // field and not a new watcher.
        innerContentsBinding.descriptionCell.addTextChangedListener(descriptionDelayedTextWatcher)
        innerContentsBinding.otherCommentsCell.addTextChangedListener(otherCommentsDelayedTextWatcher)
        innerContentsBinding.whatHappenedCell.addTextChangedListener(whatHappenedDelayedTextWatcher)
        innerContentsBinding.addDamagePictureButtonCell.setOnClickListener { presenter.onAddDamagePicture() }
        innerContentsBinding.deleteDamageButtonCell.setOnClickListener { showDeleteDamageDialog() }
    }

    private fun showDamagePictures(contents: RentalContractDamageScreenContents) {
        // Items go to the adapter first; an empty list then also hides the list view.
        adapter.items = contents.rentalContractDamagePictureItems

        innerContentsBinding.damagePicturesList.visibility = if (contents.rentalContractDamagePictureItems
            .isEmpty()
        ) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // For example, zero pictures gives addPhoto and one or more gives addAnotherPhoto.
        innerContentsBinding.addDamagePictureButtonCell.setText(
            if (contents.rentalContractDamagePictureItems.isEmpty()) {
                L10n.Rental.Contract.Steps.Damage.Photos.addPhoto
            } else {
                L10n.Rental.Contract.Steps.Damage.Photos.addAnotherPhoto
            })

        with(innerContentsBinding.addDamagePictureButtonCell) {
            // all returns true on an empty list, so with zero pictures the button shows; any item
            // that is not Uploaded, such as a Failed one, hides it until that item is handled.
            visibility = if (contents.rentalContractDamagePictureItems.all { it is RentalContractDamagePictureItem.Uploaded }) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun showDeleteDamageDialog() {
        // Confirming calls onDeleteDamage; cancel does nothing and the screen stays open.
        AlertDialog.Builder(this, R.style.TalromexTheme_AlertDialog)
            .setTitle(R.string.rental_car_damage_delete_dialog_title)
            .setPositiveButton(R.string.rental_car_damage_delete_dialog_action) { _, _ ->
                presenter.onDeleteDamage()
            }
            .setNegativeButton(R.string.dialog_cancel) { _, _ -> }
            .show()
    }

    private fun showDescription(contents: RentalContractDamageScreenContents) {
        // Unlike the other text fields, descriptionField is used without a null check, so the
        // description section is always present.
        contents.rentalContractDamage.descriptionField.run {
            // Text is rewritten only when no edit is in progress and the value differs from the
            // view, so the presenter's echo never overwrites what the user is typing.
            if (contents.textInputEditionInProgress || value != innerContentsBinding.descriptionCell.text) {
                if (!contents.textInputEditionInProgress) {
                    // The watcher is detached before the assignment so the programmatic change is
                    // not reported back as a user edit, and reattached after it.
                    innerContentsBinding.descriptionCell.removeTextChangedListener(descriptionDelayedTextWatcher)
                    // Selection is saved and restored around the assignment so the cursor stays
                    // where it was instead of jumping to the start.
                    val selectionStart = innerContentsBinding.descriptionCell.selectionStart
                    val selectionEnd = innerContentsBinding.descriptionCell.selectionEnd
                    innerContentsBinding.descriptionCell.setText(value)
                    innerContentsBinding.descriptionCell.setSelection(selectionStart, selectionEnd)
                    innerContentsBinding.descriptionCell.addTextChangedListener(descriptionDelayedTextWatcher)
                }
            }
        }
    }

    private fun showIncidentDateTime(contents: RentalContractDamageScreenContents) {
        // A null field hides the title and cell; a non-null field with a null value shows them
        // with empty text.
        contents.rentalContractDamage.incidentDateTimeField.run {
            if (this != null) {
                // The device's default zone is used both to localize and to format, so the shown
                // time follows the phone's zone.
                val timezone = ZoneId.systemDefault()
                val localizedDateTime = value?.toLocalizedDateTime(timezone)

                innerContentsBinding.incidentDateTimeCell.setText(
                    localizedDateTime?.let { localized ->
                        with(DateAndTimeFormattingExtensions) {
                            // Tries MEDIUM first and falls back to SMALL only when the MEDIUM
                            // string would not fit on one line of the cell's width.
                            localized.toPresentationString(timezone, formattingSize = FormattingSize.MEDIUM).let { presentationString ->
                                if (innerContentsBinding.incidentDateTimeCell.willTextFitInWidthSingleLine(presentationString)) {
                                    presentationString
                                } else {
                                    localized.toPresentationString(timezone, formattingSize = FormattingSize.SMALL)
                                }
                            }
                        }
                    } ?: "")

                innerContentsBinding.incidentDateTimeSectionTitle.visibility = View.VISIBLE
                innerContentsBinding.incidentDateTimeCell.visibility = View.VISIBLE
            } else {
                innerContentsBinding.incidentDateTimeSectionTitle.visibility = View.GONE
                innerContentsBinding.incidentDateTimeCell.visibility = View.GONE
            }
        }
    }

    private fun showOtherComments(contents: RentalContractDamageScreenContents) {
        // Same update rules as showDescription, except that a null field hides the whole section.
        contents.rentalContractDamage.otherCommentsField.run {
            if (this != null) {
                if (contents.textInputEditionInProgress || value != innerContentsBinding.otherCommentsCell.text) {
                    if (!contents.textInputEditionInProgress) {
                        innerContentsBinding.otherCommentsCell.removeTextChangedListener(otherCommentsDelayedTextWatcher)
                        val selectionStart = innerContentsBinding.otherCommentsCell.selectionStart
                        val selectionEnd = innerContentsBinding.otherCommentsCell.selectionEnd
                        innerContentsBinding.otherCommentsCell.setText(value)
                        innerContentsBinding.otherCommentsCell.setSelection(selectionStart, selectionEnd)
                        innerContentsBinding.otherCommentsCell.addTextChangedListener(otherCommentsDelayedTextWatcher)
                    }
                }

                innerContentsBinding.otherCommentsSectionTitle.visibility = View.VISIBLE
                innerContentsBinding.otherCommentsCell.visibility = View.VISIBLE
                // The footer shows only when the field is not required, and is hidden with the
                // section when the field is null.
                innerContentsBinding.otherCommentsSectionFooter.visibility = if (!required) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                innerContentsBinding.otherCommentsSectionTitle.visibility = View.GONE
                innerContentsBinding.otherCommentsCell.visibility = View.GONE
                innerContentsBinding.otherCommentsSectionFooter.visibility = View.GONE
            }
        }
    }

    private fun showWhatHappened(contents: RentalContractDamageScreenContents) {
        // Same update rules as showDescription; a null field hides the title and cell.
        contents.rentalContractDamage.whatHappenedField.run {
            if (this != null) {
                if (contents.textInputEditionInProgress || value != innerContentsBinding.whatHappenedCell.text) {
                    if (!contents.textInputEditionInProgress) {
                        innerContentsBinding.whatHappenedCell.removeTextChangedListener(whatHappenedDelayedTextWatcher)
                        val selectionStart = innerContentsBinding.whatHappenedCell.selectionStart
                        val selectionEnd = innerContentsBinding.whatHappenedCell.selectionEnd
                        innerContentsBinding.whatHappenedCell.setText(value)
                        innerContentsBinding.whatHappenedCell.setSelection(selectionStart, selectionEnd)
                        innerContentsBinding.whatHappenedCell.addTextChangedListener(whatHappenedDelayedTextWatcher)
                    }
                }

                innerContentsBinding.whatHappenedSectionTitle.visibility = View.VISIBLE
                innerContentsBinding.whatHappenedCell.visibility = View.VISIBLE
            } else {
                innerContentsBinding.whatHappenedSectionTitle.visibility = View.GONE
                innerContentsBinding.whatHappenedCell.visibility = View.GONE
            }
        }
    }
}
