/*
 * Plain holder for one promoted app, filled by the constructor in argument order; HomeScreenTest
 * shows a shakeFlag of 1 gives that grid cell an animation.
 */
package app.resources2.promo;

/**
 * One promoted app of the home grid: its icon, name, store id and whether it shakes (flag 1).
 */
public class PromoApp {
    public String iconUrl;
    public String name;
    public String adId;
    public String packageName;
    public int shakeFlag;

    public PromoApp(String iconUrl, String name, String adId, String packageName, int shakeFlag) {
        this.iconUrl = iconUrl;
        this.name = name;
        this.adId = adId;
        this.packageName = packageName;
        this.shakeFlag = shakeFlag;
    }
}
