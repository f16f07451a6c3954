package com.utilityapps.flashvpn.model;

import com.utilityapps.flashvpn.R;

/**
 * Flag codes as stored in the servers table's image column, each with its flag drawable.
 */
public enum ServerIcon {
    US(R.drawable.flag_us),
    DE(R.drawable.flag_de),
    NL(R.drawable.flag_nl),
    GB(R.drawable.flag_gb),
    SG(R.drawable.flag_sg),
    JP(R.drawable.flag_jp);

    private final int resId;

    ServerIcon(int resId) {
        this.resId = resId;
    }

    /**
     * The flag of the code; an unknown code gets the US flag.
     */
    public static int getResIdFromCode(String code) {
        for (ServerIcon icon : values()) {
            if (icon.name().equals(code)) {
                return icon.resId;
            }
        }
        return US.resId;
    }
}
