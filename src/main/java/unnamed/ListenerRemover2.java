/*
 * Callback run with a connection: it finishes composing, removes the first matching entry from the
 * host's connection list, and calls the host's onEmpty when the list is then empty.
 */
package unnamed;

public final class ListenerRemover2 extends IndexedBase implements Function1 {
    public final InputSessionHost host;

    public ListenerRemover2(InputSessionHost host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Object invoke(Object p) {
        ComposingInputConnection connection = (ComposingInputConnection) p;
        connection.finishComposing();
        InputSessionHost host = this.host;
        ItemList connections = host.connections;
        Object[] items = connections.content;
        int size = connections.size;

        // Removes the finished connection; the host is told once none remain.
        int index = -1;
        int i = 0;
        while (i < size) {
            // Equality is null-aware, and only the first match is removed, so a duplicate entry
            // stays in the list.
            if (ObjectUtilsKt.objectEquals(items[i], connection)) {
                index = i;
                break;
            }
            i++;
        }

        if (index >= 0) {
            connections.removeAt(index);
        }
        // Runs whenever the list is empty after this call, even if nothing matched, so a call on
        // an already empty list triggers onEmpty again.
        if (connections.size == 0) {
            host.onEmpty.invoke();
        }
        return Unit.a;
    }
}
