package app.profile;

import app.obrarix.r_2;

/**
 * Keeps the StatsFragment it was built with and adds no methods of its own.
 */
public final class FragmentHolder implements r_2 {

	public final StatsFragment fragment;

	public FragmentHolder(StatsFragment fragment) {
		this.fragment = fragment;
	}
}
