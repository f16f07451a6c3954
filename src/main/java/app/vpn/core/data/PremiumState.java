package app.vpn.core.data;

import app.ui.offers.model.Offer;

import java.util.ArrayList;

/**
 * The purchase status and the offers that start-up loaded, shared by every screen.
 */
public class PremiumState {
    public static PremiumState instance;

    public boolean premium;
    public boolean isAdmin;
    public ArrayList<Offer> offers = new ArrayList<>();

    public static PremiumState getInstance() {
        if (instance == null) {
            instance = new PremiumState();
        }
        return instance;
    }
}
