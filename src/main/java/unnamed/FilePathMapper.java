package unnamed;

import java.io.File;

/**
 * Maps a [File] by its path.
 */
public final class FilePathMapper implements SuspendMapper {

    @Override
    public final Object map(Object obj, j29 continuation) {
        File file = (File) obj;
        String path2 = file.getPath();
        return FilePathUtils.normalize(path2);
    }
}
