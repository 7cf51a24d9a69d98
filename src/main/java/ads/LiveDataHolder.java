/*
 * Wraps a MutableLiveData of NativeAd so one object can carry it between components.
 */
package ads;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.nativead.NativeAd;

public final class LiveDataHolder {
    public final MutableLiveData<NativeAd> liveData;

    public LiveDataHolder(MutableLiveData<NativeAd> liveData) {
        this.liveData = liveData;
    }
}
