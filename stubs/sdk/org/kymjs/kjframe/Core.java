// Stand-in for the kjframe library's Core, written for this project from its callers.
package org.kymjs.kjframe;

public class Core {

    private static KJBitmap kjBitmap;

    public static synchronized KJBitmap getKJBitmap() {
        if (kjBitmap == null) {
            kjBitmap = new KJBitmap();
        }
        return kjBitmap;
    }
}
