// Stand-in for Facebook's Ad interface.
package com.facebook.ads;

public interface Ad {
}
