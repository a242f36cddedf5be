/*
 * ImageFactory's scaling and size-capped saving are checked on generated bitmaps, using
 * Robolectric's legacy graphics mode. A 400x400 square is written to a temporary PNG and scaled to
 * fit 100x100, once from the file and once from memory. A 1000x1000 bitmap is then saved with a
 * limit of 0.
 */
package cn.garnetro.rongxie.rx99dai.utils;

import android.graphics.Bitmap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ImageFactoryTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void scalesSquareImagesAndSavesUnderASmallLimit() throws Exception {
        Bitmap square = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        File png = folder.newFile("square.png");
        FileOutputStream out = new FileOutputStream(png);
        square.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // Only the width is asserted to be 100 or less; the height is not checked.
        assertTrue(ImageFactory.loadScaledBitmap(png.getPath(), 100, 100).getWidth() <= 100);
        assertTrue(ImageFactory.compressScaledBitmap(square, 100, 100).getWidth() <= 100);

        File small = new File(folder.getRoot(), "small.jpg");
        // With a limit of 0, the test asserts only that some bytes reached the file, not what size
        // the file ends up.
        ImageFactory.saveBitmapUnderSize(Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888), small.getPath(), 0);
        assertTrue(small.length() > 0);
    }
}
