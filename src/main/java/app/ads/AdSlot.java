/*
 * Pairs a slot id with the AdLoader that loads and shows that slot's interstitial.
 */
package app.ads;

class AdSlot
{
    private final AdLoader loader;
    private final String id;

    AdSlot(AdLoader loader, String id)
    {
        this.loader = loader;
        this.id = id;
    }

    String getId()
    {
        return id;
    }

    AdLoader getLoader()
    {
        return loader;
    }
}
