/*
 * Returns a copy of the screen contents with textInputEditionInProgress set to true and every
 * other field unchanged.
 */
package dk.talromex.screens_mvp.selectlocation

internal object SelectLocationPresenterOnTextInputStartedClosure2 : Function1<SelectLocationScreenContents, SelectLocationScreenContents> {
  override fun invoke(contents: SelectLocationScreenContents): SelectLocationScreenContents{
    return contents.copy(textInputEditionInProgress = true)
  }
}
