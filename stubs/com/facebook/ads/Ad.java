// Stand-in for the ad service's ad type (the service is not rebuilt): implemented by the ads.
package com.facebook.ads;

/**
 * Declares no methods here, unlike the SDK's Ad, which declares destroy() among others.
 */
public interface Ad {
}
