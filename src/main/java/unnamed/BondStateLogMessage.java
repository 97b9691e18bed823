/*
 * Builds the broadcast log line for a bond-state change, returned from a(). The codes 10, 11 and
 * 12 map to BOND_NONE, BOND_BONDING and BOND_BONDED, and any other value prints as UNKNOWN. The
 * raw number is appended in parentheses either way, so 12 gives "BOND_BONDED (12)".
 */
package unnamed;

import no.nordicsemi.android.ble.BleManagerHandler;

public final class BondStateLogMessage implements BleManagerHandler.e
{
    public final int bondState;
    
    public BondStateLogMessage(final int bondState) {
        this.bondState = bondState;
    }
    
    @Override
    public final String a() {
        final StringBuilder sb = new StringBuilder("[Broadcast] Action received: android.bluetooth.device.action.BOND_STATE_CHANGED, bond state changed to: ");
        final int bondState = this.bondState;
        String s2;
        if (bondState != 10) {
            if (bondState != 11) {
                if (bondState != 12) {
                    s2 = StringConcat.concat("UNKNOWN (", bondState, ")");
                }
                else {
                    s2 = "BOND_BONDED";
                }
            }
            else {
                s2 = "BOND_BONDING";
            }
        }
        else {
            s2 = "BOND_NONE";
        }
        return sb.append(s2).append(" (").append(bondState).append(")").toString();
    }
}
