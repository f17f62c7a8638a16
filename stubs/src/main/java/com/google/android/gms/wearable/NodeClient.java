// Stand-in for com.google.android.gms.wearable.NodeClient (needs Play services): the nodes connected
// to the phone are stubs.wear.WearHost's watch, if it is connected.
package com.google.android.gms.wearable;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

import stubs.wear.WearHost;

public class NodeClient extends WearableClient {
    NodeClient(Context context) {
        super(context);
    }

    public Task<List<Node>> getConnectedNodes() {
        return Tasks.forResult(WearHost.connectedNodes());
    }
}
