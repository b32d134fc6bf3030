/*
 * Plain mutable holder for one ad row, with public fields set once by the constructor in argument
 * order and no null checks.
 */
package app.model;

/**
 * One ad of the ad library: its icon, title, store id and whether its row animates (flag 1).
 */
public class AdItem {
    public String imageUrl;
    public String name;
    public String adId;
    public String packageName;
    public int animateFlag;

    public AdItem(String imageUrl, String name, String adId, String packageName, int animateFlag) {
        this.imageUrl = imageUrl;
        this.name = name;
        this.adId = adId;
        this.packageName = packageName;
        this.animateFlag = animateFlag;
    }
}
