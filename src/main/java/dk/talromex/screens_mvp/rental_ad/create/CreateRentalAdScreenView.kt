/*
 * View contract for the create-rental-ad screen, adding nothing beyond the generic web view.
 */
package dk.talromex.screens_mvp.rental_ad.create

import dk.talromex.screens_mvp.webview.AbstractTalroMexWebViewScreenView

interface CreateRentalAdScreenView : AbstractTalroMexWebViewScreenView<CreateRentalAdScreenArgs, CreateRentalAdScreenContents>
