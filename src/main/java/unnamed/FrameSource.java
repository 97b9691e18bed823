/*
 * Source that reports its frame format and whether it has been closed.
 */
package unnamed;

public interface FrameSource {
    FrameFormat getFormat();
    boolean isClosed();
}
