/*
 * Sends HTTP traffic to a local ReceiveServerStub through the proxy properties, and sets a
 * Device-Id system property, which DeviceInfo falls back to, to make a handset with no saved
 * record. The first client must ask the server once and save the key with count 1. A second client
 * must reuse the saved key without asking and raise the count to 2.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import zh.system.Game;
import zh.system.GameMIDlet;

public class ReceiveSessionClientTest {
    @Test
    public void aNewHandsetAsksTheServerOnceThenCountsUp() throws Exception {
        Game.start();
        ReceiveServerStub stub = new ReceiveServerStub();
        HttpServer server = ReceiveServerStub.start(0, stub);
        // The proxy settings stay set after the test; only Device-Id is cleared.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        System.setProperty("Device-Id", "fresh");
        try {
            String key = new ReceiveSessionClient(GameMIDlet.instance).refreshSessionKey();
            assertEquals(1, stub.requests);
            assertTrue(key.length() > 0);
            SaveRecord saved = RecordStorage.load(new DeviceInfo(GameMIDlet.instance));
            assertEquals(key, saved.getSessionKey());
            assertEquals(1, saved.getStoredCount());

            ReceiveSessionClient later = new ReceiveSessionClient(GameMIDlet.instance);
            assertEquals(key, later.refreshSessionKey());
            assertEquals(1, stub.requests);
            assertEquals(2, RecordStorage.load(new DeviceInfo(GameMIDlet.instance)).getStoredCount());
        } finally {
            server.stop(0);
            System.clearProperty("Device-Id");
        }
    }
}
