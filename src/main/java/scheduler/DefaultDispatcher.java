/*
 * Exposes one shared INSTANCE of this b0_2 subclass, which adds no members.
 */
package scheduler;

import androidx.fragment.app.b0_2;

public final class DefaultDispatcher extends b0_2 {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();
}
