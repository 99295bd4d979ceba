package com.megvii.idcardquality;

import android.content.Context;

/**
 * Stand-in for the ID-card quality SDK's licence holder (com.megvii.idcardquality.IDCardQualityLicenseManager).
 * No licence is ever cached here, so the licence check refuses: checkCachedLicense() gives 0.
 */
public class IDCardQualityLicenseManager {

    public IDCardQualityLicenseManager(Context context) {
    }

    /** Expiry time of the cached licence, 0 when there is none. */
    public long checkCachedLicense() {
        return 0;
    }
}
