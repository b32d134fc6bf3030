// Stand-in for the networking library's response type: how a request's reply is parsed.
package b.b.b;

public enum h {
    JSON_ARRAY,
    JSON_OBJECT
}
