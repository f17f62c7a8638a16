/*
 * Keeps a StatsFragment reference behind the ClearPinEvent interface and adds no behavior.
 */
package app.profile;

import obrarix.ClearPinEvent;

public final class FragmentHolder implements ClearPinEvent {

	public final StatsFragment fragment;

	public FragmentHolder(StatsFragment fragment) {
		this.fragment = fragment;
	}
}
