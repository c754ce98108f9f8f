/*
 * Validates and captures an HTTP response's status line for HeaderTransport.readString, reading
 * through its CR LF and leaving the remaining header lines to readHeaderBytes.
 */
package app.transport;

import com.amazon.whisperlink.transport.TWPProtocolException;

import java.io.ByteArrayOutputStream;

import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.transport.TTransportException;

import transport.Transport;

public final class HttpResponseTransport extends HeaderTransport {
    public HttpResponseTransport(Transport transport) {
        super(transport);
    }

    @Override
    public int readHeader(ByteArrayOutputStream stream) throws TProtocolException, TTransportException {
        Transport transport = (Transport) this.transport;
        byte[] buffer = this.buffer;
        transport.readBytes(1, buffer);
        // 72 is ASCII 'H'; the 8 bytes after it are copied without being checked.
        if (buffer[0] != 72) {
            StringBuilder message = new StringBuilder();
            message.append("Response header must start with HTTP");
            throw new TWPProtocolException(buffer[0], message.toString());
        } else {
            stream.write(buffer, 0, 1);
            transport.readBytes(8, buffer);
            stream.write(buffer, 0, 8);
            int state = 0;
            int count = 0;

            // Reads the status line up to its CR LF.
            while (true) {
                ++count;
                // At most 8191 bytes are read after the first 9 before the line is rejected as too
                // long.
                if (count >= 8192) {
                    throw new TProtocolException("Response header text too long");
                }

                transport.readBytes(1, buffer);
                stream.write(buffer, 0, 1);
                if (state != 0) {
                    if (state != 1) {
                        throw new TProtocolException("Unknown state reading header.");
                    }

                    if (buffer[0] == 10) {
                        // Returns 2, meaning CR LF is already matched; for "HTTP/1.1 200 OK"
                        // followed by CR LF CR LF, readHeaderBytes then needs only the final CR
                        // LF.
                        return 2;
                    }

                    // A CR that is not followed by LF restarts the search, and a second CR also
                    // resets the state to 0.
                    state = 0;
                } else if (buffer[0] == 13) {
                    state = 1;
                }
            }
        }
    }
}
