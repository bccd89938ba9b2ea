package app.country.bean;

/**
 * Placeholder for the web+direct+repeat helper's CountryPlan: only the members the clean+status
 * files call.
 */
public class CountryPlan {
    public String countryCode;
    public String code;
}
