// Stand-in for Firebase components' OptionalProvider (an SDK-internal class, here under the name
// PairingRunnable's merged copy of its set step uses): a provider that is empty (d) until one real
// provider is set in b, at which point the handler a waiting for it is called once with it.
package qa;

import nb.b_2;

public final class p_2<T> {
    public static final b_2<Object> d = () -> null;

    public Handler<T> a;
    public b_2<T> b;

    @SuppressWarnings("unchecked")
    public p_2(Handler<T> handler) {
        this.a = handler;
        this.b = (b_2<T>) d;
    }

    public interface Handler<T> {
        void c(b_2<T> provider);
    }
}
