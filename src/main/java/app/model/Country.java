/*
 * A plain dial plan entry with public fields and a readable toString, such as Country(code=1,
 * countryCode=US, name=United States).
 */
package app.model;

/**
 * One entry of dial_plan_simple.json: the dial code ("1"), the ISO country code ("US") and the
 * country's name. fastjson fills it through the no-argument constructor and the public fields.
 */
public class Country {
    public String code;

    public String countryCode;

    public String name;

    public Country() {
    }

    public Country(String code, String countryCode, String name) {
        this.code = code;
        this.countryCode = countryCode;
        this.name = name;
    }

    @Override
    public String toString() {
        return "Country(code=" + code + ", countryCode=" + countryCode + ", name=" + name + ')';
    }
}
