// Stand-in for the Audience Network SDK (not served by any registry): there is no ad server here.
package com.facebook.ads;

public interface Ad {
    boolean isAdInvalidated();
}
