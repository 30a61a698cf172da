/* Small replacement of the B4A runtime, written for this project: a list over an ArrayList. */
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

public class List {
	private ArrayList<Object> list;

	public void Initialize() {
		list = new ArrayList<>();
	}

	public boolean IsInitialized() {
		return list != null;
	}

	public void Add(Object item) {
		list.add(item);
	}

	public Object Get(int index) {
		return list.get(index);
	}

	public void RemoveAt(int index) {
		list.remove(index);
	}

	public int IndexOf(Object item) {
		return list.indexOf(item);
	}

	public int getSize() {
		return list.size();
	}

	public void Clear() {
		list.clear();
	}

	/** Sorts ascending or descending; numbers compare by value, anything else by its text. */
	public void Sort(boolean ascending) {
		list.sort((a, b) -> {
			int c = a instanceof Number && b instanceof Number
					? Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue())
					: String.valueOf(a).compareTo(String.valueOf(b));
			return ascending ? c : -c;
		});
	}
}
