/*
 * Adapts three kinds of result to a single Function1 callback. Kind 0 ignores its Void result and
 * calls the callback with an empty string. Kind 1 turns a Firestore query snapshot into a list of
 * Round objects with their ids and parsed holes. Any other kind passes a View straight through.
 */
package app.callbacks2;

import android.view.View;

import com.selrenix.precisionpro.data.models.Hole;
import com.selrenix.precisionpro.data.models.Round;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.firebase.firestore.QuerySnapshot;

public final class RoundsLambda extends Lambda implements Function1 {
    public final int kind;
    public final Function1 callback;

    public RoundsLambda(int kind, Function1 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                Void result = (Void) obj;
                callback.invoke("");
                return unit;
            case 1:
                // Builds a Round for each document, then calls the callback once with the complete
                // list, which is empty when the snapshot has no documents.
                QuerySnapshot snapshot = (QuerySnapshot) obj;
                ArrayList rounds = new ArrayList();
                int count = 0;
                // count keeps pace with document, so the id is read from the same index of
                // snapshot.getDocuments().
                for (Object document : snapshot.getDocuments()) {
                    Map roundData = ((com.google.firebase.firestore.DocumentSnapshot) document).getData();
                    String id = ((com.google.firebase.firestore.DocumentSnapshot) snapshot.getDocuments().get(count)).getId();
                    Intrinsics.checkNotNullExpressionValue(id, "it.documents[count].id");
                    // The document map is written to JSON and read back as a Round. A document
                    // without data gives null, which makes the null check below throw.
                    Object roundObject = new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(roundData), Round.class);
                    Intrinsics.checkNotNullExpressionValue(roundObject, "Gson().fromJson(Gson().t\u2026Data), Round::class.java)");
                    Round round = (Round) roundObject;
                    // The holes value is turned into a string and every backslash is removed
                    // before it is parsed as a Hole array. For example, [{\"a\":1}] becomes
                    // [{"a":1}]. Backslashes inside values are removed as well.
                    Object holesArray = new com.google.gson.Gson().fromJson(kotlin.text.StringsKt.replace(String.valueOf(round.getHoles()), "\\", "", false), Hole[].class);
                    Intrinsics.checkNotNullExpressionValue(holesArray, "Gson().fromJson(\n       \u2026ss.java\n                )");
                    // asList gives a fixed-size list backed by the array.
                    List holes = kotlin.collections.ArraysKt.asList((Object[]) holesArray);
                    round.setId(id);
                    round.setHolesData(holes);
                    rounds.add(round);
                    count++;
                }
                callback.invoke(rounds);
                return unit;
            default:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                callback.invoke(view);
                return unit;
        }
    }
}
