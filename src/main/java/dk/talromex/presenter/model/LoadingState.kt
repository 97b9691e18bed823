/*
 * Three load states; a when over them can be exhaustive.
 */
package dk.talromex.presenter.model

enum class LoadingState {
    LOADED,
    LOADING,
    UPDATING
}
