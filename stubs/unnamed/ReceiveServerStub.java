package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Random;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

// STAND-IN for the billing receive server behind http://billing.example/receive.jsp, which can't be had here.
// An HTTP server on this machine: a POST of "key=...&token=..." is answered with a new session key and the
// token sent, as "key&token". Start it with: java -cp target/classes unnamed.ReceiveServerStub PORT
public final class ReceiveServerStub implements HttpHandler {
    private final Random random = new Random();
    int requests;

    public static HttpServer start(int port, ReceiveServerStub stub) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/receive.jsp", stub);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = start(Integer.parseInt(args[0]), new ReceiveServerStub()).getAddress().getPort();
        System.out.println("receive server stand-in on 127.0.0.1:" + port);
    }

    public void handle(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        int b;
        while((b = in.read()) != -1) {
            body.write(b);
        }
        String request = new String(body.toByteArray(), "UTF-8");
        int start = request.indexOf("token=");
        String token = start < 0 ? "" : request.substring(start + 6);
        synchronized(this) {
            ++this.requests;
        }
        byte[] answer = (Long.toHexString(this.random.nextLong() & Long.MAX_VALUE) + "&" + token).getBytes("UTF-8");
        exchange.sendResponseHeaders(200, answer.length);
        OutputStream out = exchange.getResponseBody();
        out.write(answer);
        out.close();
    }
}
