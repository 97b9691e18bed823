/*
 * Immutable pairing of an input image with its frame info, whose equality requires the same image
 * instance and equal frame info.
 */
package unnamed;

public final class InputRequest {
    public final InputImage image;
    public final FrameInfo frameInfo;

    public InputRequest(InputImage image, FrameInfo frameInfo) {
        this.image = image;
        this.frameInfo = frameInfo;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof InputRequest)) {
            return false;
        }
        InputRequest request = (InputRequest) object;
        // Images compare by identity, so two equal but distinct image objects make the requests
        // unequal.
        if (image != request.image) {
            return false;
        } else if (!frameInfo.equals(request.frameInfo)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // For image hash 2 and frame hash 5 this gives 5 + 2 * 31 = 67.
        return frameInfo.hashCode() + (image.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InputRequest(image=" + image + ", frameInfo=" + frameInfo + ")";
    }
}
