// Stand-in for the networking library's error: field b tells what went wrong.
package b.b.d;

public class a_2 extends Exception {
    public final String b;

    public a_2(String detail) {
        super(detail);
        this.b = detail;
    }
}
