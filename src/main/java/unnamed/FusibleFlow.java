/*
 * Declares a flow that can be fused with upstream settings for coroutine context, buffer capacity
 * and overflow strategy. A static helper fills in defaults chosen by a bit mask before calling the
 * interface method.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import androidx.annotation.NonNull;

@FunInterface
public interface FusibleFlow<T> extends Flow<T> {
    /**
     * Fuses with the upstream flow.
     */
    @NonNull
    Flow<T> fuse(@NonNull CoroutineContext context, int capacity, @NonNull BufferOverflow onBufferOverflow);

    final class DefaultImpls {
        /**
         * Calls {@link FusibleFlow#fuse} with defaults for the arguments whose bits are set in the mask.
         */
        public static Flow fuse(
                FusibleFlow flow,
                CoroutineContext context,
                int capacity,
                BufferOverflow onBufferOverflow,
                int mask,
                Object handler
        ) {
            // A non-null handler signals a super call with default arguments, which this helper
            // rejects.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
            } else {
                // Mask bit 1 selects the context, bit 2 the capacity and bit 4 the overflow
                // strategy. For example, mask 5 replaces the context and strategy but keeps the
                // given capacity.
                if ((mask & 1) != 0) {
                    context = EmptyCoroutineContext.INSTANCE;
                }

                if ((mask & 2) != 0) {
                    capacity = -3;
                }

                if ((mask & 4) != 0) {
                    onBufferOverflow = BufferOverflow.SUSPEND;
                }

                return flow.fuse(context, capacity, onBufferOverflow);
            }
        }
    }
}
