/*
 * Contract for a service that handles each kind of request by filling the given response within a
 * call context, and exposes several info objects through getters. Defaults, reachable as DEFAULT,
 * holds a list produced by DefaultListInitializer through a LazyState delegate.
 */
package unnamed;

import java.util.List;

public interface SchemaVisitor {
    Defaults DEFAULT = Defaults.INSTANCE;

    void handleUpdate(UpdateRequest request, UpdateResponse response, CallContext context);
    void handleCreate(CreateRequest request, CreateResponse response, CallContext context);
    StatusInfo getStatusInfo();
    void handleSearch(SearchRequest request, SearchResponse response, CallContext context);
    void handleDelete(DeleteRequest request, DeleteResponse response, CallContext context);
    SettingsInfo getSettingsInfo();
    ProfileInfo getProfileInfo();
    void handleList(ListRequest request, ListResponse response, CallContext context);
    void handleVerify(VerifyRequest request, VerifyResponse response, CallContext context);
    void handleCancel(CancelRequest request, CancelResponse response, CallContext context);
    void handleRegister(RegisterRequest request, RegisterResponse response, CallContext context);
    LimitsInfo getLimitsInfo();
    void handleSync(SyncRequest request, SyncResponse response, CallContext context);
    MetricsInfo getMetricsInfo();
    void handleRead(ReadRequest request, ReadResponse response, CallContext context);
    VersionInfo getVersionInfo();
    CapabilitiesInfo getCapabilitiesInfo();

    final class Defaults {
        public static final Defaults INSTANCE = new Defaults();
        public static final LazyState cachedList$delegate = new LazyState<>(DefaultListInitializer.INSTANCE);

        /**
         * Each call reads the delegate's value and casts it to List; a value of another type fails
         * with ClassCastException.
         */
        public static List getList() {
            return (List) cachedList$delegate.getValue();
        }
    }
}
