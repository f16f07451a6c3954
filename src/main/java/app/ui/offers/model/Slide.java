/*
 * One banner page: a drawable resource id and the caption that BannerPagerAdapter shows with it.
 */
package app.ui.offers.model;

public class Slide {
    public final int imageResId;
    public final String label;

    public Slide(int imageResId, String label) {
        this.imageResId = imageResId;
        this.label = label;
    }
}
