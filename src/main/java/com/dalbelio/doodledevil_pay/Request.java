/*
 * Runs one HTTP GET each time start is called. A new thread opens the URL and reads the body only
 * on status 200. The result is then posted to a Handler on the main looper, so
 * NetListener.newResponse always runs on the main thread. Any exception, from a malformed URL to a
 * read error, becomes RESULT_FAILED with an empty body.
 */
package com.dalbelio.doodledevil_pay;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * An HTTP GET made on a background thread. The body and the result code, which is the HTTP status
 * or RESULT_FAILED when no answer came, reach the listener on the main thread.
 */
public class Request {

    public static final int RESULT_FAILED = -1;

    /**
     * The answer's body; empty unless the status is 200.
     */
    public static class Response {
        public String body = "";
    }

    String mUrl;
    NetListener mListener;

    public Request(String url, NetListener listener) {
        mUrl = url;
        mListener = listener;
    }

    public void start() {
        // Bound to the main looper rather than the caller's, so start may be called from any
        // thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Response r = new Response();
                int code;
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(mUrl).openConnection();
                    // getResponseCode sends the request and waits for the status.
                    // HttpURLConnection uses GET by default.
                    code = c.getResponseCode();
                    if (code == HttpURLConnection.HTTP_OK) {
                        r.body = read(c.getInputStream());
                    }
                    c.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure while reading after a 200 status also lands here. The body stays
                    // empty because r.body is only assigned after read returns.
                    code = RESULT_FAILED;
                }

                // The catch can reassign code, so the inner Runnable needs this final copy.
                final int resultCode = code;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mListener.newResponse(r, resultCode);
                    }
                });
            }
        }).start();
    }

    static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        // Loops until read returns -1 at the end of the stream. The whole body is buffered and
        // decoded as UTF-8 only at the end, so multi-byte characters split across reads stay
        // intact.
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
