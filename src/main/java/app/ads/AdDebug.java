package app.ads;

public final class AdDebug
{
    // true places the banner as an application panel instead of an attached dialog
    public static boolean legacyWindowType;
}
