/*
 * Implements the player interface as a blocking remote-call client over a protocol session. Each
 * method increments sequenceId, writes a call message named after itself with its arguments as a
 * struct, flushes the transport, and then reads the reply from the input session. A reply of
 * message type 3 becomes an application exception, and a reply whose sequence id differs from the
 * counter fails with code 4. In the reply struct, field 0 holds the return value and field 1 a
 * SimplePlayerException; other fields are passed to m1_2.j. Calls must not overlap, because each
 * reply is matched against the one shared counter.
 */
package player;

import androidx.datastore.preferences.protobuf.m1_2;
import androidx.datastore.preferences.protobuf.u_2;

import com.amazon.whisperlink.service.fling.media.SimplePlayerException;

import session.ProtocolSession;
import device.DeviceCallback;
import util.StringBuilderUtil;
import rpc.Client;
import rpc.ClientFactory;
import protocol.FieldDesc;
import protocol.MessageHeader;
import transport.Transport;

import org.apache.thrift.TApplicationException;

/**
 * There is no constructor of its own; Factory is the shown way to set both session fields, and
 * every method dereferences them, so they must be set before the first call.
 */
public final class SimplePlayerClient implements Client, SimplePlayer {
    /**
     * Session that replies are read from. Factory points it at the same object as outputProtocol,
     * so each reply is read back from the session its request went out on.
     */
    public ProtocolSession inputProtocol;
    /**
     * Session that requests are written to. Each method casts its transport to Transport and
     * flushes it before reading the reply, so the request leaves before the client blocks.
     */
    public ProtocolSession outputProtocol;
    /**
     * The last id sent. Each call pre-increments it and expects the reply to carry the same value.
     * The int wraps from Integer.MAX_VALUE to Integer.MIN_VALUE, and the reply is compared against
     * that wrapped value.
     */
    public int sequenceId;

    // SimplePlayer
    @Override
    public final void pause() {
        try {
            // Message type 1 marks a call. Because of the pre-increment, a fresh client sends id 1
            // on its first call, 2 on the next, and so on.
            MessageHeader header = new MessageHeader((byte) 1, ++sequenceId, "pause");

            ProtocolSession output = this.outputProtocol;
            output.writeMessageBegin(header);
            // pause takes no arguments, so the argument struct holds nothing but the field stop.
            output.writeStructBegin();
            output.writeFieldStop();
            output.writeStructEnd();
            output.writeMessageEnd();
            ((Transport) output.transport).flush();

            ProtocolSession input = this.inputProtocol;
            MessageHeader messageHeader = input.readMessageBegin();

            // A type 3 reply carries an application error instead of a result struct.
            // readMessageEnd runs before the throw so the message is fully consumed.
            if (messageHeader.type == 3) {
                TApplicationException error = TApplicationException.a(input);
                input.readMessageEnd();
                throw error;
            }

            // A reply meant for another call, for example id 1 arriving while sequenceId is 2,
            // fails with code 4 instead of being parsed as this call's reply.
            if (messageHeader.sequenceId != this.sequenceId) {
                throw new TApplicationException(4, "pause failed: out of sequence response");
            }

            input.readStructBegin();

            SimplePlayerException e = null;

            // Reads fields until the stop marker, type 0. Void calls declare no result field, so
            // only field 1 matters here.
            while (true) {
                FieldDesc fieldDesc = input.readFieldBegin();
                if (fieldDesc.type == 0) {
                    break;
                }

                // Any field other than id 1 goes to m1_2.j with its type. So does id 1 when its
                // type is not 12, the type the exception is read from.
                if (fieldDesc.id != 1) {
                    m1_2.j(input, fieldDesc.type);
                } else if (fieldDesc.type == 12) {
                    e = new SimplePlayerException();
                    e.a(input);
                } else {
                    m1_2.j(input, fieldDesc.type);
                }

                input.readFieldEnd();
            }

            input.readStructEnd();

            input.readMessageEnd();

            // The exception is thrown only after readStructEnd and readMessageEnd, so the whole
            // reply is consumed before the caller sees the error.
            if (e != null) {
                throw e;
            }
        } catch (Throwable thrown) {
            // Every throwable, including the TApplicationException and SimplePlayerException
            // thrown above, leaves the method unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final PlayerStatus getStatus() {
        try {
            // Same call framing as pause, with getStatus as the method name in the header.
            MessageHeader header = new MessageHeader((byte) 1, ++sequenceId, "getStatus");

            ProtocolSession output = this.outputProtocol;
            output.writeMessageBegin(header);
            output.writeStructBegin();
            output.writeFieldStop();
            output.writeStructEnd();
            output.writeMessageEnd();
            ((Transport) output.transport).flush();

            ProtocolSession input = this.inputProtocol;
            MessageHeader messageHeader = input.readMessageBegin();

            if (messageHeader.type == 3) {
                TApplicationException error = TApplicationException.a(input);
                input.readMessageEnd();
                throw error;
            }

            if (messageHeader.sequenceId != this.sequenceId) {
                throw new TApplicationException(4, "getStatus failed: out of sequence response");
            }

            input.readStructBegin();

            // Both slots start null; one reply may fill either of them, both, or neither.
            PlayerStatus e = null;
            SimplePlayerException e1 = null;

            while (true) {
                FieldDesc fieldDesc = input.readFieldBegin();

                byte b = fieldDesc.type;

                if (b == 0) {
                    break;
                }

                short id = fieldDesc.id;

                // Field 0 of type 12 is the PlayerStatus result, read through its own read method.
                // Field 1 of type 12 is the exception. Every other id, and any expected id with
                // the wrong type, goes to m1_2.j.
                if (id != 0) {
                    if (id != 1) {
                        m1_2.j(input, b);
                    } else if (b == 12) {
                        e1 = new SimplePlayerException();
                        e1.a(input);
                    } else {
                        m1_2.j(input, b);
                    }
                } else if (b == 12) {
                    PlayerStatus status = new PlayerStatus();
                    status.read(input);
                    e = status;
                } else {
                    m1_2.j(input, b);
                }

                input.readFieldEnd();
            }

            input.readStructEnd();

            input.readMessageEnd();

            // The result takes precedence: a reply carrying both fields returns the status and
            // drops the exception.
            if (e != null) {
                return e;
            }

            if (e1 != null) {
                throw e1;
            }

            // A reply with neither field, such as one holding only the stop marker, fails with
            // code 5 instead of returning null.
            throw new TApplicationException(5, "getStatus failed: unknown result");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final MediaInfo getMediaInfo() {
        try {
            MessageHeader header = new MessageHeader((byte) 1, ++sequenceId, "getMediaInfo");

            ProtocolSession output = this.outputProtocol;
            output.writeMessageBegin(header);
            output.writeStructBegin();
            output.writeFieldStop();
            output.writeStructEnd();
            output.writeMessageEnd();
            ((Transport) output.transport).flush();

            ProtocolSession input = this.inputProtocol;
            MessageHeader messageHeader = input.readMessageBegin();

            if (messageHeader.type == 3) {
                TApplicationException error = TApplicationException.a(input);
                input.readMessageEnd();
                throw error;
            }

            if (messageHeader.sequenceId != this.sequenceId) {
                throw new TApplicationException(4, "getMediaInfo failed: out of sequence response");
            }

            input.readStructBegin();

            MediaInfo e = null;
            SimplePlayerException e1 = null;

            while (true) {
                FieldDesc fieldDesc = input.readFieldBegin();

                byte b = fieldDesc.type;

                if (b == 0) {
                    break;
                }

                short id = fieldDesc.id;

                if (id != 0) {
                    if (id != 1) {
                        m1_2.j(input, b);
                    } else if (b == 12) {
                        e1 = new SimplePlayerException();
                        e1.a(input);
                    } else {
                        m1_2.j(input, b);
                    }
                } else if (b == 12) {
                    // The MediaInfo result is parsed inline: its struct is opened here, and its
                    // fields are read until the inner stop marker.
                    MediaInfo mediaInfo = new MediaInfo();

                    input.readStructBegin();

                    while (true) {
                        FieldDesc fieldDesc2 = input.readFieldBegin();

                        byte b2 = fieldDesc2.type;

                        // The inner struct is closed on its own stop marker. The outer
                        // readFieldEnd below then closes field 0 itself.
                        if (b2 == 0) {
                            input.readStructEnd();
                            break;
                        }

                        short id2 = fieldDesc2.id;

                        // Ids 1, 2 and 3 fill source, metadata and extra, each read as a string
                        // only when its type is 11. A field missing from the reply stays null,
                        // which equals and toString in MediaInfo both accept.
                        if (id2 != 1) {
                            if (id2 != 2) {
                                if (id2 != 3) {
                                    m1_2.j(input, b2);
                                } else if (b2 == 11) {
                                    mediaInfo.extra = input.readString();
                                } else {
                                    m1_2.j(input, b2);
                                }
                            } else if (b2 == 11) {
                                mediaInfo.metadata = input.readString();
                            } else {
                                m1_2.j(input, b2);
                            }
                        } else if (b2 == 11) {
                            mediaInfo.source = input.readString();
                        } else {
                            m1_2.j(input, b2);
                        }

                        input.readFieldEnd();
                    }

                    e = mediaInfo;
                } else {
                    m1_2.j(input, b);
                }

                input.readFieldEnd();
            }

            input.readStructEnd();

            input.readMessageEnd();

            // As in getStatus, a result that arrived is returned even if field 1 was sent as well.
            if (e != null) {
                return e;
            }

            if (e1 != null) {
                throw e1;
            }

            throw new TApplicationException(5, "getMediaInfo failed: unknown result");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void play() {
        try {
            // play sends an empty argument struct and expects at most a SimplePlayerException in
            // the reply, just like pause.
            MessageHeader header = new MessageHeader((byte) 1, ++sequenceId, "play");

            ProtocolSession output = this.outputProtocol;
            output.writeMessageBegin(header);
            output.writeStructBegin();
            output.writeFieldStop();
            output.writeStructEnd();
            output.writeMessageEnd();
            ((Transport) output.transport).flush();

            ProtocolSession input = this.inputProtocol;
            MessageHeader messageHeader = input.readMessageBegin();

            if (messageHeader.type == 3) {
                TApplicationException error = TApplicationException.a(input);
                input.readMessageEnd();
                throw error;
            }

            if (messageHeader.sequenceId != this.sequenceId) {
                throw new TApplicationException(4, "play failed: out of sequence response");
            }

            input.readStructBegin();

            SimplePlayerException e = null;

            while (true) {
                FieldDesc fieldDesc = input.readFieldBegin();
                if (fieldDesc.type == 0) {
                    break;
                }

                if (fieldDesc.id != 1) {
                    m1_2.j(input, fieldDesc.type);
                } else if (fieldDesc.type == 12) {
                    e = new SimplePlayerException();
                    e.a(input);
                } else {
                    m1_2.j(input, fieldDesc.type);
                }

                input.readFieldEnd();
            }

            input.readStructEnd();

            input.readMessageEnd();

            // A reply with no fields counts as success: the method returns normally while e stays
            // null.
            if (e != null) {
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long getPosition() {
        try {
            MessageHeader header = new MessageHeader((byte) 1, ++sequenceId, "getPosition");

            ProtocolSession output = this.outputProtocol;
            output.writeMessageBegin(header);
            output.writeStructBegin();
            output.writeFieldStop();
            output.writeStructEnd();
            output.writeMessageEnd();
            ((Transport) output.transport).flush();

            ProtocolSession input = this.inputProtocol;
            MessageHeader messageHeader = input.readMessageBegin();

            if (messageHeader.type == 3) {
                TApplicationException error = TApplicationException.a(input);
                input.readMessageEnd();
                throw error;
            }

            if (messageHeader.sequenceId != this.sequenceId) {
                throw new TApplicationException(4, "getPosition failed: out of sequence response");
            }

            // The flag records whether field 0 arrived, because 0 is a valid position and cannot
            // mark a missing result.
            long result = 0;
            boolean isResultSet = false;

            input.readStructBegin();

            SimplePlayerException e = null;

            while (true) {
                FieldDesc fieldDesc = input.readFieldBegin();

                byte b = fieldDesc.type;

                if (b == 0) {
                    break;
                }

                short id = fieldDesc.id;

                if (id != 0) {
                    if (id != 1) {
                        m1_2.j(input, b);
                    } else if (b == 12) {
                        e = new SimplePlayerException();
                        e.a(input);
                    } else {
                        m1_2.j(input, b);
                    }
                } else if (b == 10) {
                    // Field 0 is read as a 64-bit integer only when its type is 10. With any other
                    // type it goes to m1_2.j, and isResultSet stays false.
                    result = input.readI64();
                    isResultSet = true;
                } else {
                    m1_2.j(input, b);
                }

                input.readFieldEnd();
            }

            input.readStructEnd();

            input.readMessageEnd();

            // A result of 0 that actually arrived is returned. Only a reply without field 0
            // reaches the exception check or the code 5 error.
            if (isResultSet) {
                return result;
            }

            if (e != null) {
                throw e;
            }

            throw new TApplicationException(5, "getPosition failed: unknown result");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long getDuration() {
        try {
            // Mirrors getPosition, differing only in the method name used in the header and the
            // error messages.
            MessageHeader header = new MessageHeader((byte) 1, ++sequenceId, "getDuration");

            ProtocolSession output = this.outputProtocol;
            output.writeMessageBegin(header);
            output.writeStructBegin();
            output.writeFieldStop();
            output.writeStructEnd();
            output.writeMessageEnd();
            ((Transport) output.transport).flush();

            ProtocolSession input = this.inputProtocol;
            MessageHeader messageHeader = input.readMessageBegin();

            if (messageHeader.type == 3) {
                TApplicationException error = TApplicationException.a(input);
                input.readMessageEnd();
                throw error;
            }

            if (messageHeader.sequenceId != this.sequenceId) {
                throw new TApplicationException(4, "getDuration failed: out of sequence response");
            }

            long result = 0;
            boolean isResultSet = false;

            input.readStructBegin();

            SimplePlayerException e = null;

            while (true) {
                FieldDesc fieldDesc = input.readFieldBegin();

                byte b = fieldDesc.type;

                if (b == 0) {
                    break;
                }

                short id = fieldDesc.id;

                if (id != 0) {
                    if (id != 1) {
                        m1_2.j(input, b);
                    } else if (b == 12) {
                        e = new SimplePlayerException();
                        e.a(input);
                    } else {
                        m1_2.j(input, b);
                    }
                } else if (b == 10) {
                    result = input.readI64();
                    isResultSet = true;
                } else {
                    m1_2.j(input, b);
                }

                input.readFieldEnd();
            }

            input.readStructEnd();

            input.readMessageEnd();

            // The result takes precedence over field 1, so an exception sent alongside a duration
            // is ignored.
            if (isResultSet) {
                return result;
            }

            if (e != null) {
                throw e;
            }

            throw new TApplicationException(5, "getDuration failed: unknown result");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void seek(SeekMode mode, long position) {
        try {
            MessageHeader header = new MessageHeader((byte) 1, ++sequenceId, "seek");

            ProtocolSession output = this.outputProtocol;
            output.writeMessageBegin(header);
            output.writeStructBegin();
            // Field 1 carries mode.value as a 32-bit integer. mode must not be null: its value is
            // read after the message start and struct start are already written.
            output.writeFieldBegin(SeekFields.typeField);
            output.writeI32(mode.value);
            output.writeFieldEnd();
            // Field 2 carries position unchanged as a 64-bit integer; the client makes no range
            // check, so a negative value is sent as given.
            output.writeFieldBegin(SeekFields.positionField);
            output.writeI64(position);
            output.writeFieldEnd();
            // The stop marker follows the last argument so the receiver can tell where the
            // argument struct ends.
            output.writeFieldStop();
            output.writeStructEnd();
            output.writeMessageEnd();
            ((Transport) output.transport).flush();

            ProtocolSession input = this.inputProtocol;
            MessageHeader messageHeader = input.readMessageBegin();

            if (messageHeader.type == 3) {
                TApplicationException error = TApplicationException.a(input);
                input.readMessageEnd();
                throw error;
            }

            if (messageHeader.sequenceId != this.sequenceId) {
                throw new TApplicationException(4, "seek failed: out of sequence response");
            }

            input.readStructBegin();

            SimplePlayerException e = null;

            while (true) {
                FieldDesc fieldDesc = input.readFieldBegin();
                if (fieldDesc.type == 0) {
                    break;
                }

                if (fieldDesc.id != 1) {
                    m1_2.j(input, fieldDesc.type);
                } else if (fieldDesc.type == 12) {
                    e = new SimplePlayerException();
                    e.a(input);
                } else {
                    m1_2.j(input, fieldDesc.type);
                }

                input.readFieldEnd();
            }

            input.readStructEnd();

            input.readMessageEnd();

            if (e != null) {
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void addStatusCallback(DeviceCallback deviceCallback) {
        try {
            MessageHeader header = new MessageHeader((byte) 1, ++sequenceId, "addStatusCallback");

            ProtocolSession output = this.outputProtocol;
            output.writeMessageBegin(header);
            output.writeStructBegin();

            // A null callback is not an error: field 1 is left out, and the call still goes out
            // with an empty argument struct.
            if (deviceCallback != null) {
                output.writeFieldBegin(AddCallbackField.callbackField);
                // The callback writes itself onto the output session between the field begin and
                // the field end.
                deviceCallback.write(output);
                output.writeFieldEnd();
            }

            // The no-argument calls write the field stop, struct end and message end inline; this
            // method instead calls StringBuilderUtil.writeStructTrailer, and it does so before the
            // flush.
            StringBuilderUtil.writeStructTrailer(output);

            ((Transport) output.transport).flush();

            ProtocolSession input = this.inputProtocol;
            MessageHeader messageHeader = input.readMessageBegin();

            if (messageHeader.type == 3) {
                TApplicationException error = TApplicationException.a(input);
                input.readMessageEnd();
                throw error;
            }

            if (messageHeader.sequenceId != this.sequenceId) {
                throw new TApplicationException(4, "addStatusCallback failed: out of sequence response");
            }

            input.readStructBegin();

            // No result or exception field is expected here. Every reply field, whatever its id,
            // goes to m1_2.j, so only a type 3 reply or a sequence mismatch can make this call
            // fail.
            while (true) {
                byte b = input.readFieldBegin().type;
                if (b == 0) {
                    break;
                }
                m1_2.j(input, b);
                input.readFieldEnd();
            }

            input.readStructEnd();

            input.readMessageEnd();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void removeStatusCallback(DeviceCallback deviceCallback) {
        try {
            // Same shape as addStatusCallback under its own method name. Its field descriptor
            // comes from RemoveCallbackField, which matches AddCallbackField in type and id.
            MessageHeader header = new MessageHeader((byte) 1, ++sequenceId, "removeStatusCallback");

            ProtocolSession output = this.outputProtocol;
            output.writeMessageBegin(header);
            output.writeStructBegin();

            if (deviceCallback != null) {
                output.writeFieldBegin(RemoveCallbackField.callbackField);
                deviceCallback.write(output);
                output.writeFieldEnd();
            }

            StringBuilderUtil.writeStructTrailer(output);

            ((Transport) output.transport).flush();

            ProtocolSession input = this.inputProtocol;
            MessageHeader messageHeader = input.readMessageBegin();

            if (messageHeader.type == 3) {
                TApplicationException error = TApplicationException.a(input);
                input.readMessageEnd();
                throw error;
            }

            if (messageHeader.sequenceId != this.sequenceId) {
                throw new TApplicationException(4, "removeStatusCallback failed: out of sequence response");
            }

            input.readStructBegin();

            // As in addStatusCallback, the reply is drained field by field, and nothing from it is
            // returned or thrown.
            while (true) {
                byte b = input.readFieldBegin().type;
                if (b == 0) {
                    break;
                }
                m1_2.j(input, b);
                input.readFieldEnd();
            }

            input.readStructEnd();

            input.readMessageEnd();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void setMediaSource(String source, String metadata, boolean preload, boolean loop, String extra) {
        try {
            MessageHeader header = new MessageHeader((byte) 1, ++sequenceId, "setMediaSource");

            ProtocolSession output = this.outputProtocol;
            output.writeMessageBegin(header);
            output.writeStructBegin();

            // Each string argument is written only when it is non-null, so a null source, metadata
            // or extra is left out of the message instead of being sent empty.
            if (source != null) {
                u_2.j(output, MediaSourceFields.sourceField, source);
            }

            if (metadata != null) {
                u_2.j(output, MediaSourceFields.metadataField, metadata);
            }

            // preload and loop are primitives, so both are always written, as fields 3 and 4
            // through writeBool.
            output.writeFieldBegin(MediaSourceFields.preloadField);
            output.writeBool(preload);
            output.writeFieldEnd();

            output.writeFieldBegin(MediaSourceFields.loopField);
            output.writeBool(loop);
            output.writeFieldEnd();

            // Fields go out in id order 1 to 5: source, metadata, preload, loop, extra. For
            // example, setMediaSource(null, "m", true, false, null) writes only fields 2, 3 and 4.
            if (extra != null) {
                u_2.j(output, MediaSourceFields.extraField, extra);
            }

            StringBuilderUtil.writeStructTrailer(output);

            ((Transport) output.transport).flush();

            ProtocolSession input = this.inputProtocol;
            MessageHeader messageHeader = input.readMessageBegin();

            if (messageHeader.type == 3) {
                TApplicationException error = TApplicationException.a(input);
                input.readMessageEnd();
                throw error;
            }

            if (messageHeader.sequenceId != this.sequenceId) {
                throw new TApplicationException(4, "setMediaSource failed: out of sequence response");
            }

            input.readStructBegin();

            SimplePlayerException e = null;

            while (true) {
                FieldDesc fieldDesc = input.readFieldBegin();
                if (fieldDesc.type == 0) {
                    break;
                }

                if (fieldDesc.id != 1) {
                    m1_2.j(input, fieldDesc.type);
                } else if (fieldDesc.type == 12) {
                    e = new SimplePlayerException();
                    e.a(input);
                } else {
                    m1_2.j(input, fieldDesc.type);
                }

                input.readFieldEnd();
            }

            input.readStructEnd();

            input.readMessageEnd();

            // A SimplePlayerException in field 1 is the only failure the reply body itself can
            // report for this call.
            if (e != null) {
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void stop() {
        try {
            // stop uses the same no-argument framing and reply handling as pause and play.
            MessageHeader header = new MessageHeader((byte) 1, ++sequenceId, "stop");

            ProtocolSession output = this.outputProtocol;
            output.writeMessageBegin(header);
            output.writeStructBegin();
            output.writeFieldStop();
            output.writeStructEnd();
            output.writeMessageEnd();
            ((Transport) output.transport).flush();

            ProtocolSession input = this.inputProtocol;
            MessageHeader messageHeader = input.readMessageBegin();

            if (messageHeader.type == 3) {
                TApplicationException error = TApplicationException.a(input);
                input.readMessageEnd();
                throw error;
            }

            if (messageHeader.sequenceId != this.sequenceId) {
                throw new TApplicationException(4, "stop failed: out of sequence response");
            }

            input.readStructBegin();

            SimplePlayerException e = null;

            while (true) {
                FieldDesc fieldDesc = input.readFieldBegin();
                if (fieldDesc.type == 0) {
                    break;
                }

                if (fieldDesc.id != 1) {
                    m1_2.j(input, fieldDesc.type);
                } else if (fieldDesc.type == 12) {
                    e = new SimplePlayerException();
                    e.a(input);
                } else {
                    m1_2.j(input, fieldDesc.type);
                }

                input.readFieldEnd();
            }

            input.readStructEnd();

            input.readMessageEnd();

            if (e != null) {
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the unchecked cast lets the
        // original throwable be thrown without being wrapped. The RuntimeException return type
        // only lets callers write throw sneakyThrow(...); nothing is ever returned.
        throw (T) thrown;
    }

    /**
     * Builds a client that reads and writes on the one session it is given. sequenceId starts at
     * 0, so the first call sends id 1.
     */
    public static final class Factory implements ClientFactory {
        @Override
        public final Client create(ProtocolSession protocol) {
            SimplePlayerClient client = new SimplePlayerClient();
            // Both fields share the session, so each request and its reply pass through the same
            // object and must alternate, as every method here does.
            client.inputProtocol = protocol;
            client.outputProtocol = protocol;
            return client;
        }
    }
}
