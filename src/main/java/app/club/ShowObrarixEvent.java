package app.club;

import com.selrenix.precisionpro.data.models.EvriTixInfoData;

/**
 * Round event carrying the personal obrarix info to show.
 */
public final class ShowObrarixEvent extends RoundState {

  public final EvriTixInfoData obrarixInfo;

  public ShowObrarixEvent(EvriTixInfoData evriTixInfoData) {
    this.obrarixInfo = evriTixInfoData;
  }
}
