/*
 * Tests two HTTP pieces in isolation: which method names permitsRequestBody refuses, and how
 * RealResponseBody reads its source and parses its content type.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class HttpPiecesTest {

    @Test
    public void onlyGetAndHeadGoWithoutBody() {
        // Only GET and HEAD are expected to refuse a body; POST accepts one.
        assertFalse(HttpMethodKt.permitsRequestBody("GET"));
        assertFalse(HttpMethodKt.permitsRequestBody("HEAD"));
        assertTrue(HttpMethodKt.permitsRequestBody("POST"));
    }

    @Test
    public void responseBodyGivesNoContentTypeForABadOrMissingOneAndReadsItsSource() throws Exception {
        // string() reads the five bytes from the buffer and decodes them with the charset from the
        // content type.
        assertEquals("hello", new RealResponseBody("text/plain; charset=utf-8", 5, new Buffer().writeUtf8("hello")).string());
        // Both an unparseable type and null give a null contentType rather than an exception.
        assertNull(new RealResponseBody("not a type", -1, new Buffer()).contentType());
        assertNull(new RealResponseBody(null, -1, new Buffer()).contentType());
    }
}
