/*
 * Suspend function object that applies one radio choice to the delivery-radius
 * disable-confirmation screen contents. From the chosen option element and radio control, it
 * builds a copy in which every radio option sharing that option's server key is marked selected or
 * deselected. It also records the chosen server value under that key in the feedback map. Titles,
 * explanations, text areas and options with other keys are carried over unchanged.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius

internal class RentalAdEditDeliveryRadiusDisableConfirmationViewModelOnOptionElementRadioChangedClosure1x2(
    private val optionElement: RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option,
    private val radioControl: RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option.Control.Radio,
) : suspend (RentalAdEditDeliveryRadiusDisableConfirmationScreenContents) -> RentalAdEditDeliveryRadiusDisableConfirmationScreenContents {

    /**
     * Returns a new contents value built by nested copies and never mutates the argument.
     */
    override suspend fun invoke(
        contents: RentalAdEditDeliveryRadiusDisableConfirmationScreenContents,
    ): RentalAdEditDeliveryRadiusDisableConfirmationScreenContents = contents.copy(
        disableConfirmation = contents.disableConfirmation.copy(
            sections = contents.disableConfirmation.sections.map { section ->
                section.copy(
                    section.elements.map { element ->
                        when (element) {
                            is RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Explanation,
                            is RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Title -> element
                            is RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option -> {
                                // Text-area controls and options with no control fall through to
                                // the branch that returns the element as it is.
                                when (val control = element.control) {
                                    is RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option.Control.Radio -> {
                                        // Elements with the same server key as the chosen option
                                        // act as one radio group, while options under other keys
                                        // keep their current selection.
                                        if (element.serverKey == optionElement.serverKey) {
                                            // Within the group, only the element whose server
                                            // value equals the chosen control's value ends up
                                            // selected. For example, choosing "b" in a group of
                                            // "a", "b" and "c" selects "b" and clears "a" and "c".
                                            if (control.serverValue == radioControl.serverValue) {
                                                element.copy(
                                                    control = control.copy(
                                                        selected = true
                                                    )
                                                )
                                            } else {
                                                element.copy(
                                                    control = control.copy(
                                                        selected = false
                                                    )
                                                )
                                            }
                                        } else {
                                            element
                                        }
                                    }
                                    is RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option.Control.TextArea,
                                    null -> element
                                }
                            }
                        }
                    }
                )
            }
        ),
        disableFeedback = contents.disableFeedback.copy(
            serverKeyValues = contents.disableFeedback.serverKeyValues.toMutableMap().apply {
                // put overwrites any earlier value for this key, so the map keeps only the latest
                // choice per group, and toMutableMap leaves the previous map untouched.
                put(optionElement.serverKey, radioControl.serverValue)
            }
        )
    )
}
