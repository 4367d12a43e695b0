/*
 * An interface of connection operations with no state and no default methods. Connection attempts
 * report back as ConnectionResult, and API calls are handed in and returned as
 * BaseImplementation.ApiMethodImpl. OooO0oo writes a dump under a prefix to the given PrintWriter,
 * and OooOOO takes a SignInConnectionListener and returns a boolean. Each implementation decides
 * what its no-argument methods do.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

import unnamed.SignInConnectionListener;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * OooO may return null for an api. OooOO0o and OooOOOO take a non-null call, and OooOO0O takes a
 * timeout with its unit.
 */
public interface ApiClientConnection {
    @Nullable
    ConnectionResult OooO(@NotNull com.google.android.gms.common.api.Api api);

    ConnectionResult OooO0O0();

    void OooO0Oo();

    void OooO0o();

    void OooO0o0();

    void OooO0oO();

    void OooO0oo(String prefix, @Nullable FileDescriptor fd, PrintWriter writer, @Nullable String[] args);

    boolean OooOO0();

    ConnectionResult OooOO0O(long timeout, TimeUnit unit);

    BaseImplementation.ApiMethodImpl OooOO0o(@NotNull BaseImplementation.ApiMethodImpl call);

    boolean OooOOO(SignInConnectionListener registration);

    boolean OooOOO0();

    BaseImplementation.ApiMethodImpl OooOOOO(@NotNull BaseImplementation.ApiMethodImpl call);
}
