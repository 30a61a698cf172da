/* Small replacement of the B4A runtime, written for this project: the device's maker. */
package anywheresoftware.b4a.phone;

import android.os.Build;

public class Phone {
	public String getManufacturer() {
		return Build.MANUFACTURER;
	}
}
