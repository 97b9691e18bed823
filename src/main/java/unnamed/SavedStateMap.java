/*
 * Holds saved values by key and mirrors each write into any state holder registered for that key,
 * both the plain and the live variant, so observers see the new value.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateMap {
  public final LinkedHashMap pendingValues;
  public final LinkedHashMap stateHolders;
  public final SavedStateLiveDataAdapter liveDataAdapter;
  public final LinkedHashMap liveStateHolders;
  public final LinkedHashMap values;

  public SavedStateMap(Map<String, ? extends Object> map) {
    // Copies the initial map, so later writes never change the caller's map.
    this.values = new LinkedHashMap<>(map);
    this.pendingValues = new LinkedHashMap();
    this.stateHolders = new LinkedHashMap();
    this.liveStateHolders = new LinkedHashMap();
    this.liveDataAdapter = new SavedStateLiveDataAdapter(this);
  }

  public <T> void setValue(String key, T value) {
    this.values.put(key, value);
    // Keys with no registered holder only update the map.
    StateHolder stateHolder = (StateHolder) this.stateHolders.get(key);
    if (stateHolder != null) {
      stateHolder.setValue(value);
    }
    StateHolder liveStateHolder = (StateHolder) this.liveStateHolders.get(key);
    if (liveStateHolder != null) {
      liveStateHolder.setValue(value);
    }
  }
}
