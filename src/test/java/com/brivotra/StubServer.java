package com.brivotra;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/** Starts stubs/CardServer.java once, on a free port, and points the JVM's proxy at it. */
public class StubServer {

	/** the forum data that the server reads, a copy of stubs/forum.txt */
	public static final Path FORUM = Paths.get("target/forum.txt");
	private static String port;

	public static synchronized void start() throws Exception {
		Files.copy(Paths.get("stubs/forum.txt"), FORUM, StandardCopyOption.REPLACE_EXISTING);
		if (port == null) {
			port = freePort();
			Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
					"stubs/CardServer.java", port, FORUM.toString()).redirectErrorStream(true).start();
			Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
			new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
		}
		proxy(port);
	}

	/** points the app's requests at a port; a free port is one where nothing answers */
	public static void proxy(String port) {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", port);
	}

	public static String freePort() throws Exception {
		try (ServerSocket socket = new ServerSocket(0)) {
			return String.valueOf(socket.getLocalPort());
		}
	}
}
