// Stand-in for the consent service's request parameters.
package params;

public final class RequestParams {
    public boolean underAgeTag;
    public Object debugSettings;
    public String appId;
}
