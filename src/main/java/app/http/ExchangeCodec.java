/*
 * Defines the steps of one HTTP exchange over a Connection: writing request headers and a body
 * sink, flushing and finishing the request, reading response headers, body source and trailers,
 * and cancelling.
 */
package app.http;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import okio.Sink;
import okio.Source;

public interface ExchangeCodec {
    Connection connection();

    Sink createRequestBody(Request request, long contentLength);

    void writeRequestHeaders(Request request);

    void flushRequest();

    void finishRequest();

    Response.Builder readResponseHeaders(boolean expectContinue);

    long reportedContentLength(Response response);

    Source openResponseBodySource(Response response);

    Headers trailers();

    void cancel();
}
