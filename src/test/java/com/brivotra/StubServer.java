/*
 * Tests call start before each test. The server process and its port stay in a static field for
 * the whole JVM and are killed by a shutdown hook. The forum copy and the proxy settings are reset
 * on every call.
 */
package com.brivotra;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/** Starts stubs/CardServer.java once, on a free port, points the JVM's proxy at it and trusts its certificate. */
public class StubServer {

	/** the forum data that the server reads, a copy of stubs/forum.txt */
	public static final Path FORUM = Paths.get("target/forum.txt");
	private static String port;

	public static synchronized void start() throws Exception {
		// Copied before the port check, so each test begins with the original forum data even
		// after an earlier test emptied or deleted it.
		Files.copy(Paths.get("stubs/forum.txt"), FORUM, StandardCopyOption.REPLACE_EXISTING);
		if (port == null) {
			port = freePort();
			Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
					"stubs/CardServer.java", port, FORUM.toString()).redirectErrorStream(true).start();
			Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
			BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
			for (String line = ""; !line.startsWith("listening"); line = out.readLine()) {
			}
			// Set after the listening line, since the server writes target/card-server.p12 before
			// printing it.
			System.setProperty("javax.net.ssl.trustStore", "target/card-server.p12");
			System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
		}
		// Repointed every time, so a test that moved the proxy to a dead port does not affect the
		// next one.
		proxy(port);
	}

	/** points the app's plain and TLS requests at a port; a free port is one where nothing answers */
	public static void proxy(String port) {
		for (String scheme : new String[] { "http", "https" }) {
			System.setProperty(scheme + ".proxyHost", "127.0.0.1");
			System.setProperty(scheme + ".proxyPort", port);
		}
	}

	public static String freePort() throws Exception {
		try (ServerSocket socket = new ServerSocket(0)) {
			return String.valueOf(socket.getLocalPort());
		}
	}
}
