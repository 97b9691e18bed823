/*
 * Forwards each call to StreamPictureViewModel.onSelectPicturePressed; the untyped viewModel is
 * cast once, at construction.
 */
package dk.talromex.screens.stream

internal class StreamPictureActivityScreenViewClosure4x3x1(viewModel: Any) :
    () -> Unit by (viewModel as StreamPictureViewModel)::onSelectPicturePressed
