package compat;

import android.app.NotificationChannel;

/**
 * Describes the watchlist channel to the user in the system settings.
 */
public final class ChannelCompat {
    public static void configure(NotificationChannel channel) {
        channel.setDescription("How your watchlist did today");
    }
}
