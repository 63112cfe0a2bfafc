// Stand-in for the network queue's network (shrunk name e.b.b.m): performs a request and returns the response body.
package e.b.b;

public interface m {
    byte[] a(n<?> request) throws u;
}
