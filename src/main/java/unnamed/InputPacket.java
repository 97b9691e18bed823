/*
 * Pairs a processing request with the camera image it applies to, as a packet for a processing
 * node. The request is required at construction; a null request fails through the null-check
 * helper. Equality accepts any packet implementation whose request and image are equal, and the
 * hash mixes both fields in the same order.
 */
package unnamed;

import androidx.camera.core.ImageProxy;

public final class InputPacket extends ProcessingNode.Packet {
    public final ProcessingRequest processingRequest;

    public final ImageProxy imageProxy;

    public InputPacket(ProcessingRequest processingRequest, ImageProxy imageProxy) {
        if (processingRequest == null) { NullCheck.fail("Null processingRequest"); throw null; }
        this.processingRequest = processingRequest;
        this.imageProxy = imageProxy;
    }

    @Override
    public final ImageProxy getImageProxy() { return imageProxy; }

    @Override
    public final ProcessingRequest getProcessingRequest() { return processingRequest; }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProcessingNode.Packet) {
            ProcessingNode.Packet that = (ProcessingNode.Packet) o;
            return this.processingRequest.equals(that.getProcessingRequest()) && this.imageProxy.equals(that.getImageProxy());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplying by the prime 1000003 between the XOR steps makes the hash depend on which
        // field each value came from.
        return (((1000003 * (1000003 ^ this.processingRequest.hashCode())) ^ this.imageProxy.hashCode()));
    }

    @Override
    public final String toString() {
        return "InputPacket{processingRequest=" + this.processingRequest + ", imageProxy=" + this.imageProxy + "}";
    }
}
