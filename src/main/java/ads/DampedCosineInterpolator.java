package ads;

import android.view.animation.Interpolator;

/**
 * A damped-cosine interpolator: starts at 0f and settles on 1f, oscillating
 * around it with decaying amplitude.
 *
 * decay:     time constant of the exponential decay (0.18f).
 * frequency: angular frequency of the cosine (6f).
 */
public final class DampedCosineInterpolator implements Interpolator {
    public final float decay;
    public final float frequency;

    public DampedCosineInterpolator() {
        decay = 0.18F;
        frequency = 6.0F;
    }

    @Override
    public final float getInterpolation(float t) {
        // 1 - e^(-t / decay) * cos(frequency * t)
        double exponentialDecay = Math.exp(-t / decay);
        double oscillation = Math.cos(t * frequency);
        // At t=0 this gives 0. At t=0.3 it overshoots to about 1.043, and at t=1 it is about
        // 0.996.
        return (float) (1.0 - exponentialDecay * oscillation);
    }
}
