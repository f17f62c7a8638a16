package slope

import androidx.fragment.app.Fragment

/**
 * The result page of the My-Slope breakdown sheet. The golf course screen only recognises it among
 * the overlay fragments it removes; nothing in the present code creates or fills it.
 */
class SlopeAdjustmentResultFragment : Fragment()
