// Stand-in for the ad service's ad request.
package ads;

public final class AdRequest {
    public final builders.RequestBuilder builder;

    public AdRequest(builders.RequestBuilder builder) {
        this.builder = builder;
    }
}
