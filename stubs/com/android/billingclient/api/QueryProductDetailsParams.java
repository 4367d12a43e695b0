// Stand-in for a billing library params class, named only as a type (nothing here builds one).
package com.android.billingclient.api;

public final class QueryProductDetailsParams {}
