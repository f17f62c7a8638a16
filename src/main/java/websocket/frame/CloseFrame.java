package websocket.frame;

import app.exceptions.ArgumentCodedException;
import app.exceptions.CodedException;

import kotlin.text.StringsKt;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Close frame: the payload is an optional two-byte big-endian close code followed by a UTF-8
 * reason.
 */
public final class CloseFrame extends FrameBase implements Frame {
    /**
     * Returned instead of the stored payload whenever the code is 1005, so no bytes are sent.
     */
    public static final ByteBuffer EMPTY_PAYLOAD = ByteBuffer.allocate(0);
    public int closeCode;
    public String reason;

    public CloseFrame() {
        super(6);
        fin = true;
        closeCode = 1005;
        reason = "";
    }

    /**
     * Creates a close frame with close code 1000 and an empty reason.
     * The argument is not used.
     *
     * @param closecode not used
     * @throws CodedException if the close frame cannot be built
     */
    public CloseFrame(int closecode) throws CodedException {
        super(6);
        fin = true;
        setCloseReason("", 1000);
    }

    /**
     * Creates a closing handshake.
     *
     * @param reason    the reason for closing
     * @param closecode the closecode of the frame
     * @throws CodedException if the {@code closecode} is not valid
     */
    public CloseFrame(String reason, int closecode) throws CodedException {
        super(6);
        fin = true;
        setCloseReason(reason, closecode);
    }

    @Override
    public final void setPayload(ByteBuffer payload) throws CodedException {
        this.payload = payload;

        // 1005 means no code is present; it stays when the payload has fewer than two bytes.
        closeCode = 1005;
        ((Buffer) payload).mark();
        if (payload.remaining() >= 2) {
            // Widens the unsigned 16-bit code to an int by putting the short in the low two bytes
            // of a zeroed 4-byte buffer, so 0xFFFF reads as 65535, not -1.
            ByteBuffer buf = ByteBuffer.allocate(4);
            ((Buffer) buf).position(2);
            buf.putShort(payload.getShort());
            ((Buffer) buf).position(0);
            closeCode = buf.getInt();

            // Codes 1004, 1005, 1006 and 1015 are rejected, as is anything outside 1000..4999; for
            // example, 999 or 5000 throws.
            if (closeCode == 1006 || closeCode == 1015 || closeCode == 1005 || closeCode > 4999 || closeCode < 1000 || closeCode == 1004) {
                throw new ArgumentCodedException("closecode must not be sent over the wire: " + closeCode, 0);
            }
        }
        ((Buffer) payload).reset();
        // Reset goes back to the marked start. A payload under two bytes is read whole as the
        // reason under code 1005.
        if (closeCode == 1005) {
            reason = StringsKt.decodeToString(this.payload);
        } else {
            // Skips the two code bytes only while reading the reason. The finally puts the
            // position back, so getPayload still returns code plus reason.
            int mark = this.payload.position();
            try {
                ((Buffer) this.payload).position(this.payload.position() + 2);
                reason = StringsKt.decodeToString(this.payload);
            } catch (IllegalArgumentException e) {
                throw new ArgumentCodedException(e);
            } finally {
                ((Buffer) this.payload).position(mark);
            }
        }
    }

    @Override
    public final ByteBuffer getPayload() {
        return closeCode == 1005 ? EMPTY_PAYLOAD : payload;
    }

    /**
     * Builds the payload from a close code and a reason.
     * Close code 1015 is replaced by 1005 and its reason is dropped;
     * close code 1005 carries no payload.
     *
     * @param reason    the reason for closing
     * @param closecode the closecode of the frame
     * @throws CodedException if close code 1005 comes with a non-empty reason
     */
    public final void setCloseReason(String reason,
                                     int closecode) throws CodedException {
        if (reason == null) {
            reason = "";
        }

        // 1015 cannot be sent, so it becomes 1005 ("no code"), which also drops the reason.
        if (closecode == 1015) {
            closecode = 1005;
            reason = "";
        }
        if (closecode == 1005) {
            if (reason.length() > 0) {
                throw new CodedException("A close frame must have a closecode if it has a reason", 1002);
            }
            closeCode = 1005;
            this.reason = reason;
            return;
        }
        // Writes the code as a 4-byte int and skips its first two bytes, keeping the low 16 bits;
        // for example, 1000 yields 0x03 0xE8.
        byte[] by = StringsKt.encodeToByteArray(reason);
        ByteBuffer buf = ByteBuffer.allocate(4);
        buf.putInt(closecode);
        ((Buffer) buf).position(2);
        ByteBuffer pay = ByteBuffer.allocate(by.length + 2);
        pay.put(buf);
        pay.put(by);
        ((Buffer) pay).rewind();
        setPayload(pay);
    }

    @Override
    public final String toString() {
        return super.toString() + "code: " + closeCode;
    }
}
