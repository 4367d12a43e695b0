package unnamed;

import okhttp3.Response;
import okhttp3.Request;
import okhttp3.Connection;
import okhttp3.Call;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/** Handles the request of a {@link Chain} and returns its response. */
public interface Interceptor {
    @NonNull Response intercept(@NonNull Chain chain) throws IOException;

    /** The chain an interceptor is given: the request, its call, connection and timeouts. */
    interface Chain {
        @NonNull
        Request request();

        @NonNull
        Response proceed(@NonNull Request request) throws IOException;

        @Nullable
        Connection connection();

        @NonNull
        Call call();

        int connectTimeoutMillis();

        @NonNull
        Chain withConnectTimeout(int timeout, @NonNull TimeUnit unit);

        int readTimeoutMillis();

        @NonNull
        Chain withReadTimeout(int timeout, @NonNull TimeUnit unit);

        int writeTimeoutMillis();

        @NonNull
        Chain withWriteTimeout(int timeout, @NonNull TimeUnit unit);
    }

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        /** Wraps {@code block} in an interceptor that returns the block's result. */
        @NonNull
        public final Interceptor invoke(@NonNull Function1<? super Interceptor.Chain, Response> block) {
            Intrinsics.checkNotNullParameter(block, "block");
            return new InvokingInterceptor(block);
        }
    }

    @NonNull Companion COMPANION = Companion.INSTANCE;
}
