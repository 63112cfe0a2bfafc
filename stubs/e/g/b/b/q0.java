// Stand-in for ExoPlayer's Player interface (shrunk name e.g.b.b.q0), holding its event listener interface a.
package e.g.b.b;

public interface q0 {
    interface a {
        void g(int playbackSuppressionReason);

        void y(int repeatMode);

        void F(e.g.b.b.i1.c0 trackGroups, e.g.b.b.k1.h_2 trackSelections);

        void a();

        void e(int reason);

        void f(boolean shuffle);

        void I(n0 parameters);

        void K(boolean playing);

        void k(a0 error);

        void m(x0 timeline, int reason);

        void r(boolean loading);

        void x(x0 timeline, Object manifest, int reason);

        void u(boolean playWhenReady, int playbackState);
    }
}
