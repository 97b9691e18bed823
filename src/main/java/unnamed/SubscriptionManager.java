/*
 * Runs a block while recording which state it reads, so those reads are tied to a watch channel.
 * The manager starts as a single-channel scope. The first call with a different channel promotes
 * it to a multi-channel scope that carries over every existing subscription under the old channel.
 * The block then runs inside a snapshot whose read observer is the scope's invalidation callback,
 * bracketed by beginTracking and endTracking.
 */
package unnamed;

import java.util.ArrayList;

public final class SubscriptionManager {
    public SubscriptionScope manager;

    public final Object runAndWatch(WatchChannel channel, Function0 block) {
        // A null manager marks a disposed manager, and any call after disposal fails here.
        if (manager == null) {
            ManagerErrors.fail("Called runAndWatch on a manager that has been disposed of");
        }
        SubscriptionScope current = manager;
        if (current instanceof SingleChannelManager) {
            SingleChannelManager single = (SingleChannelManager) current;
            SubscriptionChannel existingChannel = single.channel;
            // A second channel needs a manager that tracks several channels.
            if (existingChannel != null && !existingChannel.equals(channel)) {
                MultiChannelManager multi = new MultiChannelManager();
                SubscriptionChannel firstChannel = single.channel;
                if (firstChannel == null) {
                    ManagerErrors.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                ObjectSet subscriptions = single.subscriptionSet;
                ArrayList entries = multi.entries;
                // With no subscription set, the single subscription is copied; otherwise each
                // occupied slot of the set is copied.
                if (subscriptions == null) {
                    Object subscription = single.subscription;
                    subscription.getClass();
                    entries.add(new MultiChannelManager.Entry(firstChannel, subscription));
                } else {
                    Object[] elements = subscriptions.elements;
                    long[] metadata = subscriptions.metadata;
                    // Metadata holds one long per group of eight slots, and the scan covers groups
                    // 0 through metadata.length - 2.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // Skip groups that contain no occupied slot.
                            if ((((~slots) << 7) & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                                // For a group before lastGroup, group - lastGroup is negative, its
                                // complement is non-negative and the shift gives 0. Example: with
                                // lastGroup 2, groups 0 and 1 scan 8 slots, while group 2 gives ~0
                                // = -1, which shifts to 1, so 7 slots are scanned and the loop
                                // then stops.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A byte below 128 marks an occupied slot, whose element sits
                                    // at index group * 8 + slot.
                                    if ((slots & 0xffL) < 128L) {
                                        entries.add(new MultiChannelManager.Entry(firstChannel, elements[(group << 3) + slot]));
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // The new manager is activated before the old one is disposed, and it is installed
                // only after both steps.
                multi.activate();
                single.dispose();
                this.manager = multi;
            }
        }
        SubscriptionScope active = this.manager;
        // Reads made by the block inside the snapshot are reported to the scope through this
        // callback.
        Function1<Object, Unit> onRead = active.invalidationCallback(channel);
        StateSnapshot snapshot = SnapshotRegistry.current().withReadObserver(onRead);
        active.beginTracking(channel);
        Object result;
        try {
            // The nested finally blocks restore the previous snapshot and then dispose this one
            // even when the block throws. endTracking runs only after a normal return.
            StateSnapshot previous = snapshot.enter();
            try {
                result = block.invoke();
            } finally {
                StateSnapshot.restore(previous);
            }
        } finally {
            snapshot.dispose();
        }
        active.endTracking();
        return result;
    }
}
