// Stand-in for the request observer: value, completion, error.
package e.a.a.g;

public interface a<T> {
    void a();
    void e(T t);
    void onError(Throwable e);
}
