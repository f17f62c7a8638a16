package app.receiver;

import android.app.Activity;

/**
 * Base of the entry screen that only forwards incoming links: a plain Activity with no layout or
 * theme needs of its own.
 */
public abstract class PolylineSwitchEvent extends Activity {
}
