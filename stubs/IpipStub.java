// Stand-in for www.ipip.net's ip.html page, which cannot be reached here.
// java stubs/IpipStub.java PORT 'IP|address|latitude longitude|network'...
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.*;

public class IpipStub {
    public static void main(String[] args) throws Exception {
        Map<String, String[]> entries = new HashMap<>();
        for (int i = 1; i < args.length; i++) {
            String[] e = args[i].split("\\|");
            entries.put(e[0], e);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/ip.html", ex -> {
            String[] e = entries.get(ex.getRemoteAddress().getAddress().getHostAddress());
            // .inner's 6th body row holds the span, its 14th cell the network and a 4-letter link.
            byte[] page = e == null ? new byte[0] : ("<form><input value=\"" + e[0]
                    + "\"></form><table class=\"fixWidth\"><tr><td>IP<td>" + e[1]
                    + "</table><div class=\"inner\"><table>" + "<tr><td><td>".repeat(5) + "<tr><td><span>" + e[2]
                    + "</span><td><tr><td><td>" + e[3] + "<a>edit</a>").getBytes("UTF-8");
            ex.sendResponseHeaders(e == null ? 404 : 200, page.length);
            ex.getResponseBody().write(page);
            ex.close();
        });
        server.start();
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort() + "/ip.html");
    }
}
