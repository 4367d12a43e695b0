// Stand-in for kotlinx.coroutines' while-subscribed sharing strategy (its class is private there):
// shares while there are subscribers, through the library's own WhileSubscribed strategy.
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class WhileSubscribedStrategy implements SharingStarted {
    private final SharingStarted strategy;

    public WhileSubscribedStrategy(long stopTimeoutMillis, long replayExpirationMillis) {
        this.strategy = SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis);
    }

    @Override
    public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        return strategy.command(subscriptionCount);
    }
}
