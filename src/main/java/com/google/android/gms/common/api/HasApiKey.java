/*
 * Declares the single accessor through which an implementor reports its ApiKey. The type parameter
 * ties that key to the options class of the API.
 */
package com.google.android.gms.common.api;

import unnamed.ApiKey;
import unnamed.ExperimentalAnnotation;
import org.jetbrains.annotations.NotNull;

/**
 * Exposes the key that identifies this API, typed by its options.
 */
public interface HasApiKey<O extends Api.ApiOptions> {
    @ExperimentalAnnotation
    @NotNull
    ApiKey<O> getApiKey();
}
