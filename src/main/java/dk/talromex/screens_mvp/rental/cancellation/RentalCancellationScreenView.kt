/*
 * View contract that ties the cancellation screen's args type to its contents type.
 */
package dk.talromex.screens_mvp.rental.cancellation

import dk.talromex.screens_mvp.ScreenView

interface RentalCancellationScreenView :
    ScreenView<RentalCancellationScreenArgs, RentalCancellationScreenContents>
