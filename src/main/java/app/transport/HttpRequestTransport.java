/*
 * Validates and captures the request line of an HTTP request for HeaderTransport.readString: the
 * method, the URI and the 8 bytes that follow them.
 */
package app.transport;

import com.amazon.whisperlink.exception.WPTException;
import com.amazon.whisperlink.transport.TWPProtocolException;

import java.io.ByteArrayOutputStream;

import org.apache.thrift.transport.TTransportException;

import transport.Transport;

public final class HttpRequestTransport extends HeaderTransport {
    public HttpRequestTransport(Transport transport) {
        super(transport);
    }

    @Override
    public int readHeader(ByteArrayOutputStream stream) throws TWPProtocolException, TTransportException {
        Transport transport = (Transport) this.transport;
        byte[] buffer = this.buffer;
        transport.readBytes(1, buffer);
        byte value = buffer[0];
        // 80 and 71 are ASCII 'P' and 'G'; only the first byte is checked, so any method starting
        // with those letters passes.
        if (value != 80 && value != 71) {
            StringBuilder message = new StringBuilder();
            message.append("HTTP request must start with POST or GET");
            throw new TWPProtocolException(buffer[0], message.toString());
        } else {
            stream.write(buffer, 0, 1);
            value = 0;
            int count = 0;

            // Method and URI end at the second space.
            while (value != 2) {
                transport.readBytes(1, buffer);
                if (buffer[0] == 32) {
                    ++value;
                }

                stream.write(buffer, 0, 1);
                ++count;
                // Fails once 265 bytes have followed the first letter, even if the last of them is
                // the second space.
                if (count > 264) {
                    throw new WPTException(414, "URI too long when reading HTTP header");
                }
            }

            transport.readBytes(8, buffer);
            stream.write(buffer, 0, 8);
            // State 0: the request line's CR LF has not been read yet, so readHeaderBytes must see
            // it before the blank line.
            return 0;
        }
    }
}
