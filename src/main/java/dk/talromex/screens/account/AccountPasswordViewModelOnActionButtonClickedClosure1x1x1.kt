/*
 * Suspend function over screen contents that ignores its argument and always returns true.
 */
package dk.talromex.screens.account

internal class AccountPasswordViewModelOnActionButtonClickedClosure1x1x1 :
    suspend (AccountPasswordScreenContents) -> Boolean {
    override suspend fun invoke(contents: AccountPasswordScreenContents): Boolean {
        return true
    }
}
