/*
 * An HTTP task variant that reports itself disabled. It also offers a static helper that reads a
 * connection's whole response body into memory.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final
class HttpReader extends HttpBaseTask {

	public
	HttpReader(AppContextHolder holder) {
		super(holder);
	}

	@Override
	public final
	boolean isEnabled() {
		// Unconditionally false for this subclass.
		return false;
	}

	public static
	byte[] readAll(HttpURLConnection conn) throws IOException {
		InputStream is = null;
		try {
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			is = conn.getInputStream();
			byte[] buffer = new byte[1024];
			// Copies 1024-byte chunks until read returns zero or less; -1 marks the end of the
			// stream.
			for (; ; ) {
				int read = is.read(buffer);
				if (read > 0) {
					os.write(buffer, 0, read);
					continue;
				}
				return os.toByteArray();
			}
		} finally {
			if (is != null) {
				is.close();
			}
		}
	}
}
