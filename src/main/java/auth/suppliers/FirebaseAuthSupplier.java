package auth.suppliers;

import com.google.firebase.auth.FirebaseAuth;

import app.editprofile.ObrarixEntryEvent;
import app.recordround.RecordRoundViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import remote.RemoteRepository;

/**
 * Zero-argument factory whose kind picks the product, both built from the same auth and
 * repository: 0 gives a ObrarixEntryEvent, any other value a RecordRoundViewModel.
 */
public final class FirebaseAuthSupplier extends Lambda implements Function0 {
    public final int kind;
    public final FirebaseAuth auth;
    public final RemoteRepository provider;

    public FirebaseAuthSupplier(FirebaseAuth expr, RemoteRepository provider,
                                int kind) {
        super(0);
        this.kind = kind;
        this.auth = expr;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        RemoteRepository remote = this.provider;
        FirebaseAuth auth = this.auth;
        switch (this.kind) {
            case 0:
                return new ObrarixEntryEvent(auth, remote);
            default:
                return new RecordRoundViewModel(auth, remote);
        }
    }
}
