// Stand-in for androidx.lifecycle's LiveData (lifecycle-livedata-core, an AAR): an observable value holder, here only a type.
package androidx.lifecycle;

public abstract class LiveData<T> {
}
