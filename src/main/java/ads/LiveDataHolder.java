package ads;

/**
 * The liveData reference is final and fixed at construction.
 */
public final class LiveDataHolder {
    public final androidx.lifecycle.t_2<n5.b_2> liveData;

    public LiveDataHolder(androidx.lifecycle.t_2<n5.b_2> liveData) {
        this.liveData = liveData;
    }
}
