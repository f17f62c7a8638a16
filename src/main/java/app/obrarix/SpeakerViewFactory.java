package app.obrarix;

import com.selrenix.precisionpro.views.SpeakerRemoteActionsView;
import com.selrenix.precisionpro.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy accessor for one view of the speaker remote actions panel. 0 the actions list, 1 (and any
 * other index) the back-to-golf text.
 */
public final class SpeakerViewFactory extends Lambda implements Function0 {
    public final SpeakerRemoteActionsView view;

    public final int index;

    public SpeakerViewFactory(SpeakerRemoteActionsView view, int index) {
        super(0);
        this.view = view;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return this.view.findViewById(R.id.llSpeakerRemoteActions);
            default:
                return this.view.findViewById(R.id.tvBackToGolf);
        }
    }
}
