/*
 * Sends a session key and token to a URL as a form-encoded POST and reads the whole reply as UTF-8
 * text. Any IOException along the way is printed and makes the answer "". The connection is closed
 * on every path once it has been opened.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.midlet.MIDlet;

public final class HttpClient {
    // Posts the session key and token; answers the body of the reply, or "" when the request fails.
    public static String post(String url, String sessionKey, String token, MIDlet midlet) {
        HttpConnection connection = null;
        try {
            connection = (HttpConnection)Connector.open(url);
            connection.setRequestMethod(HttpConnection.POST);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.openOutputStream();
            // The body is a single key=...&token=... string in UTF-8. The output stream is closed
            // before openInputStream, so the whole body is written before the reply is read.
            out.write(("key=" + sessionKey + "&token=" + token).getBytes("UTF-8"));
            out.close();
            InputStream in = connection.openInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            int b;
            // Reads byte by byte until end of stream, so a reply of any length is kept whole.
            while((b = in.read()) != -1) {
                body.write(b);
            }
            in.close();
            return new String(body.toByteArray(), "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (connection != null) {
                try {
                    connection.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
