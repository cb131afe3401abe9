package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the app's content API (a server that can't be had), on 127.0.0.1:8089: /videos
 * serves a series' video list page by page from videos.tsv (series, id, name, picture), and any
 * other path a file of this folder (the pictures, the web page).
 * Start: java stubs/contentserver/ContentServer.java [folder]
 */
public class ContentServer implements HttpHandler {
	public static final int PORT = 8089;
	static final int PAGE_SIZE = 4;
	private final Path folder;

	ContentServer(Path folder) {
		this.folder = folder.toAbsolutePath().normalize();
	}

	public static HttpServer start(Path folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
		server.createContext("/", new ContentServer(folder));
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(Paths.get(args.length > 0 ? args[0] : "stubs/contentserver"));
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Path file = folder.resolve(path.substring(1)).normalize();
		byte[] body;
		if (path.equals("/videos"))
			body = videos(exchange.getRequestURI().getQuery()).getBytes(StandardCharsets.UTF_8);
		else if (file.startsWith(folder) && Files.isRegularFile(file))
			body = Files.readAllBytes(file);
		else {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	private String videos(String query) throws IOException {
		String series = "";
		int page = 1;
		for (String pair : String.valueOf(query).split("&")) {
			if (pair.startsWith("series="))
				series = pair.substring(7);
			else if (pair.startsWith("page="))
				page = Integer.parseInt(pair.substring(5));
		}
		StringBuilder json = new StringBuilder();
		int index = 0;
		for (String line : Files.readAllLines(folder.resolve("videos.tsv"), StandardCharsets.UTF_8)) {
			String[] video = line.split("\t");
			if (!video[0].equals(series) || index++ / PAGE_SIZE != page - 1)
				continue;
			json.append(json.length() > 0 ? "," : "").append(String.format(
					"{\"tv_ver_id\":\"%s\",\"tv_name\":\"%s\",\"video_big_pic\":\"http://127.0.0.1:%d/%s\"}",
					video[1], video[2], PORT, video[3]));
		}
		return "{\"data\":{\"videos\":[" + json + "]}}";
	}
}
