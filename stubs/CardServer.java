/*
 * Stand-in for the card service and the forum service that the app's URLs name: neither can be had here.
 * Start: java stubs/CardServer.java PORT [FORUM_FILE]   (FORUM_FILE: lines "type<TAB>subject", default stubs/forum.txt)
 * The app reaches it through the JVM's proxy settings: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT, and the same
 * https.proxyHost/https.proxyPort. PORT is the proxy: plain HTTP goes to an HTTP server, a CONNECT is tunnelled to an HTTPS
 * server whose key and self-signed certificate (for both hosts) keytool makes once in target/card-server.p12
 * (store password changeit), with the certificate as target/card-server.pem; a client trusts that file.
 * It answers by the part of the URL after "index.php?", with {"code", "msg", "data"}; state lives in memory.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class CardServer {

	/** shop accounts: username, password, shop_name, shop_level */
	static final String[][] SHOPS = { { "teahouse", "tea123", "Tea House", "2" }, { "bookshop", "book456", "Book Shop", "1" } };
	/** price list: price_id -> amount, duration in days */
	static final Map<String, String[]> PRICES = Map.of("1", new String[] { "30.00", "90" }, "2", new String[] { "100.00", "365" });
	static final int PER_PAGE = 20;

	static final Map<String, String[]> sauths = new HashMap<>();
	static final Map<String, Map<String, String>> cards = new HashMap<>();
	static final List<Map<String, String>> sales = new ArrayList<>();
	static Map<String, String> holder;
	static int orders;
	static Path forum;

	public static void main(String[] args) throws Exception {
		forum = Path.of(args.length > 1 ? args[1] : "stubs/forum.txt");
		HttpServer plain = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		HttpsServer tls = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		tls.setHttpsConfigurator(new HttpsConfigurator(tlsContext(Path.of("target/card-server.p12"))));
		for (HttpServer server : new HttpServer[] { plain, tls }) {
			server.createContext("/", CardServer::handle);
			server.start();
		}
		ServerSocket proxy = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getByName("127.0.0.1"));
		System.out.println("listening on " + args[0]);
		while (true) {
			Socket client = proxy.accept();
			new Thread(() -> forward(client, plain, tls)).start();
		}
	}

	/** the key and certificate of the HTTPS server, made by keytool when the store is missing */
	static SSLContext tlsContext(Path store) throws Exception {
		String password = "changeit";
		if (!Files.exists(store)) {
			Files.createDirectories(store.toAbsolutePath().getParent());
			String keytool = System.getProperty("java.home") + "/bin/keytool";
			new ProcessBuilder(keytool, "-genkeypair", "-keystore", store.toString(), "-storepass", password, "-keyalg", "RSA",
					"-dname", "CN=card-server", "-ext", "SAN=dns:www.cardshop.example,dns:www.forum.example", "-validity", "3650")
					.inheritIO().start().waitFor();
			new ProcessBuilder(keytool, "-exportcert", "-rfc", "-keystore", store.toString(), "-storepass", password,
					"-file", store.toString().replace(".p12", ".pem")).inheritIO().start().waitFor();
		}
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = Files.newInputStream(store)) {
			keys.load(in, password.toCharArray());
		}
		KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		factory.init(keys, password.toCharArray());
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(factory.getKeyManagers(), null, null);
		return context;
	}

	/** the proxy: a CONNECT is tunnelled to the HTTPS server, a plain request is handed to the HTTP server */
	static void forward(Socket client, HttpServer plain, HttpServer tls) {
		try (client) {
			InputStream in = client.getInputStream();
			ByteArrayOutputStream head = new ByteArrayOutputStream();
			while (!head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) {
				int b = in.read();
				if (b < 0) {
					return;
				}
				head.write(b);
			}
			boolean connect = head.toString(StandardCharsets.ISO_8859_1).startsWith("CONNECT ");
			try (Socket server = new Socket("127.0.0.1", (connect ? tls : plain).getAddress().getPort())) {
				if (connect) {
					client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
				} else {
					server.getOutputStream().write(head.toByteArray());
				}
				Thread back = new Thread(() -> copy(server, client));
				back.start();
				copy(client, server);
				back.join();
			}
		} catch (IOException | InterruptedException e) {
			// the client went away
		}
	}

	static void copy(Socket from, Socket to) {
		try {
			from.getInputStream().transferTo(to.getOutputStream());
			to.shutdownOutput();
		} catch (IOException e) {
			// the other side closed first
		}
	}

	static synchronized void handle(HttpExchange exchange) throws IOException {
		Map<String, String> p = new HashMap<>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			int i = pair.indexOf('=');
			if (i > 0) {
				p.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
			}
		}
		String reply;
		try {
			reply = answer(String.valueOf(exchange.getRequestURI().getRawQuery()), p);
		} catch (RuntimeException | IOException e) {
			reply = reply(1, "failed: " + e, "null");
		}
		byte[] out = reply.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, out.length);
		exchange.getResponseBody().write(out);
		exchange.close();
	}

	static String answer(String call, Map<String, String> p) throws IOException {
		String[] shop = sauths.get(p.get("sauth"));
		if (call.startsWith("/shopadmin/") && !call.equals("/shopadmin/index/login") && shop == null) {
			return reply(2, "please log in", "null");
		}
		switch (call) {
		case "/shopadmin/index/login":
			for (String[] s : SHOPS) {
				if (s[0].equals(p.get("username")) && s[1].equals(p.get("password"))) {
					String sauth = UUID.randomUUID().toString();
					sauths.put(sauth, s);
					return reply(0, "ok", json(Map.of("shop_name", s[2], "sauth", sauth)));
				}
			}
			return reply(1, "wrong username or password", "null");
		case "/shopadmin/index/info":
			Map<String, String> card = cards.get(p.get("imageauth"));
			if (card == null) {
				return reply(1, "no such card", "null");
			}
			return reply(0, "ok", json(Map.of("user_level", card.get("user_level"), "shop_level", shop[3])));
		case "/shopadmin/index/record":
			Map<String, String> sale = new LinkedHashMap<>();
			for (String key : new String[] { "imageauth", "level", "price", "discount_price", "number" }) {
				sale.put(key, p.getOrDefault(key, ""));
			}
			sale.put("date", LocalDate.now().toString());
			sale.put("shop", shop[0]);
			sales.add(sale);
			return reply(0, "ok", "null");
		case "/shopadmin/index/orderlist":
			return reply(0, "ok", page(sales.stream()
					.filter(s -> s.get("shop").equals(shop[0]) && s.get("date").equals(p.get("date")))
					.collect(Collectors.toList()), p));
		case "/api/user/cardcreate":
			Map<String, String> opened = new LinkedHashMap<>();
			for (String key : new String[] { "realname", "sex", "age", "tel" }) {
				if (p.getOrDefault(key, "").isEmpty()) {
					return reply(1, "missing " + key, "null");
				}
				opened.put(key, p.get(key));
			}
			opened.put("imageauth", UUID.randomUUID().toString());
			opened.put("user_level", "1");
			cards.put(opened.get("imageauth"), opened);
			holder = opened;
			return reply(0, "card opened", json(opened));
		case "/api/index":
			List<Map<String, String>> shops = new ArrayList<>();
			for (String[] s : SHOPS) {
				shops.add(Map.of("shop_name", s[2], "shop_level", s[3]));
			}
			return reply(0, "ok", "{\"user\":" + (holder == null ? "null" : json(holder)) + ",\"shop_list\":" + page(shops, p) + "}");
		case "/api/user/createOrder":
			String[] price = PRICES.get(p.getOrDefault("price_id", ""));
			if (price == null) {
				return reply(1, "no such price", "null");
			}
			String number = LocalDate.now().toString().replace("-", "") + String.format("%06d", ++orders);
			return reply(0, "ok", json(Map.of("ordernumber", number, "amount", price[0], "duration", price[1])));
		case "mod=getnewscat":
			List<Map<String, String>> items = new ArrayList<>();
			for (String line : Files.readAllLines(forum, StandardCharsets.UTF_8)) {
				String[] item = line.split("\t", 2);
				if (item.length == 2 && item[0].equals(p.get("type"))) {
					items.add(Map.of("subject", item[1]));
				}
			}
			return reply(0, "", list(items));
		default:
			return reply(1, "unknown call " + call, "null");
		}
	}

	/** the page named by p's "page" (from 1) of a list */
	static String page(List<Map<String, String>> all, Map<String, String> p) {
		int from = Math.min(all.size(), Math.max(0, (Integer.parseInt(p.getOrDefault("page", "1")) - 1) * PER_PAGE));
		return list(all.subList(from, Math.min(from + PER_PAGE, all.size())));
	}

	static String reply(int code, String msg, String data) {
		return "{\"code\":" + code + ",\"msg\":" + quote(msg) + ",\"data\":" + data + "}";
	}

	static String list(List<Map<String, String>> items) {
		return items.stream().map(CardServer::json).collect(Collectors.joining(",", "[", "]"));
	}

	static String json(Map<String, String> map) {
		return map.entrySet().stream().map(e -> quote(e.getKey()) + ":" + quote(e.getValue())).collect(Collectors.joining(",", "{", "}"));
	}

	static String quote(String s) {
		StringBuilder out = new StringBuilder("\"");
		for (char c : s.toCharArray()) {
			out.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
		}
		return out.append('"').toString();
	}
}
