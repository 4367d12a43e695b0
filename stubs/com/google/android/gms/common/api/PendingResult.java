// Stand-in for Play services' PendingResult (play-services-basement, an AAR): the result of an API call that arrives later; BasePendingResult implements it.
package com.google.android.gms.common.api;

/**
 * No await, cancel or setResultCallback, unlike Play services' PendingResult.
 */
public abstract class PendingResult<R extends Result> {
}
