// Stand-in for the billing library's Purchase (the library isn't served), named only as a type:
// nothing here creates one, and the stand-in client never hands one out.
package com.android.billingclient.api;

public class Purchase {}
