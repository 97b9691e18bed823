/*
 * Builds the next rentals screen contents after a multi-select filter result. Only the updated
 * server key values change, edited by a closure built from that result.
 */
package dk.talromex.screens.users

internal class RentalsAllViewModelOnEditFilterMultiSelectResultClosure1x2(
    private val result: RentalsAllEditFilterMultiSelectScreenResult
) : suspend (RentalsAllScreenContents) -> RentalsAllScreenContents {

    override suspend fun invoke(contents: RentalsAllScreenContents): RentalsAllScreenContents =
        with(RentalsAllScreenContents.ServerKeyValues) {
            contents.copy(
                updatedServerKeyValues = contents.updatedServerKeyValues.copy()
                    .edit(RentalsAllViewModelOnEditFilterMultiSelectResultClosure1x2x1(result))
            )
        }
}
