// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): why a load failed.
package com.facebook.ads;

public class AdError {
}
