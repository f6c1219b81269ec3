// Replacement for App Inventor's Web: Get() fetches Url over HTTP on a background thread and fires
// GotText on the main thread; a failure, a bad Url included, goes to the form's ErrorOccurred.
package com.google.appinventor.components.runtime;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Web implements Component {
    public static final int ERROR_WEB_UNABLE_TO_GET = 1101;
    public static final int ERROR_WEB_MALFORMED_URL = 1109;

    private final Form form;
    private String url = "";
    private int timeout;

    public Web(Form form) {
        this.form = form;
    }

    public void Url(String url) {
        this.url = url;
    }

    /** Milliseconds to connect and to read; 0 waits for ever. */
    public void Timeout(int timeout) {
        this.timeout = timeout;
    }

    public void Get() {
        String url = this.url;
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(timeout);
                connection.setReadTimeout(timeout);
                int responseCode = connection.getResponseCode();
                InputStream in = responseCode < 400 ? connection.getInputStream() : connection.getErrorStream();
                String responseContent = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                String responseType = connection.getContentType();
                connection.disconnect();
                form.runOnUiThread(() -> form.fireEvent(this, "GotText", url, responseCode, responseType, responseContent));
            } catch (IOException e) {
                int errorNumber = e instanceof MalformedURLException ? ERROR_WEB_MALFORMED_URL : ERROR_WEB_UNABLE_TO_GET;
                form.runOnUiThread(() -> form.dispatchErrorOccurredEvent(this, "Get", errorNumber, e.getMessage()));
            }
        }).start();
    }
}
