package app.options;

import java.util.concurrent.TimeUnit;

public final class ExpirationUtils {
    // days from now until the given expiration (epoch seconds), counting the current day
    public static final int daysToExpiration(Long expiration) {
        // A null expiration counts as epoch 0. Conversion truncates, so an expiry 36 hours ahead
        // gives 1 + 1 = 2.
        return ((int) TimeUnit.DAYS.convert((expiration != null ? expiration.longValue() : 0L) * 1000 - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) + 1;
    }
}
