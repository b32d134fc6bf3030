// Stand-in for the networking library's request priority; requests here run in arrival order.
package b.b.b;

public enum f {
    IMMEDIATE
}
