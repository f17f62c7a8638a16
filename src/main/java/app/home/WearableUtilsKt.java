/*
 * Static helpers for wearable messaging from the home activity, all reading paths and state
 * through homeActivity.getViewModel(). sendPayloadToNodes blocks on Google Play services tasks,
 * messaging connected nodes in turn and polling for an acknowledgement. registerWearableListeners
 * removes the activity's data, message and capability listener registrations.
 * sendMessageToWearable replies without blocking to the node behind the last received message. The
 * acknowledgement and last-message fields are only read here, so other code must fill them in.
 */
package app.home;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;
import com.selrenix.precisionpro.presentation.home.HomeActivity;

import app.callbacks2.MultiActionCompleteListener;
import app.clubs.LazyUtils;
import logging.Logger2;

import java.util.HashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public abstract class WearableUtilsKt {
    /**
     * Returns {sent, acknowledged}. Tasks.await blocks the calling thread and throws
     * IllegalStateException on the main thread, which the outer catch turns into {false, false},
     * so call this from a background thread.
     */
    public static final boolean[] sendPayloadToNodes(HomeActivity homeActivity, Context context) {
        HashSet nodeIds = new HashSet();
        boolean[] results = {false, false};
        Task nodesTask = Wearable.getNodeClient(context).getConnectedNodes();
        try {
            // An empty node list skips the loop and returns {false, false}.
            List list = (List) Tasks.await(nodesTask);
            Logger2.log();
            for (Node node : (List<Node>) list) {
                Logger2.log();
                nodeIds.add(node.getId());
                try {
                    String nodeId = node.getId();
                    byte[] bytes = homeActivity.getViewModel().appOpenPath.getBytes(Charsets.UTF_8);
                    Task sendTask = Wearable.getMessageClient(context).sendMessage(nodeId, homeActivity.getViewModel().payloadPath, bytes);
                    try {
                        Tasks.await(sendTask);
                        Logger2.log();
                        // Set once any send completes and never reset, so it stays true even if
                        // later nodes fail.
                        results[0] = true;
                        // Wait with growing delays for the acknowledgement from the watch
                        if (!Intrinsics.areEqual(homeActivity.getViewModel().lastAckPayload, homeActivity.getViewModel().appOpenAckPath)) {
                            Thread.sleep(100L);
                            Logger2.log();
                        }
                        // Each check rereads lastAckPayload, which this method never writes. Waits
                        // are 100, 150, 200, 250 and 350 ms, at most 1050 ms per node; an ack
                        // arriving 300 ms after the send is seen at the third check, 450 ms in,
                        // and returns {true, true} without messaging the remaining nodes.
                        if (Intrinsics.areEqual(homeActivity.getViewModel().lastAckPayload, homeActivity.getViewModel().appOpenAckPath)) {
                            results[1] = true;
                            return results;
                        }
                        if (!Intrinsics.areEqual(homeActivity.getViewModel().lastAckPayload, homeActivity.getViewModel().appOpenAckPath)) {
                            Thread.sleep(150L);
                            Logger2.log();
                        }
                        if (Intrinsics.areEqual(homeActivity.getViewModel().lastAckPayload, homeActivity.getViewModel().appOpenAckPath)) {
                            results[1] = true;
                            return results;
                        }
                        if (!Intrinsics.areEqual(homeActivity.getViewModel().lastAckPayload, homeActivity.getViewModel().appOpenAckPath)) {
                            Thread.sleep(200L);
                            Logger2.log();
                        }
                        if (Intrinsics.areEqual(homeActivity.getViewModel().lastAckPayload, homeActivity.getViewModel().appOpenAckPath)) {
                            results[1] = true;
                            return results;
                        }
                        if (!Intrinsics.areEqual(homeActivity.getViewModel().lastAckPayload, homeActivity.getViewModel().appOpenAckPath)) {
                            Thread.sleep(250L);
                            Logger2.log();
                        }
                        if (Intrinsics.areEqual(homeActivity.getViewModel().lastAckPayload, homeActivity.getViewModel().appOpenAckPath)) {
                            results[1] = true;
                            return results;
                        }
                        if (!Intrinsics.areEqual(homeActivity.getViewModel().lastAckPayload, homeActivity.getViewModel().appOpenAckPath)) {
                            Thread.sleep(350L);
                            Logger2.log();
                        }
                        if (Intrinsics.areEqual(homeActivity.getViewModel().lastAckPayload, homeActivity.getViewModel().appOpenAckPath)) {
                            results[1] = true;
                            return results;
                        }
                        // No ack after the last wait: the loop moves on, and a later node's ack
                        // can still set this to true.
                        results[1] = false;
                        Logger2.log();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // An interrupt during a wait or await restores the interrupt flag and
                        // returns at once; any other failure, such as a failed send, is printed
                        // and the next node is tried.
                        if (e instanceof InterruptedException) {
                            Thread.currentThread().interrupt();
                            return results;
                        }
                    }
                } catch (Exception e) {
                    // Failures before the await, such as reading the view model or starting the
                    // send, are logged and the next node is tried.
                    Logger2.log();
                    e.printStackTrace();
                }
            }
            return results;
        } catch (Exception e) {
            // Reached mainly when awaiting the node list fails or is interrupted; the interrupt
            // flag is restored so the caller can still see it.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            e.toString();
            Logger2.log();
            e.printStackTrace();
        }
        return results;
    }

    /**
     * For the data, message and capability clients in that order, builds a listener key for this
     * activity on the client's looper and passes it to doUnregisterEventListener. An exception at
     * any step is printed and swallowed, and the clients after it are skipped.
     */
    public static final void registerWearableListeners(HomeActivity homeActivity) {
        try {
            Context applicationContext = homeActivity.getApplicationContext();
            GoogleApi dataClient = Wearable.getDataClient(applicationContext);
            ListenerHolder.ListenerKey dataKey = ListenerHolders.createListenerHolder(homeActivity, dataClient.getLooper(), "DataListener").getListenerKey();
            Preconditions.checkNotNull(dataKey, "Key must not be null");
            dataClient.doUnregisterEventListener(dataKey, 24005);
            GoogleApi messageClient = Wearable.getMessageClient(homeActivity.getApplicationContext());
            ListenerHolder.ListenerKey messageKey = ListenerHolders.createListenerHolder(homeActivity, messageClient.getLooper(), "MessageListener").getListenerKey();
            Preconditions.checkNotNull(messageKey, "Key must not be null");
            messageClient.doUnregisterEventListener(messageKey, 24007);
            Context applicationContext2 = homeActivity.getApplicationContext();
            GoogleApi capabilityClient = Wearable.getCapabilityClient(applicationContext2);
            ListenerHolder.ListenerKey capabilityKey = ListenerHolders.createListenerHolder(homeActivity, capabilityClient.getLooper(), "CapabilityListener").getListenerKey();
            Preconditions.checkNotNull(capabilityKey, "Key must not be null");
            capabilityClient.doUnregisterEventListener(capabilityKey, 24003);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the UTF-8 message on receivedPath to the source node of lastMessageEvent without
     * waiting; completion goes to a MultiActionCompleteListener built with 1 and the message.
     * Nothing is sent when canSend is false or no event with a source node id exists; a blank
     * message is only logged.
     */
    public static final void sendMessageToWearable(HomeActivity homeActivity, String message) {
        if (homeActivity.getViewModel().canSend) {
            if (LazyUtils.isNotBlank(message)) {
                MessageEvent lastEvent = homeActivity.getViewModel().lastMessageEvent;
                String sourceNodeId = null;
                if ((lastEvent != null ? lastEvent.getSourceNodeId() : null) == null) {
                    return;
                }
                // The field is read a second time; if it was cleared after the check above,
                // checkNotNull throws instead of sending.
                MessageEvent messageEvent = homeActivity.getViewModel().lastMessageEvent;
                if (messageEvent != null) {
                    sourceNodeId = messageEvent.getSourceNodeId();
                }
                Intrinsics.checkNotNull(sourceNodeId);
                byte[] bytes = message.getBytes(Charsets.UTF_8);
                MessageClient messageClient = Wearable.getMessageClient(homeActivity);
                messageClient.sendMessage(sourceNodeId, homeActivity.getViewModel().receivedPath, bytes).addOnCompleteListener(new MultiActionCompleteListener(1, message));
            } else {
                Logger2.log();
            }
        }
    }
}
