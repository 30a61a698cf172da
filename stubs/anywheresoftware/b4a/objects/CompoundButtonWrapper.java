/* Small replacement of the B4A runtime, written for this project: radio buttons. */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper {
	/**
	 * Raises eventName_checkedchange(checked). Checking one radio unchecks the others in the same
	 * parent first, so the checked one's event comes last.
	 */
	public static class RadioButtonWrapper extends TextViewWrapper<RadioButton> {
		public void Initialize(BA ba, String eventName) {
			innerInitialize(ba, eventName, new RadioButton(ba.context));
			final String event = eventName.toLowerCase(BA.cul) + "_checkedchange";
			object.setOnCheckedChangeListener((button, checked) -> {
				if (checked && button.getParent() instanceof ViewGroup) {
					ViewGroup parent = (ViewGroup) button.getParent();
					for (int i = 0; i < parent.getChildCount(); i++) {
						View v = parent.getChildAt(i);
						if (v != button && v instanceof RadioButton)
							((RadioButton) v).setChecked(false);
					}
				}
				ba.raiseEvent(button, event, checked);
			});
		}

		public boolean getChecked() {
			return object.isChecked();
		}

		public void setChecked(boolean checked) {
			object.setChecked(checked);
		}
	}
}
