package com.megvii.licensemanager;

import android.content.Context;
import android.util.Log;

import com.megvii.idcardquality.IDCardQualityLicenseManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the vendor's online licence manager (com.megvii.licensemanager.Manager). The licence
 * server is not here: taking a licence always fails and nothing is cached in the registered holders.
 */
public class Manager {

    private final List<IDCardQualityLicenseManager> holders = new ArrayList<>();

    public Manager(Context context) {
    }

    public void registerLicenseManager(IDCardQualityLicenseManager holder) {
        holders.add(holder);
    }

    /** Returns whether a licence was taken: never. */
    public boolean takeLicenseFromNetwork(String uuid) {
        Log.w("LicenseManager", "licence refused for " + holders.size() + " holder(s), uuid " + uuid);
        return false;
    }
}
