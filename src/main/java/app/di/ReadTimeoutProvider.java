/*
 * Supplies the fixed read-timeout value 20, boxed as a Long.
 */
package app.di;

import javax.inject.Provider;

public final class ReadTimeoutProvider implements Provider {
    public static final ReadTimeoutProvider INSTANCE = new ReadTimeoutProvider();

    @Override
    public Object get() {
        return 20L;
    }
}
