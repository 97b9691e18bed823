package dk.talromex.screens

/**
 * A screen view model that previews can put into any state directly, without loading.
 */
interface PreviewScreenViewModel<Args : ScreenArgs, Contents : ScreenContents> {
    fun setState(state: ScreenState<Contents>)
}
