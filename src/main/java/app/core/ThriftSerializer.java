/*
 * Converts a list of service descriptions to and from bytes with Thrift, using one shared
 * serializer and one shared deserializer. Each direction holds its own static lock for the whole
 * call, because the shared objects, including the encoder's reused output buffer, must not be used
 * by two threads at once. Encoding and decoding can still run in parallel with each other.
 */
package app.core;

import codec.Deserializer;
import codec.Serializer;
import protocol.WireProtocol;
import service.DescriptionList;
import device.ServiceDescription;
import transport.StreamTransport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.thrift.TException;

public final class ThriftSerializer {

    public static final ReentrantLock encodeLock = new ReentrantLock();
    public static final ReentrantLock decodeLock = new ReentrantLock();

    public static final Serializer encoder = new Serializer(new WireProtocol.Factory());
    public static final Deserializer decoder = new Deserializer(new WireProtocol.Factory());

    /**
     * 将内容反序列化
     *
     * @param data 序列化内容
     *
     * @return 服务描述
     */
    public static List<ServiceDescription> deserialize(byte[] data) throws IOException, TException {
        DescriptionList services = new DescriptionList();
        ReentrantLock lock = decodeLock;
        lock.lock();
        try {
            Deserializer decoder = ThriftSerializer.decoder;
            ByteArrayInputStream memBuf = new ByteArrayInputStream(data);
            // The transport gets only an input stream and reads directly from the byte array; no
            // output side is needed.
            StreamTransport physics = new StreamTransport(0);
            physics.outputStream = null;
            physics.inputStream = memBuf;
            services.read(decoder.protocolFactory.getProtocol(physics));
        } finally {
            lock.unlock();
        }
        // Returned after the lock is released, since the list belongs to this call's own
        // DescriptionList.
        return services.descriptions;
    }

    /**
     * 将服务描述序列化
     */
    public static byte[] serialize(List<ServiceDescription> descriptions) throws TException {

        ReentrantLock lock = encodeLock;
        lock.lock();
        try {
            DescriptionList descriptionList = new DescriptionList();
            descriptionList.descriptions = descriptions;
            Serializer encoder = ThriftSerializer.encoder;
            // The encoder's buffer is shared across calls, so it is reset first; without that,
            // earlier results would precede the new output.
            ByteArrayOutputStream data = encoder.buffer;
            data.reset();
            descriptionList.write(encoder.protocol);
            // toByteArray copies the buffer, so the returned bytes stay valid after the next call
            // resets it.
            return data.toByteArray();
        } finally {
            lock.unlock();
        }
    }
}
