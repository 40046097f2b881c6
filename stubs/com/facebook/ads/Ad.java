// Stand-in for Facebook Audience Network's ad type (no ad network here).
package com.facebook.ads;

/**
 * Declares nothing, unlike the library's Ad.
 */
public interface Ad {
}
