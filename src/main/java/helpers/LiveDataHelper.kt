package helpers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * The LiveData kept under the key, made (empty) when there is none yet.
 */
fun <K, V> quote(key: K, map: MutableMap<K, MutableLiveData<V>>): MutableLiveData<V> =
    map.getOrPut(key) { MutableLiveData() }

/**
 * Observes the LiveData kept under the key, made when missing; true when it already holds a value,
 * so the caller need not load it.
 */
fun <K, V> MutableMap<K, MutableLiveData<V>>.observeCached(key: K, owner: LifecycleOwner, observer: Observer<V>): Boolean {
    val liveData = quote(key, this)
    liveData.observe(owner, observer)
    return liveData.value != null
}
