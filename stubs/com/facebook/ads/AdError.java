// Stand-in for the ad service's error, the onError argument; the stand-in never fails.
package com.facebook.ads;

/**
 * No error code or message here, unlike the SDK's AdError.
 */
public class AdError {
}
