package unnamed;

/**
 * An interface for components that report Picture-in-Picture mode changes to listeners.
 */
public interface PictureInPictureListeners {
    /**
     * Adds a listener to be called when the Picture-in-Picture mode changes.
     *
     * @param onPictureInPictureModeChangedListener The listener to add.
     */
    void addOnPictureInPictureModeChangedListener(
            ValueListener<EnabledFlag> onPictureInPictureModeChangedListener);

    /**
     * Remove a listener previously added in {@link #addOnPictureInPictureModeChangedListener(ValueListener)}.
     *
     * @param onPictureInPictureModeChangedListener The listener to remove.
     */
    void removeOnPictureInPictureModeChangedListener(
            ValueListener<EnabledFlag> onPictureInPictureModeChangedListener);
}
