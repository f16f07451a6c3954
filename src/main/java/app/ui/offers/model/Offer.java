/*
 * Pairs a purchasable product with the strings shown for it in the offer list. The mutable
 * selected flag is set on one offer and cleared on the rest by OfferAdapter.select.
 */
package app.ui.offers.model;

import b.a.a.j_2;

public class Offer {
    public final j_2 product;
    public final String title;
    public final String period;
    public final String price;
    public final String pricePerMonth;

    public boolean selected;

    public Offer(j_2 product, String title, String period, String price, String pricePerMonth) {
        this.product = product;
        this.title = title;
        this.period = period;
        this.price = price;
        this.pricePerMonth = pricePerMonth;
    }

}
