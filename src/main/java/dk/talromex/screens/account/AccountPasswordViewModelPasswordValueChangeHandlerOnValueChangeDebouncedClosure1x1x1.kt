/*
 * Tests whether a settled password must be committed: it differs from the stored one, or input is
 * still in progress.
 */
package dk.talromex.screens.account

internal class AccountPasswordViewModelPasswordValueChangeHandlerOnValueChangeDebouncedClosure1x1x1(
    private val value: String,
) : suspend (AccountPasswordScreenContents) -> Boolean {
    override suspend fun invoke(contents: AccountPasswordScreenContents): Boolean =
        value != contents.password || contents.userInputInProgress
}
