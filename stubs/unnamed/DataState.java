// Stand-in for the datastore library's State: the base of a DataStore's current-data holders.
package unnamed;

public abstract class DataState<T> {
    public final Object previous;

    public DataState(Object previous) {
        this.previous = previous;
    }
}
