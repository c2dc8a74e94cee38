/*
 * Declares the accessor pairs through which Realm reads and writes a country record's five string
 * fields: an id, a name, two ISO code fields and a currency.
 */
package io.realm;

public interface CountryRealmProxyInterface {
    public String realmGet$countryId();
    public void realmSet$countryId(String value);
    public String realmGet$countryName();
    public void realmSet$countryName(String value);
    public String realmGet$countryIsoCode2();
    public void realmSet$countryIsoCode2(String value);
    public String realmGet$countryIsoCode3();
    public void realmSet$countryIsoCode3(String value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
}
