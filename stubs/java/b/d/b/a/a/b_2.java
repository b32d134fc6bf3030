// Stand-in for the first ad network's ad listener: d() loaded, a() closed, a(int) failed.
package b.d.b.a.a;

public abstract class b_2 {
    public void d() {
    }

    public void a() {
    }

    public void a(int errorCode) {
    }
}
