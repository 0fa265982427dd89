/*
 * Response body that serves a body source already opened elsewhere, together with the raw content
 * type string and length it was built with. No reading or buffering happens here; each accessor
 * returns or parses a stored field.
 */
package app.http;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class RealResponseBody extends ResponseBody {
    public final String contentTypeValue;
    public final long contentLength;
    public final BufferedSource bodySource;

    public RealResponseBody(String contentTypeValue, long contentLength, BufferedSource source) {
        super();
        this.contentTypeValue = contentTypeValue;
        this.contentLength = contentLength;
        this.bodySource = source;
    }

    @Override
    public long contentLength() {
        return this.contentLength;
    }

    @Override
    public MediaType contentType() {
        // The header text is parsed on every call; a missing value gives null, and MediaType.parse
        // also gives null for text it cannot parse.
        String value = this.contentTypeValue;
        return value != null ? MediaType.parse(value) : null;
    }

    @Override
    public BufferedSource source() {
        return this.bodySource;
    }
}
