package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BackPressedKt {
    /**
     * Adds a {@link BackPressedCallback} whose back handling calls {@code onBackPressed}; it is
     * registered together with {@code owner} when one is given.
     */
    @NonNull
    public static final BackPressedCallback addBackPressedCallback(@NonNull BackPressedHost backPressedHost, @Nullable HostOwner owner, boolean enabled, @NonNull Function1<? super BackPressedCallback, Unit> onBackPressed) {
        Intrinsics.checkNotNullParameter(backPressedHost, "<this>");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        // enabled only sets the callback's starting state.
        BackPressedCallback callback = new BackPressedCallback(enabled) {
            @Override
            public void handleOnBackPressed() {
                // Passes the callback itself so the handler can disable or remove it.
                onBackPressed.invoke(this);
            }
        };
        // With an owner, registration goes through the owner overload. Without one, the callback
        // is added on its own.
        if (owner != null) {
            backPressedHost.addCallback(owner, callback);
        } else {
            backPressedHost.addCallback(callback);
        }

        return callback;
    }

    // Default-argument bridge: bit 0 of mask defaults owner to null, bit 1 defaults enabled to true.
    public static BackPressedCallback addBackPressedCallback$default(BackPressedHost backPressedHost, HostOwner owner, boolean enabled, Function1 onBackPressed, int mask, Object marker) {
        return addBackPressedCallback(backPressedHost, (mask & 1) != 0 ? null : owner, (mask & 2) != 0 ? true : enabled, onBackPressed);
    }

}
