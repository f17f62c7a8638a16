package app.context;

import com.google.firebase.auth.FirebaseAuth;

import app.clubs.LazyUtils;

import kotlin.jvm.internal.Intrinsics;

import app.remote.FirebaseSource;

import dagger.internal.Factory;

import firebasecore.FirebaseCore;

import firestore.FirestoreClient;
import firestore.FirestoreRegistry;

import http.HttpClient;
import http.HttpClientBuilder;

/**
 * Variant 0 returns FirebaseAuth, 1 the default FirestoreClient, and any other value a new
 * HttpClient.
 */
public final class FirebaseFactory implements Factory {
    // Selects which dependency this factory provides.
    public final int variant;
    public final FirebaseSource source;

    public FirebaseFactory(FirebaseSource source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                {
                    // Fails fast when the module is missing.
                    source.getClass();
                    // FirebaseAuth.getInstance() returns the default app's shared instance, not a
                    // new one per call.
                    FirebaseAuth instance = FirebaseAuth.getInstance();
                    Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
                    return instance;
                }
            case 1:
                {
                    source.getClass();
                    FirestoreRegistry registry = (FirestoreRegistry) FirebaseCore.getInstance().get(FirestoreRegistry.class);
                    LazyUtils.checkNotNull(registry, "Firestore component is not present.");
                    FirestoreClient client;
                    // Reuses the cached default instance or creates it once.
                    synchronized (registry) {
                        // The check and the insert share the registry lock, so concurrent calls
                        // create at most one "(default)" client.
                        client = (FirestoreClient) registry.instances.get("(default)");
                        if (client == null) {
                            client = FirestoreClient.create(registry.context, registry.app, registry.authProvider, registry.appCheckProvider);
                            registry.instances.put("(default)", client);
                        }
                    }
                    return client;
                }
            default:
                {
                    source.getClass();
                    // Nothing is cached here: each call builds a fresh builder and client.
                    HttpClientBuilder builder = new HttpClientBuilder();
                    return new HttpClient(builder);
                }
        }
    }
}
