/* Small replacement of the B4A runtime, written for this project: reads a static field by
 * reflection. */
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object GetStaticField(String className, String field) throws ReflectiveOperationException {
		return Class.forName(className).getField(field).get(null);
	}
}
