package com.utilityapps.flashvpn.ui.gift;

/**
 * The tokens that applogin.php issues, as Gson reads them.
 */
public class GiftModel {
    private String userToken;
    private String refreshToken;

    public String getUserToken() {
        return userToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
