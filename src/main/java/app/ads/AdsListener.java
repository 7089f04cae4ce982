/*
 * Callback that receives a slot id and a message when a slot's ad fails.
 */
package app.ads;

public interface AdsListener
{
    void onError(String slotId, String message);
}
