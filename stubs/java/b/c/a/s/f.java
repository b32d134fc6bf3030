// Stand-in for the image loader's request options: b(id) sets the drawable shown when loading fails.
package b.c.a.s;

public class f {
    public int errorResId;

    public f b(int errorResId) {
        this.errorResId = errorResId;
        return this;
    }
}
