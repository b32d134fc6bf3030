// Stand-in for the task library's success listener.
package b.d.b.a.m;

public interface a_2 {
    void a(Object result);
}
