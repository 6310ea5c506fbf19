// Stand-in for the RxHttp entry point: builds GET requests against baseUrl.
package h.f.i;

public class p {
    public static String baseUrl = "http://127.0.0.1:8090/";

    public static r n(String path) {
        return new r(baseUrl + path);
    }
}
