/* Small replacement of the B4A runtime, written for this project: the link between an event's
 * source and the static subs of the class that a BA serves, and the runtime's type conversions. */
package anywheresoftware.b4a;

import android.content.Context;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Locale;

public class BA {
	/** The application's context, set by the first BA made. */
	public static Context applicationContext;
	public static final Locale cul = Locale.US;
	public final Context context;
	private final Class<?> subs;
	private Object sender;

	/** A BA on the given context whose events call the static subs of the given class. */
	public BA(Context context, Class<?> subs) {
		this.context = context;
		this.subs = subs;
		if (applicationContext == null)
			applicationContext = context.getApplicationContext();
	}

	private Method sub(String name) {
		String wanted = "_" + name.toLowerCase(cul);
		for (Method m : subs.getDeclaredMethods())
			if (m.getName().equals(wanted) && Modifier.isStatic(m.getModifiers()))
				return m;
		return null;
	}

	public boolean subExists(String name) {
		return sub(name) != null;
	}

	/** Calls the sub for the event, if there is one; Sender is the given object during the call. */
	public Object raiseEvent(Object sender, String event, Object... params) {
		Method m = sub(event);
		if (m == null)
			return null;
		Object previous = this.sender;
		this.sender = sender;
		try {
			m.setAccessible(true);
			return m.invoke(null, params);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			this.sender = previous;
		}
	}

	public Object getSender() {
		return sender;
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		return Double.parseDouble(String.valueOf(o).trim());
	}

	public static boolean ObjectToBoolean(Object o) {
		if (o instanceof Boolean)
			return (Boolean) o;
		return Boolean.parseBoolean(String.valueOf(o));
	}

	public static char ObjectToChar(Object o) {
		if (o instanceof Character)
			return (Character) o;
		return String.valueOf(o).charAt(0);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		if (o instanceof CharSequence)
			return (CharSequence) o;
		return String.valueOf(o);
	}

	/** Whole numbers are written without ".0". */
	public static String NumberToString(double d) {
		if (d == Math.rint(d) && Math.abs(d) < 1e15)
			return String.valueOf((long) d);
		return String.valueOf(d);
	}

	/** The index of the first value equal to o, else -1. */
	public static int switchObjectToInt(Object o, Object... values) {
		for (int i = 0; i < values.length; i++)
			if (values[i].equals(o))
				return i;
		return -1;
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Author {
		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface ShortName {
		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Version {
		float value();
	}

	public @interface Hide {
	}

	public @interface Pixel {
	}

	public @interface RaisesSynchronousEvents {
	}
}
