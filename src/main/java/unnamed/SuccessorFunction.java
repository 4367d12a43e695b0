/*
 * Defines a one-method interface giving the nodes one step away from a node, meant to be
 * implemented with a lambda.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.errorprone.annotations.DoNotMock;

@Beta
@DoNotMock("Implement with a lambda, or use GraphBuilder to build a Graph with the desired edges")
@NonnullByDefault
public interface SuccessorFunction<N> {

    Iterable<? extends N> successors(N node);
}
