// Stand-in for Firebase components' Provider (an SDK interface, here under the name
// PairingRunnable's merged copy of OptionalProvider.set uses): hands out one value.
package nb;

public interface b_2<T> {
    T get();
}
