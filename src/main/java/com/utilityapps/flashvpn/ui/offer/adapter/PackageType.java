package com.utilityapps.flashvpn.ui.offer.adapter;

import com.utilityapps.flashvpn.R;

/**
 * Billing's package types of the offered products, each with the string of its period.
 */
public enum PackageType {
    MONTHLY(R.string.period_month),
    SIX_MONTH(R.string.period_six_months),
    ANNUAL(R.string.period_year);

    private final int resId;

    PackageType(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
