// Stand-in for Google Mobile Ads (see MobileAds): the status that initialization reports.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
