// Stand-in for Audience Network's Ad (an ad service, not rebuilt here): what its listeners are told about.
package com.facebook.ads;

public interface Ad
{
}
