package websocket.frame;

import app.exceptions.CodedException;

import java.nio.ByteBuffer;

/**
 * Write side of a frame payload; implementations may reject bad payloads by throwing.
 */
public interface SettableFrame extends PayloadFrame {
    /**
     * Set the payload of a frame.
     *
     * @param payload the payload to use
     * @throws CodedException if the payload is invalid
     */
    public void setPayload(ByteBuffer payload) throws CodedException;
}
