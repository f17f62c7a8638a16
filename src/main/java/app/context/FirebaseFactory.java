package app.context;

import com.google.firebase.auth.FirebaseAuth;

import app.clubs.LazyUtils;

import kotlin.jvm.internal.Intrinsics;

import app.remote.FirebaseSource;

import dagger.internal.Factory;

import com.google.firebase.firestore.FirebaseFirestore;

import okhttp3.OkHttpClient;

/**
 * Variant 0 returns FirebaseAuth, 1 the default FirebaseFirestore, and any other value a new
 * OkHttpClient.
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
                    // The default Firestore instance of the default app.
                    return FirebaseFirestore.getInstance();
                }
            default:
                {
                    source.getClass();
                    // Nothing is cached here: each call builds a fresh builder and client.
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    return new OkHttpClient(builder);
                }
        }
    }
}
