// Stand-in for Google Mobile Ads (not served): the initialisation result handed to the listener (no adapters).
package com.google.android.gms.ads.initialization;

/**
 * Lacks the library's getAdapterStatusMap method.
 */
public interface InitializationStatus {
}
