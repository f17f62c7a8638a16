package stubs.wear;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for a Wear OS watch and the part of Play services that links it to the phone (neither is
 * rebuilt). The Wearable API stand-in (com.google.android.gms.wearable) keeps here the listeners the
 * app adds. At most one watch node is connected at a time; every message the phone sends it is
 * recorded (node, path, bytes), and a message from the watch reaches the app's message listeners
 * on their looper, the main thread, as Play services delivers it.
 */
public final class WearHost {

    /** A message the phone sent to the watch. */
    public static final class Message {
        public final String nodeId;
        public final String path;
        public final byte[] data;

        Message(String nodeId, String path, byte[] data) {
            this.nodeId = nodeId;
            this.path = path;
            this.data = data;
        }

        public String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    private static volatile String watchId;
    private static final List<Message> received = new CopyOnWriteArrayList<>();
    private static final Map<ListenerHolder.ListenerKey<?>, ListenerHolder<?>> listeners = new ConcurrentHashMap<>();

    private WearHost() {
    }

    /** A new app process: no listener added, no watch connected, nothing received. */
    public static void reset() {
        watchId = null;
        received.clear();
        listeners.clear();
    }

    /** The watch with this node id connects to the phone (in place of any other). */
    public static void connect(String nodeId) {
        watchId = nodeId;
    }

    public static void disconnect() {
        watchId = null;
    }

    /** What the phone has sent to the watch, in order. */
    public static List<Message> received() {
        return new ArrayList<>(received);
    }

    /** The connected watch sends a message; each message listener gets it on its looper. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void send(String path, byte[] data) {
        String source = watchId;
        if (source == null) {
            throw new IllegalStateException("No watch is connected");
        }
        MessageEvent event = new MessageEvent() {
            public String getPath() {
                return path;
            }

            public byte[] getData() {
                return data;
            }

            public String getSourceNodeId() {
                return source;
            }
        };
        for (ListenerHolder holder : listeners.values()) {
            holder.notifyListener(new ListenerHolder.Notifier<Object>() {
                public void notifyListener(Object listener) {
                    // only a listener added to the MessageClient (one object may listen to all three clients)
                    if (holder.getListenerKey().equals(ListenerHolders.createListenerKey(listener, "MessageListener"))) {
                        ((MessageClient.OnMessageReceivedListener) listener).onMessageReceived(event);
                    }
                }

                public void onNotifyListenerFailed() {
                }
            });
        }
    }

    /** The Wearable API's connected nodes: the watch, while it is connected. */
    public static List<Node> connectedNodes() {
        String id = watchId;
        if (id == null) {
            return Collections.emptyList();
        }
        Node watch = () -> id;
        return Collections.singletonList(watch);
    }

    /** A message from the phone: recorded when it is for the connected watch, else it fails. */
    public static Task<Integer> toWatch(String nodeId, String path, byte[] data) {
        if (watchId == null || !watchId.equals(nodeId)) {
            return Tasks.forException(new IllegalStateException("Node " + nodeId + " is not connected"));
        }
        received.add(new Message(nodeId, path, data));
        return Tasks.forResult(received.size());
    }

    /** A listener the app added (at most one per key). */
    public static void listen(ListenerHolder<?> holder) {
        listeners.put(holder.getListenerKey(), holder);
    }

    /** Removes the listener with this key; true when there was one. */
    public static boolean unlisten(ListenerHolder.ListenerKey<?> key) {
        return listeners.remove(key) != null;
    }
}
