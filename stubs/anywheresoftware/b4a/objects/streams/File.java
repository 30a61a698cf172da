/* Small replacement of the B4A runtime, written for this project: files in the APK's assets
 * (DirAssets) and in the app's files folder (DirInternal). A map file holds a key=value line for
 * each entry. */
package anywheresoftware.b4a.objects.streams;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Reads and writes UTF-8 text and maps through OpenInput; a map line splits at its first '=', and
 * a line with no key is skipped. B4A's own maps use the Java properties format, which also handles
 * escapes and # comments.
 */
public class File {
	private static final String ASSETS = "AssetsDir";

	public static String getDirAssets() {
		return ASSETS;
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	public static InputStream OpenInput(String dir, String fileName) throws IOException {
		if (dir.equals(ASSETS))
			return BA.applicationContext.getAssets().open(fileName);
		return new FileInputStream(new java.io.File(dir, fileName));
	}

	public static boolean Exists(String dir, String fileName) {
		try {
			OpenInput(dir, fileName).close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public static String ReadString(String dir, String fileName) throws IOException {
		StringBuilder sb = new StringBuilder();
		try (BufferedReader r = reader(dir, fileName)) {
			char[] buf = new char[4096];
			for (int n; (n = r.read(buf)) > 0;)
				sb.append(buf, 0, n);
		}
		return sb.toString();
	}

	public static void WriteString(String dir, String fileName, String text) throws IOException {
		try (Writer w = writer(dir, fileName)) {
			w.write(text);
		}
	}

	public static Map ReadMap(String dir, String fileName) throws IOException {
		Map map = new Map();
		map.Initialize();
		try (BufferedReader r = reader(dir, fileName)) {
			for (String line; (line = r.readLine()) != null;) {
				int eq = line.indexOf('=');
				if (eq > 0)
					map.Put(line.substring(0, eq), line.substring(eq + 1));
			}
		}
		return map;
	}

	public static void WriteMap(String dir, String fileName, Map map) throws IOException {
		try (Writer w = writer(dir, fileName)) {
			for (int i = 0; i < map.getSize(); i++)
				w.write(map.GetKeyAt(i) + "=" + map.GetValueAt(i) + "\n");
		}
	}

	private static BufferedReader reader(String dir, String fileName) throws IOException {
		return new BufferedReader(new InputStreamReader(OpenInput(dir, fileName), StandardCharsets.UTF_8));
	}

	private static Writer writer(String dir, String fileName) throws IOException {
		return new OutputStreamWriter(new FileOutputStream(new java.io.File(dir, fileName)), StandardCharsets.UTF_8);
	}
}
