// Stand-in for the network queue's cache (shrunk name e.b.b.l): response bodies by cache key.
package e.b.b;

public interface l {
    byte[] a(String key);

    void b(String key, byte[] data);
}
