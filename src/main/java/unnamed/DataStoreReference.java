/*
 * Reflective property reference with no bound receiver, describing the dataStore getter on Context
 * within the given class.
 */
package unnamed;

public final class DataStoreReference extends ReflectivePropertyBase {
    public DataStoreReference(Class cls) {
        super(CallableReference.NO_RECEIVER, cls, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
    }
}
