/*
 * Returns the given contents with updatedServerKeyValues replaced by a newly constructed
 * ServerKeyValues; copy keeps all other fields.
 */
package dk.talromex.screens.users

internal class RentalsAllViewModelOnClearAllFiltersClickedClosure1x2 :
    suspend (RentalsAllScreenContents) -> RentalsAllScreenContents {
    override suspend fun invoke(contents: RentalsAllScreenContents): RentalsAllScreenContents {
        return contents.copy(
            updatedServerKeyValues = RentalsAllScreenContents.ServerKeyValues(),
        )
    }
}
