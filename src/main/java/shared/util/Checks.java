/*
 * A null check that returns its argument, so a value can be checked and returned together.
 */
package shared.util;

import dagger.internal.Preconditions;

/**
 * Null checks for the values the providers hand out.
 */
public final class Checks {

    public static <T> T checkNotNull(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
