// Stand-in for the network queue's error (shrunk name e.b.b.u): an HTTP, I/O or parse failure of a request.
package e.b.b;

public class u extends Exception {
    public u(String message) {
        super(message);
    }

    public u(Throwable cause) {
        super(cause);
    }
}
