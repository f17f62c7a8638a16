package viewmodel;

import kotlin.jvm.functions.Function1;

/**
 * Result callback of a user-details update (UserDetailsUpdateListener): invoked with "" on
 * success or with the exception on failure.
 */
public interface UpdateCallback extends Function1 {
}
