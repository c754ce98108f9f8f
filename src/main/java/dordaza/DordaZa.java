/*
 * In-process Thrift transport that joins two endpoints with piped streams. An instance built with
 * serverSide true, on open(), builds a peer, cross-wires the two pipe pairs and enqueues the peer
 * on the MemoryServerTransport registered under the same service id in the shared MemoryStore;
 * accept() there then opens the peer. Reads and writes run on a two-thread pool so each call is
 * bounded by timeoutMs, and close() flushes, closes the streams and shuts the pool down.
 */
package dordaza;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.thrift.transport.TTransportException;

import app.core.Log2;
import store.MemoryStore;
import transport.StreamHolder;

public final class DordaZa
extends StreamHolder {
    public final MemoryStore registry;
    public int timeoutMs;
    public final String serviceId;
    /**
     * True makes open() create and enqueue a peer; the peer is built with false, so its own open()
     * only sets the flag.
     */
    public boolean serverSide = true;
    /**
     * Volatile so a change made by one thread is seen by the others.
     */
    public volatile boolean open = false;
    /**
     * Two threads let one read and one write run at the same time.
     */
    public final ExecutorService executor;

    public DordaZa(MemoryStore registry, String serviceId, int timeoutMs, boolean serverSide) {
        this.registry = registry;
        // Only the output end exists at first; the input end is made in open(), on this side for
        // both ends of the pair.
        this.output = new PipedOutputStream();
        this.timeoutMs = timeoutMs;
        this.serviceId = serviceId;
        this.serverSide = serverSide;
        this.executor = Executors.newFixedThreadPool(2);
    }

    @Override
    public final void close() {
        // Closing an unopened or already closed transport does nothing.
        if (!this.open) {
            return;
        }
        try {
            // A flush failure is only logged, and the close goes on.
            this.flush();
        }
        catch (TTransportException tTransportException) {
            Log2.debug("TWpDordaZa", "Error when flushing", null);
        }
        super.close();
        this.open = false;
        // shutdown() lets a running task finish but accepts no new ones.
        this.executor.shutdown();
    }

    @Override
    public final boolean isOpen() {
        return this.open;
    }

    @Override
    public final void open() {
        try {
            if (!this.open) {
                // open is set only after pairing succeeds, so a repeated open() retries a
                // failed pairing.
                if (this.serverSide) {
                    MemoryStore memoryStore = this.registry;
                    String string = this.serviceId;
                    // The peer shares registry, id and timeout; accept() later replaces its
                    // timeout with the server's.
                    DordaZa dordaZa = new DordaZa(this.registry, this.serviceId, this.timeoutMs, false);
                    try {
                        // Each side reads from the other's output: the peer reads what this
                        // writes, and this reads what the peer writes.
                        dordaZa.input = new PipedInputStream((PipedOutputStream)this.output);
                        this.input = new PipedInputStream((PipedOutputStream)dordaZa.output);
                    }
                    catch (IOException iOException) {
                        throw new TTransportException(0, "Error paring transport streams", iOException);
                    }
                    // Locks the store so the server cannot be removed between the lookup and the
                    // enqueue.
                    synchronized (memoryStore) {
                        if (string == null) {
                            throw new TTransportException(0, "Invalid input when adding incoming connection");
                        }
                        // The peer was built with this same id, so the two always match here.
                        if (!string.equals(dordaZa.serviceId)) {
                            throw new TTransportException(0, "Service ID's don't match when adding incoming connection");
                        }
                        // No server has called listen() for this id, or it has since closed.
                        if (!((Map)memoryStore.entries).containsKey(string)) {
                            throw new TTransportException(1, "Server socket is not running");
                        }
                        ((MemoryServerTransport)((Map)memoryStore.entries).get(string)).enqueue(dordaZa);
                    }
                }
                this.open = true;
            }
        }
        catch (Throwable throwable) {
            // A fresh output end lets a repeated open() wire new pipes.
            this.output = new PipedOutputStream();
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws TTransportException {
        if (!this.open) {
            throw new TTransportException(1, "Transport is not open");
        }
        Future future = null;
        try {
            Callable callable = new Callable(){

                @Override
                public final Object call() throws IOException {
                    return DordaZa.this.input.read(buffer, offset, length);
                }
            };
            // Waits at most timeoutMs. On timeout the read task is cancelled.
            future = this.executor.submit(callable);
            // Returns the byte count from the pipe, or -1 at end of stream; with the factory's
            // three-hour default a read may wait that long.
            return (Integer)future.get(this.timeoutMs, TimeUnit.MILLISECONDS);
        }
        catch (InterruptedException interruptedException) {
            throw new TTransportException(0, "Interrupted when reading", interruptedException);
        }
        catch (ExecutionException executionException) {
            // IOExceptions thrown by the pipe arrive here wrapped.
            throw new TTransportException(0, "Execution exception when reading", executionException);
        }
        catch (TimeoutException timeoutException) {
            // cancel(true) interrupts the pool thread still blocked in the pipe call.
            future.cancel(true);
            throw new TTransportException(3, "Timed out when reading", timeoutException);
        }
        catch (Exception exception) {
            throw new TTransportException(4, "Exception when reading", exception);
        }
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws TTransportException {
        if (!this.open) {
            throw new TTransportException(1, "Transport is not open");
        }
        Future future = null;
        try {
            Callable callable = new Callable(){

                @Override
                public final Object call() throws IOException {
                    // The return value is a placeholder; only completion within the timeout
                    // matters.
                    DordaZa.this.output.write(buffer, offset, length);
                    return 0;
                }
            };
            future = this.executor.submit(callable);
            // A pipe write blocks while the pipe buffer is full, so a peer that never reads makes
            // this time out.
            future.get(this.timeoutMs, TimeUnit.MILLISECONDS);
        }
        catch (InterruptedException interruptedException) {
            throw new TTransportException(0, "Interrupted when writing", interruptedException);
        }
        catch (ExecutionException executionException) {
            throw new TTransportException(0, "Execution exception when writing", executionException);
        }
        catch (TimeoutException timeoutException) {
            future.cancel(true);
            throw new TTransportException(3, "Timed out when writing", timeoutException);
        }
        catch (Exception exception) {
            throw new TTransportException(4, "Exception when writing", exception);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
