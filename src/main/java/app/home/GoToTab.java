/*
 * ErrorEvent subclass carrying a tab index, with equality and hash based only on that index, so
 * two GoToTab(2) values are equal and hash alike.
 */
package app.home;

import app.actionmode.MiscUtils;

public final class GoToTab extends ErrorEvent {
    public final int index;

    public GoToTab(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(obj instanceof GoToTab)) {
            return false;
        }
        return this.index == ((GoToTab) obj).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return MiscUtils.appendIntAndString(new StringBuilder("GoToTab(index="), this.index, ")");
    }
}
