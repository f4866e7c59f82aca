// Stand-in for Matisse's picker screen (not served): asks the system's document picker (ACTION_GET_CONTENT) for the
// chosen types, copies the picks that have no file path into the cache, runs the ApplyFitters and returns the
// uris/paths (and the filters' extras) to the caller. Needs a manifest entry (the real library merges its own).
package com.zhihu.matisse.ui;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.appcompat.app.AppCompatActivity;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.filter.ApplyFitter;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class MatisseActivity extends AppCompatActivity {
    private static final int REQUEST_PICK = 1;

    private SelectionCreator.Spec mSpec;
    private Intent mResult;
    private int mFilterIndex;
    private List<Item> mItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSpec = SelectionCreator.sSpec;
        if (mSpec == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            ArrayList<String> types = mimeTypes();
            pick.setType(types.size() == 1 ? types.get(0) : "*/*");
            pick.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mSpec.maxSelectable > 1);
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    private ArrayList<String> mimeTypes() {
        ArrayList<String> names = new ArrayList<>();
        for (MimeType type : mSpec.mimeTypes) names.add(type.toString());
        return names;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) return;
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        if (data.getClipData() != null) {
            // Picks beyond maxSelectable are dropped silently here, whereas Matisse's own grid
            // refuses the extra check and tells the user.
            for (int i = 0; i < data.getClipData().getItemCount() && uris.size() < mSpec.maxSelectable; i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<String> paths = new ArrayList<>();
        mItems = new ArrayList<>();
        ContentResolver resolver = getContentResolver();
        for (Uri uri : uris) {
            paths.add(pathOf(uri));
            // Here each item gets its list index as id and a duration of 0. Matisse builds its
            // items from MediaStore rows, with the real media id and video duration.
            mItems.add(new Item(uris.indexOf(uri), resolver.getType(uri), uri, sizeOf(uri), 0));
        }
        // This stub calls the listener once, with the final picks. Matisse calls it on each change
        // of the selection in its grid.
        if (mSpec.onSelectedListener != null) {
            mSpec.onSelectedListener.onSelected(uris, paths);
        }
        mResult = new Intent();
        mResult.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris);
        mResult.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths);
        mFilterIndex = 0;
        nextFilter();
    }

    /** Runs the filters in turn; each lets the result through by calling applyNext. */
    private void nextFilter() {
        if (mFilterIndex >= mSpec.applyFilters.size()) {
            setResult(RESULT_OK, mResult);
            finish();
            return;
        }
        final ApplyFitter filter = mSpec.applyFilters.get(mFilterIndex++);
        filter.applyListener = new ApplyFitter.ApplyListener() {
            @Override
            public void applyNext(Bundle extras) {
                filter.applyListener = null;
                if (extras != null) mResult.putExtras(extras);
                nextFilter();
            }
        };
        filter.apply();
        filter.filter(mItems, this);
    }

    @Override
    protected void onDestroy() {
        if (isFinishing() && mSpec != null) {
            for (ApplyFitter filter : mSpec.applyFilters) filter.release();
            if (SelectionCreator.sSpec == mSpec) SelectionCreator.sSpec = null;
        }
        super.onDestroy();
    }

    private long sizeOf(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getLong(0);
        } catch (RuntimeException ignored) {
        }
        return 0;
    }

    /** The media file's path from MediaStore, or a copy in the cache dir when the provider gives none. */
    private String pathOf(Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).canRead()) return path;
            }
        } catch (RuntimeException ignored) {
        }
        String name = null;
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) name = cursor.getString(0);
        } catch (RuntimeException ignored) {
        }
        File dir = new File(getCacheDir(), "matisse");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + "_" + (name != null ? name : uri.getLastPathSegment()));
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
