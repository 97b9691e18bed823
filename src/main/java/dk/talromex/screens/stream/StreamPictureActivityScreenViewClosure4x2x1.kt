/*
 * Forwards each String to StreamPictureViewModel.onInputSubmitted; the viewModel cast runs at
 * construction and throws on another type.
 */
package dk.talromex.screens.stream

internal class StreamPictureActivityScreenViewClosure4x2x1(viewModel: Any) :
    (String) -> Unit by (viewModel as StreamPictureViewModel)::onInputSubmitted
