/*
 * Orders output configurations by the class that owns each surface. Preview and still-capture
 * outputs rank 0, MediaCodec outputs rank 2, and any other class ranks 1. An ascending sort
 * therefore puts codec outputs last.
 */
package unnamed;

import android.media.MediaCodec;

import java.util.Comparator;

public final class CodecPriorityComparator implements Comparator {
    public final OutputSorter owner;

    public CodecPriorityComparator(OutputSorter outputSorter) {
        this.owner = outputSorter;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        SessionConfig.OutputConfig first = (SessionConfig.OutputConfig) obj;
        SessionConfig.OutputConfig second = (SessionConfig.OutputConfig) obj2;
        OutputSorter outputSorter = this.owner;
        // Throws NullPointerException if owner is null.
        outputSorter.getClass();
        Class firstClass = first.getSurface().containerClass;
        int firstPriority = firstClass == MediaCodec.class ? 2 : (firstClass == PreviewOutput.class || firstClass == StillCaptureOutput.class) ? 0 : 1;
        Class secondClass = second.getSurface().containerClass;
        // Ranks lie in 0..2, so the subtraction cannot overflow. For example, MediaCodec against
        // preview gives 2 - 0 = 2.
        return firstPriority - (secondClass == MediaCodec.class ? 2 : (secondClass == PreviewOutput.class || secondClass == StillCaptureOutput.class) ? 0 : 1);
    }
}
