/*
 * Groups the hooks that can be fired while an okhttp3 Call runs: dispatcher queuing and execution,
 * proxy selection, DNS lookup, connect and TLS setup, connection acquire and release, request and
 * response headers and bodies, cache outcomes, retry and follow-up decisions, and the end, failure
 * or cancellation of the call. A subclass that overrides a hook replaces the default argument
 * checks unless it calls super. Factory lets a caller obtain a listener for each Call it is
 * handed.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.JvmField;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.Dispatcher;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

/**
 * Receives callbacks for the stages of an HTTP call. Every callback only checks its non-null
 * arguments and otherwise does nothing; subclasses override the events they care about.
 */
public abstract class EventListener {
    /**
     * Companion has no members of its own; this single static instance is created when the class
     * is initialised.
     */
    @NonNull
    public static final Companion Companion = new Companion(null);

    /**
     * Listener that ignores every event.
     */
    @JvmField
    @NonNull
    public static final EventListener NONE = new EventListener(){};

    /**
     * The constructor does no work, so anonymous subclasses such as NONE only need to override the
     * hooks they use.
     */
    public EventListener() {

    }

    public void canceled(@NonNull Call call) {
        // Intrinsics.checkNotNullParameter throws when the argument is null, so even these no-op
        // defaults reject a null call; an override that skips super drops this check.
        Intrinsics.checkNotNullParameter(call, "call");
    }

    public void satisfactionFailure(@NonNull Call call, @NonNull Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
    }

    /**
     * @param handshake may be null.
     */
    public void secureConnectEnd(@NonNull Call call, @Nullable Handshake handshake) {
        // Only call is validated; a null handshake passes because its parameter is nullable.
        Intrinsics.checkNotNullParameter(call, "call");
    }

    /**
     * willRetry is a primitive and needs no check, while both call and exception must be non-null.
     */
    public void retryDecision(@NonNull Call call, @NonNull IOException exception, boolean willRetry) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(exception, "exception");
    }

    /**
     * @param nextRequest may be null.
     */
    public void followUpDecision(@NonNull Call call, @NonNull Response networkResponse, @Nullable Request nextRequest) {
        // nextRequest is not checked because its annotation allows null; only call and
        // networkResponse are validated.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(networkResponse, "networkResponse");
    }

    public void responseHeadersStart(@NonNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
    }

    public void responseHeadersEnd(@NonNull Call call, @NonNull Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
    }

    /**
     * The three cache hooks differ in their arguments: a hit and a conditional hit carry a
     * response, but a miss carries only the call.
     */
    public void cacheHit(@NonNull Call call, @NonNull Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
    }

    public void cacheConditionalHit(@NonNull Call call, @NonNull Response cachedResponse) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(cachedResponse, "cachedResponse");
    }

    public void cacheMiss(@NonNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
    }

    public void callStart(@NonNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
    }

    public void callEnd(@NonNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
    }

    /**
     * callFailed, requestFailed and responseFailed each require a non-null IOException, unlike the
     * nullable handshake and protocol arguments in the connect hooks.
     */
    public void callFailed(@NonNull Call call, @NonNull IOException ioe) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(ioe, "ioe");
    }

    public void requestHeadersEnd(@NonNull Call call, @NonNull Request request) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(request, "request");
    }

    public void requestHeadersStart(@NonNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
    }

    public void requestBodyStart(@NonNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
    }

    /**
     * byteCount is a long that is not range-checked, so a zero or negative count is accepted
     * without complaint.
     */
    public void requestBodyEnd(@NonNull Call call, long byteCount) {
        Intrinsics.checkNotNullParameter(call, "call");
    }

    public void requestFailed(@NonNull Call call, @NonNull IOException ioe) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(ioe, "ioe");
    }

    public void responseBodyStart(@NonNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
    }

    public void responseBodyEnd(@NonNull Call call, long byteCount) {
        Intrinsics.checkNotNullParameter(call, "call");
    }

    public void responseFailed(@NonNull Call call, @NonNull IOException ioe) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(ioe, "ioe");
    }

    public void connectStart(@NonNull Call call, @NonNull InetSocketAddress inetSocketAddress, @NonNull Proxy proxy) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
    }

    public void secureConnectStart(@NonNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
    }

    /**
     * @param protocol may be null.
     */
    public void connectEnd(@NonNull Call call, @NonNull InetSocketAddress inetSocketAddress, @NonNull Proxy proxy, @Nullable Protocol protocol) {
        // protocol is left out of the checks because it may be null, but the socket address and
        // proxy must be present.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
    }

    /**
     * @param protocol may be null.
     */
    public void connectFailed(@NonNull Call call, @NonNull InetSocketAddress inetSocketAddress, @NonNull Proxy proxy, @Nullable Protocol protocol, @NonNull IOException ioe) {
        // Applies the same checks as connectEnd and also requires the IOException, while protocol
        // stays unchecked.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        Intrinsics.checkNotNullParameter(ioe, "ioe");
    }

    public void connectionAcquired(@NonNull Call call, @NonNull Connection connection) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    public void connectionReleased(@NonNull Call call, @NonNull Connection connection) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    public void dispatcherQueued(@NonNull Call call, @NonNull Dispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
    }

    /**
     * domainName must be non-null both here and in dnsEnd; dnsEnd also rejects a null address list
     * but lets an empty one through.
     */
    public void dnsStart(@NonNull Call call, @NonNull String domainName) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(domainName, "domainName");
    }

    public void dnsEnd(@NonNull Call call, @NonNull String domainName, @NonNull List<InetAddress> inetAddressList) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(domainName, "domainName");
        Intrinsics.checkNotNullParameter(inetAddressList, "inetAddressList");
    }

    public void dispatcherExecuted(@NonNull Call call, @NonNull Dispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
    }

    public void proxySelectStart(@NonNull Call call, @NonNull HttpUrl url) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(url, "url");
    }

    /**
     * proxies must be non-null, though an empty list passes the check.
     */
    public void proxySelectEnd(@NonNull Call call, @NonNull HttpUrl url, @NonNull List<Proxy> proxies) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(proxies, "proxies");
    }

    /**
     * Has no fields or methods, so both constructors produce the same empty instance.
     */
    public static final class Companion {
        /**
         * The DefaultConstructorMarker argument is ignored, and this overload simply delegates to
         * the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    /**
     * Returns the listener to use for the given Call; an implementation can return a fresh
     * listener for each call or a shared one such as NONE.
     */
    public static interface Factory {
        @NonNull
        public EventListener create(@NonNull Call call);
    }

}
