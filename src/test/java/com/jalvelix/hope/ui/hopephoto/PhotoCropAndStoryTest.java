/*
 * Drives two photo flows under Robolectric with native graphics, so bitmaps are really encoded and
 * decoded. The crop screen gets its input and output paths as intent extras, and its result is
 * checked on disk and in the media scanner shadow. The story flow runs from the local album
 * through the preview screen to the write popup, then reads the uploaded photo back from the
 * server through PhotoService. The jpeg helper creates every picture on disk, and the signed-in
 * user decides which album folder the app scans.
 */
package com.jalvelix.hope.ui.hopephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.HopePhoto;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.service.PhotoService;
import com.jalvelix.hope.utils.ExternalStorageUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;

/** Cropping a picture to a square, and writing a story on a saved photo, which uploads it to the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoCropAndStoryTest {
    /**
     * The application context; it supplies the cache directories and is the context for every
     * intent built here.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void settle() {
        Host.settle();
    }

    /**
     * Writes a blank width × height ARGB_8888 bitmap as a JPEG at quality 80. Only the picture's
     * size matters to these tests, never its pixels.
     */
    private static void jpeg(File file, int width, int height) throws Exception {
        // The parent folders are created first, because both tests write into subfolders that do
        // not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
    }

    @Test
    public void cropSavesTheSquareUnderTheFrameAtTheOutputPath() throws Exception {
        Host.signIn("13800000109");
        File in = new File(app.getCacheDir(), "wide.jpg");
        // A 400 × 200 picture: a square frame as high as the picture must come out 200 × 200.
        jpeg(in, 400, 200);
        File out = new File(app.getExternalCacheDir(), "crop/square.jpg");
        Intent intent = new Intent(app, CropPictureActivity.class)
                .putExtra(CropPictureActivity.INPUT_PATH, in.getAbsolutePath()).putExtra(CropPictureActivity.OUTPUT_PATH, out.getAbsolutePath());
        // visible() attaches the window so the decor view below can be measured and laid out.
        CropPictureActivity crop = Robolectric.buildActivity(CropPictureActivity.class, intent).setup().visible().get();
        View root = crop.getWindow().getDecorView();
        // An exact 1080 × 1920 layout gives the crop frame a real size. Without it the views are
        // zero-sized when save is tapped.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Lets work posted during layout run before the save tap.
        Host.idle(300);

        crop.findViewById(R.id.save).performClick();
        assertTrue(out.exists());
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Reads only the JPEG header. decodeFile fills outWidth and outHeight without decoding
        // pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(out.getAbsolutePath(), size);
        assertEquals("the frame is square and as high as the picture", 200, size.outWidth);
        assertEquals(200, size.outHeight);
        assertTrue("handed to the media scanner, whose answer returns the file", ShadowMediaScannerConnection.getSavedPaths().contains(out.getAbsolutePath()));

        // Without an output path the screen closes without cropping.
        CropPictureActivity none = Robolectric.buildActivity(CropPictureActivity.class,
                new Intent(app, CropPictureActivity.class).putExtra(CropPictureActivity.INPUT_PATH, in.getAbsolutePath())).setup().get();
        // Checked straight after setup: the screen finishes while being created when OUTPUT_PATH
        // is absent.
        assertTrue(none.isFinishing());
    }

    @Test
    public void aStoryWrittenOnASavedPhotoUploadsItAndOpensTheStory() throws Exception {
        // The signed-in user's id picks the album folder the saved photo must sit in.
        User user = Host.signIn("13800000110");
        // Saved as TakeLocalPhotoActivity names it: <millis>_<lat>_<lon>.jpg in a place folder two levels down.
        File saved = new File(ExternalStorageUtils.getAppLocalPhotoDir(app, user.getId()), "20261214/hangzhou/1700000000000_30D25_120D15.jpg");
        jpeg(saved, 8, 8);
        LocalPhotoActivity album = Robolectric.buildActivity(LocalPhotoActivity.class, new Intent(app, LocalPhotoActivity.class)).setup().get();
        Host.idle(300);
        RecyclerView groups = album.findViewById(R.id.recycler);
        // Laying out the outer list creates its first group child; before layout getChildAt(0)
        // would be null.
        groups.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 1080, 1920);
        RecyclerView row = groups.getChildAt(0).findViewById(R.id.recycler);
        // The inner row's first tile is created and bound by hand rather than laid out, and its
        // click starts the preview. The started intent is taken from the album's shadow.
        RecyclerView.ViewHolder tile = row.getAdapter().createViewHolder(row, row.getAdapter().getItemViewType(0));
        row.getAdapter().bindViewHolder(tile, 0);
        tile.itemView.performClick();
        LocalPhotoPreviewActivity preview = Robolectric.buildActivity(LocalPhotoPreviewActivity.class, shadowOf(album).getNextStartedActivity()).setup().get();
        Host.idle(300);

        preview.findViewById(R.id.iv_write).performClick();
        Host.idle(300);
        LocalPhotoWritePopup write = (LocalPhotoWritePopup) preview.getSupportFragmentManager().findFragmentByTag("localPhotoWritePopup");
        ((EditText) write.getDialog().findViewById(R.id.et_content)).setText("西湖边的第一张照片");
        write.getDialog().findViewById(R.id.tv_create).performClick();
        // The upload runs asynchronously, so the finish is polled for up to 5000 ms instead of
        // asserted at once.
        assertTrue(Host.until(preview::isFinishing, 5000));

        Intent story = shadowOf(preview).getNextStartedActivity();
        assertNotNull(story);
        assertEquals(HopeStoryActivity.class.getName(), story.getComponent().getClassName());
        Photo sent = ((HopePhoto) story.getSerializableExtra(Config.KEY.HOPE_PHOTO)).getPhoto();
        assertEquals(user.getId(), sent.getUser().getId());
        // Reads the photo back from the server by the id the story screen received, to check the
        // stored story and the coordinates parsed from the file name.
        Photo stored = RetrofitUtils.getInstance().getService(PhotoService.class).getPhoto(sent.getId()).blockingFirst().getDatas();
        assertEquals("西湖边的第一张照片", stored.getStory());
        assertEquals(30.25, stored.getLatitude(), 1e-9);
        assertEquals(120.15, stored.getLongitude(), 1e-9);
        // The upload also deletes the file written above, so its absence shows the local copy was
        // removed.
        assertFalse("the local copy is removed once uploaded", saved.exists());
    }
}
