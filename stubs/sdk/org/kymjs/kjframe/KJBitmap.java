// Stand-in for the kjframe library's KJBitmap, written for this project from its callers.
// The app loads no image through kjframe, so this cache never holds anything and cleanCache()
// has nothing to remove.
package org.kymjs.kjframe;

public class KJBitmap {

    public void cleanCache() {
    }
}
