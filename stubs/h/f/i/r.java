// Stand-in for an RxHttp request: GET in the background, Gson-parsed, delivered on the main thread.
package h.f.i;

import android.os.*;
import androidx.lifecycle.Lifecycle;
import com.google.gson.Gson;
import com.rxjava.rxlife.h_2;
import e.a.a.g.a;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;

public class r {
    private String url;

    r(String url) { this.url = url; }

    public r q(String key, Object value) {
        url += (url.contains("?") ? "&" : "?") + URLEncoder.encode(key, StandardCharsets.UTF_8)
                + "=" + URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
        return this;
    }

    public <T> Call<T> b(Class<T> type) { return new Call<>(url, type); }

    public static class Call<T> {
        private final String url;
        private final Class<T> type;
        private h_2 scope;

        Call(String url, Class<T> type) { this.url = url; this.type = type; }

        public Call<T> g(h_2 scope) { this.scope = scope; return this; }

        public void a(a<T> observer) {
            new Thread(() -> {
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                    c.setConnectTimeout(5000);
                    c.setReadTimeout(5000);
                    if (c.getResponseCode() != 200) throw new IOException("HTTP " + c.getResponseCode());
                    T v;
                    try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                        v = new Gson().fromJson(in, type);
                    }
                    if (v == null) throw new IOException("empty body");
                    deliver(observer, v, null);
                } catch (Exception e) {
                    deliver(observer, null, e);
                }
            }).start();
        }

        private void deliver(a<T> o, T v, Exception err) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (scope != null && scope.owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
                if (err != null) {
                    o.onError(err);
                } else {
                    o.e(v);
                    o.a();
                }
            });
        }
    }
}
