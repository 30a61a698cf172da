/* Small replacement of the B4A runtime, written for this project: marks an activity whose subs
 * a BA calls. */
package anywheresoftware.b4a;

public interface B4AActivity {
}
