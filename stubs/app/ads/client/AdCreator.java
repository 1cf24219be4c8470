// Stand-in for a Mobile Ads SDK class (the SDK is not served): the base of the ad creators.
package app.ads.client;

public abstract class AdCreator {
    /** The result when no ad can be made. */
    public abstract Object createNullResult();

    /** Makes the ad through the remote ads module. */
    public abstract Object createRemote(CreatorProxy creatorProxy);

    /** Makes the ad in this process. */
    public abstract Object createLocal();
}
