package websocket.frame;

import java.nio.ByteBuffer;

/**
 * Read side of a frame's payload, shared by readable and settable frames.
 */
public interface PayloadFrame {
    /**
     * Retrieve the payload of this frame.
     *
     * @return the payload.
     */
    public ByteBuffer getPayload();
}
