/*
 * Returns a copy of the screen contents with autocompleteInProgress set to true and other fields
 * unchanged.
 */
package dk.talromex.screens_mvp.selectlocation

internal object SelectLocationPresenterUpdateAutocompleteResultsClosure2 : Function1<SelectLocationScreenContents, SelectLocationScreenContents> {
  override fun invoke(contents: SelectLocationScreenContents): SelectLocationScreenContents{
    return contents.copy(autocompleteInProgress = true)
  }
}
