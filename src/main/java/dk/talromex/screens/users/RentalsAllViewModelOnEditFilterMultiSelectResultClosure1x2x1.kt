/*
 * Puts every entry of the multi-select result's updatedServerKeyValues into the values it
 * receives, changing that receiver rather than returning a new one.
 */
package dk.talromex.screens.users

internal class RentalsAllViewModelOnEditFilterMultiSelectResultClosure1x2x1(
    private val result: RentalsAllEditFilterMultiSelectScreenResult,
) : (RentalsAllScreenContents.ServerKeyValues) -> Unit {
    override fun invoke(values: RentalsAllScreenContents.ServerKeyValues) {
        values.putAll(result.updatedServerKeyValues)
    }
}
