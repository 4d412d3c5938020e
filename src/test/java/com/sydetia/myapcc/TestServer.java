package com.sydetia.myapcc;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import myapcc.server.StubServer;

/**
 * Starts the backend stand-in (stubs/myapcc/server) on a free loopback port for a test, points the app's base-URL
 * setting at it, and keeps what it prints so a test can read the one-time code it "sent".
 */
public final class TestServer {
    /**
     * Shared by every start in the JVM, so lastCode also sees codes printed in earlier tests; it
     * keeps the last match.
     */
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

    /** Starts a fresh server with the shipped data and returns its base URL. */
    public static String start() throws Exception {
        int port;
        // Port 0 makes the system pick a free port; the socket is closed so the server can bind
        // it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        PrintStream out = System.out;
        // Wraps only once, so repeated starts do not stack Tees and copy each line more than once.
        if (!(out instanceof Tee)) System.setOut(new Tee(out));
        StubServer.main(new String[] {String.valueOf(port)});
        String baseUrl = "http://127.0.0.1:" + port + "/app/index.php/api/";
        System.setProperty("myapcc.baseUrl", baseUrl);
        return baseUrl;
    }

    /** The last one-time code the server printed for this mobile number, or null. */
    public static String lastCode(String mobile) {
        // The mobile number goes into the pattern as it is; plain digits have no special meaning
        // there.
        Matcher m = Pattern.compile("SMS to " + mobile + " .*login code is (\\d+)").matcher(LOG.toString());
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    private static final class Tee extends PrintStream {
        Tee(OutputStream out) {
            super(out, true);
        }

        @Override
        public void write(byte[] buf, int off, int len) {
            super.write(buf, off, len);
            // Printing can come from server threads while the test thread reads LOG.
            synchronized (LOG) {
                LOG.write(buf, off, len);
            }
        }
    }
}
