package com.qihoo.netcrypto;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a URL with GET and returns the body with every line ending in "\n"; any failure yields
 * whatever was read before it, possibly an empty string, never null.
 */
public final class HttpFetcher {
	public static String httpGet(String stringUrl) {
		HttpURLConnection conn = null;
		StringBuilder sbReturn = new StringBuilder();
		try {
			URL url = new URL(stringUrl);
			conn = (HttpURLConnection) url.openConnection();
			// A GET request sends no body, so doOutput stays off and no output stream is
			// requested.
			conn.setDoOutput(false);
			conn.setRequestMethod("GET");

			BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			String line;
			while ((line = rd.readLine()) != null) {
				sbReturn.append(line).append("\n");
			}
			rd.close();
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		} catch (Exception e) {
			// errors are ignored; whatever was read so far is returned
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		return sbReturn.toString();
	}
}
