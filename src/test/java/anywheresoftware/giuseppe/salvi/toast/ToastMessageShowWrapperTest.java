package anywheresoftware.giuseppe.salvi.toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastMessageShowWrapperTest {
	private ToastMessageShowWrapper toast;

	@Before
	public void setUp() {
		BA.applicationContext = null;
		BA ba = new BA(RuntimeEnvironment.getApplication(), ToastMessageShowWrapperTest.class);
		toast = new ToastMessageShowWrapper();
		toast.Initialize(ba, "Toast");
	}

	@After
	public void tearDown() {
		toast.Stop();
	}

	/** The texts of the TextViews under a view, in order. */
	static List<String> texts(View v) {
		List<String> out = new ArrayList<>();
		if (v instanceof TextView)
			out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				out.addAll(texts(((ViewGroup) v).getChildAt(i)));
		return out;
	}

	@Test
	public void show2ShowsTitleAndMessage() {
		toast.setDuration(ToastMessageShowWrapper.SHORT_DELAY);
		toast.Show2("Title", "Message");
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowToast.shownToastCount() > 0);
		assertEquals(List.of("Title", "Message"), texts(ShadowToast.getLatestToast().getView()));
	}
}
