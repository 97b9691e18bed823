/*
 * Builds mapping tables for a class builder host: a MappingCollector walks the host and fills
 * maps, which are then wrapped in MappingTables.
 */
package unnamed;

import java.util.HashMap;

public final class MapStateFactory implements Function1 {
    public final MappingSource source;

    public MapStateFactory(MappingSource source) {
        this.source = source;
    }

    @Override
    public Object invoke(Object obj) {
        ClassBuilderHost host = (ClassBuilderHost) obj;
        // getClass throws NullPointerException on a null host before any map is built.
        host.getClass();

        HashMap firstMap = new HashMap<>();
        HashMap secondMap = new HashMap<>();
        HashMap thirdMap = new HashMap<>();

        // Only the first two maps reach the collector; the third is passed to MappingTables
        // without being handed to it.
        host.accept(new MappingCollector(source, firstMap, host, secondMap));

        return new MappingTables<>(firstMap, secondMap, thirdMap);
    }
}
