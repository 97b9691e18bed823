/*
 * Immutable pair of a media source list and the position to start from.
 */
package unnamed;

public final class DataPair {
    public final MediaSourceList mediaSourceList;
    public final StartPosition startPosition;

    public DataPair(MediaSourceList mediaSourceList, StartPosition startPosition) {
        this.mediaSourceList = mediaSourceList;
        this.startPosition = startPosition;
    }
}
