package unnamed;

import java.util.regex.Pattern;

public final class PlaceholderPattern {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        // The compiled pattern is discarded
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
