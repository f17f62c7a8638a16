package app.club;

import com.selrenix.precisionpro.data.models.EvriTixInfoData;

/**
 * Round event carrying personal obrarix info for observers.
 */
public final class EvriTixState extends RoundState
{
    public final EvriTixInfoData obrarixInfo;

    public EvriTixState(final EvriTixInfoData obrarixInfo) {
        this.obrarixInfo = obrarixInfo;
    }
}
