// Stand-in for the first ad network's banner size.
package b.d.b.a.a;

public class e {
    public static final e g = new e(320, 50);

    public final int width;
    public final int height;

    public e(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
