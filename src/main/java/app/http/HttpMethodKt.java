package app.http;

public final class HttpMethodKt {
    // Only GET and HEAD requests are sent without a body.
    public static final boolean permitsRequestBody(String method) {
        // The comparison is case-sensitive, so "get" permits a body; a null method throws
        // NullPointerException.
        return !method.equals("GET") && !method.equals("HEAD");
    }
}
