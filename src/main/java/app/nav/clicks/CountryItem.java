/*
 * Holds one country's display name and calling code in public mutable fields.
 */
package app.nav.clicks;

public class CountryItem {
    public String name;
    public String callingCode;

    public CountryItem(String name, String callingCode, String extra) {
        this.name = name;
        this.callingCode = callingCode;
    }
}
