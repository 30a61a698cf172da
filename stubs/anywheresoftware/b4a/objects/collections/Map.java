/* Small replacement of the B4A runtime, written for this project: a map that keeps the order in
 * which its keys were first put. */
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class Map {
	private LinkedHashMap<Object, Object> map;

	public void Initialize() {
		map = new LinkedHashMap<>();
	}

	public boolean IsInitialized() {
		return map != null;
	}

	public void Put(Object key, Object value) {
		map.put(key, value);
	}

	public Object Get(Object key) {
		return map.get(key);
	}

	public int getSize() {
		return map.size();
	}

	public void Clear() {
		map.clear();
	}

	public Object GetKeyAt(int index) {
		return new ArrayList<>(map.keySet()).get(index);
	}

	public Object GetValueAt(int index) {
		return new ArrayList<>(map.values()).get(index);
	}
}
