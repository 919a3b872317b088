// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): any of its ads.
package com.facebook.ads;

public interface Ad {
}
