// Stand-in for the library's generic transformer that PlayerEventListener fixes to two entry types (the in-project Transformer is the request one): maps an S to a T.
package unnamed;

public interface TypedTransformer<S, T> {
    T transform(S source);
}
