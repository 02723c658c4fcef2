// Stand-in for the app's data server (https://{landplan,data,mapdata,maps}.example/PHP/getdata.php,
// not reachable from here): answers GET /PHP/getdata.php on port 443 of the address stubs/hosts gives from the tab-separated
// tables beside it (stubs/server/*.tsv), each a JSON array of objects keyed by the table's header.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class DataServer {

    // Key store made by the build with keytool (pom.xml makes it; README says how), and the folder of the tables.
    public static final String KEYSTORE = System.getProperty("stub.keystore", "target/stub-keystore.p12");
    public static final String KEYSTORE_PASSWORD = System.getProperty("stub.keystorePassword", "changeit");
    public static final String DATA_DIR = System.getProperty("stub.data", "stubs/server");

    private static HttpsServer server;

    private DataServer() {
    }

    /** Starts the server once; later calls do nothing. Its threads are daemons. */
    public static synchronized void start() throws IOException, GeneralSecurityException {
        if (server != null) {
            return;
        }
        // Bound where the hosts file (stubs/hosts) sends the app's host names.
        HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("landplan.example"), 443), 0);
        s.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        s.createContext("/PHP/getdata.php", DataServer::answer);
        s.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-data-server");
            t.setDaemon(true);
            return t;
        }));
        // The dispatcher thread takes its daemon flag from the thread that starts the server.
        Thread starter = new Thread(s::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        server = s;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Stand-in data server on https://127.0.0.1:443/PHP/getdata.php");
        Thread.sleep(Long.MAX_VALUE);
    }

    private static SSLContext sslContext() throws IOException, GeneralSecurityException {
        char[] password = KEYSTORE_PASSWORD.toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get(KEYSTORE))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    // ?tinh -> provinces; ?maso_tinh_bando=N -> maps of province N; ?maso_tinh=N -> units of
    // province N; ?maso_dv=N -> layers of unit N. Anything else -> [].
    private static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
            }
        }
        String json;
        if (query.containsKey("tinh")) {
            json = table("tinh.tsv", null, null);
        } else if (query.containsKey("maso_tinh_bando")) {
            json = table("bando.tsv", "ms_tinh", query.get("maso_tinh_bando"));
        } else if (query.containsKey("maso_tinh")) {
            json = table("donvi.tsv", "ms_tinh", query.get("maso_tinh"));
        } else if (query.containsKey("maso_dv")) {
            json = table("layer.tsv", "ms_donvi", query.get("maso_dv"));
        } else {
            json = "[]";
        }
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // Lines starting with # are comments; the first other line names the fields; a cell \N is a
    // JSON null; every other cell is a string.
    private static String table(String file, String column, String value) throws IOException {
        List<String> lines = Files.readAllLines(Paths.get(DATA_DIR, file), StandardCharsets.UTF_8);
        lines.removeIf(line -> line.startsWith("#"));
        String[] header = lines.get(0).split("\t", -1);
        int filter = column == null ? -1 : Arrays.asList(header).indexOf(column);
        StringBuilder sb = new StringBuilder("[");
        for (String line : lines.subList(1, lines.size())) {
            if (line.isEmpty()) {
                continue;
            }
            String[] cells = line.split("\t", -1);
            if (filter >= 0 && !cells[filter].equals(value)) {
                continue;
            }
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append('{');
            for (int i = 0; i < header.length; i++) {
                if (i > 0) {
                    sb.append(',');
                }
                quote(sb, header[i]);
                sb.append(':');
                if (cells[i].equals("\\N")) {
                    sb.append("null");
                } else {
                    quote(sb, cells[i]);
                }
            }
            sb.append('}');
        }
        return sb.append(']').toString();
    }

    private static void quote(StringBuilder sb, String s) {
        sb.append('"');
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        sb.append('"');
    }
}
