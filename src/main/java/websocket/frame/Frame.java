/*
 * Marker interface that adds nothing to PayloadFrame; CloseFrame implements it.
 */
package websocket.frame;

public interface Frame extends PayloadFrame {

}
