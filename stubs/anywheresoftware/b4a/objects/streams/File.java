// Stand-in for the B4A runtime (served by no registry): files in the app's assets and folders.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;

import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class File {
	private static final String ASSETS = "AssetsDir";

	/** Names the app's assets, read through the AssetManager. */
	public String getDirAssets() {
		return ASSETS;
	}

	public String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	public static InputStream OpenInput(String dir, String fileName) throws IOException {
		if (dir.equals(ASSETS))
			return BA.applicationContext.getAssets().open(fileName);
		return new FileInputStream(new java.io.File(dir, fileName));
	}

	public String ReadString(String dir, String fileName) throws IOException {
		try (InputStream in = OpenInput(dir, fileName)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	public boolean Exists(String dir, String fileName) {
		// An assets name is checked as a plain path, so assets give false here, unlike B4A, which
		// checks the asset list.
		return new java.io.File(dir, fileName).exists();
	}

	public boolean Delete(String dir, String fileName) {
		return new java.io.File(dir, fileName).delete();
	}

	public OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
		OutputStreamWrapper out = new OutputStreamWrapper();
		out.stream = new FileOutputStream(new java.io.File(dir, fileName), append);
		return out;
	}

	public static class OutputStreamWrapper {
		private OutputStream stream;

		public OutputStream getObject() {
			return stream;
		}
	}

	public static class TextWriterWrapper {
		private Writer writer;

		public void Initialize(OutputStream out) {
			writer = new BufferedWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8));
		}

		public void Write(String text) throws IOException {
			writer.write(text);
		}

		public void Close() throws IOException {
			writer.close();
		}
	}
}
