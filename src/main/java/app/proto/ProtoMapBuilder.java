/*
 * Builds a ProtoMap from its default instance by putting ProtoValue entries under string keys.
 */
package app.proto;

public final class ProtoMapBuilder extends com.google.protobuf.e0 {
    public ProtoMapBuilder() {
        super(ProtoMap.getDefaultInstance());
    }

    public final void putEntry(ProtoValue protoValue, String str) {
        // A null key or value throws here, before the map is touched.
        str.getClass();
        protoValue.getClass();
        e();
        ProtoMap.getMutableEntries((ProtoMap) this.l).put(str, protoValue);
    }
}
