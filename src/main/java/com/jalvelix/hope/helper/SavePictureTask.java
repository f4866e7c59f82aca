/*
 * Background task that writes a Bitmap as a JPEG to a given file and reports the result on the
 * main thread. doInBackground calls saveBitmap, which first shrinks the image through
 * compressImage, rotates it 180 degrees when asked, writes it at quality 100 and recycles the
 * bitmaps. onPostExecute then passes the resulting string to the listener.
 */
package com.jalvelix.hope.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.util.Log;

import com.jalvelix.hope.utils.LOG;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 功能：保存照片线程
 */
public class SavePictureTask extends AsyncTask<Bitmap, Integer, String> {

	/**
	 * May be null, in which case the result is dropped.
	 */
	private OnPictureSaveListener onPictureSaveListener;

	/**
	 * Only the value 180 changes the output; any other value writes the image unrotated.
	 */
	private int mOrientation ;

	private File file;

	public SavePictureTask(File file, int mOrientation, OnPictureSaveListener onPictureSaveListener) {
		this.onPictureSaveListener = onPictureSaveListener;
		this.file = file;
		this.mOrientation = mOrientation;

	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

	}

	/**
	 * s is the file path on success, null when no file was given, and a fixed non-path string when
	 * saving failed. Listeners must tell these apart.
	 */
	@Override
	protected void onPostExecute(final String s) {
		Log.i("HW",(s==null)+"%%%%%%%%%%%%%%%%%%%%^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^"+s);
		if (onPictureSaveListener != null) {
			onPictureSaveListener.onSaved(s);
		}
	}

	@Override
	protected String doInBackground(Bitmap... params) {
		if (file == null) {
			return null;
		}
		try {
			return saveBitmap(params[0]);
		} catch (Exception e) {
			return "error";
		}
	}

	/**
	 * Deletes any existing file first and returns the path only after a full write. Both the input
	 * bitmap and the compressed copy are recycled, so callers must not reuse b. An I/O failure
	 * returns a different fixed string.
	 */
	private String saveBitmap(Bitmap b) {
		final String jpegName = file.toString();
		if (file.exists()) {
			file.delete();
		}
		FileOutputStream fout = null;
		try {
			fout = new FileOutputStream(file);
			LOG.i("TIME","%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%DDD"+
					b.getByteCount()+"   "+file.getAbsolutePath()+"    "+b.getWidth()+"     "+b.getHeight());
			Bitmap bmp=compressImage(b);
			Log.i("TIME",bmp.getByteCount()+"%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%DDD"
					+bmp.getByteCount()+"   "+file.getAbsolutePath());
			if (mOrientation == 180){
				Matrix matrix = new Matrix();
				matrix.postRotate(180);
				// A 180-degree rotation keeps the width and height unchanged.
				Bitmap rotateBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
				Log.i("TIME","横屏拍摄的需要旋转");
				rotateBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
			}else {

				Log.i("TIME","%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%压缩"+b.getByteCount());
				bmp.compress(Bitmap.CompressFormat.JPEG, 100, fout);
			}

			fout.flush();
			fout.close();
			//回收内存
			bmp.recycle();
			b.recycle();
			return jpegName;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fout != null) {
				try {
					fout.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return "nidaye";
	}



	/**
	 * Encodes to JPEG at quality 100. While the result is above the limit, it re-encodes at 80, 70
	 * and so on down to 10, then decodes the last encoding back into a bitmap. Pixel dimensions
	 * stay the same; only compression loss carries over. The input is recycled on success, and it
	 * is returned unchanged if an exception occurs.
	 */
	public static Bitmap compressImage(Bitmap  mBitmap) {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			//先以质量100压缩，把压缩后的数据放到baos中
			mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
			int options = 80;
			// Because of integer division, sizes up to 513,023 bytes (501 × 1024 − 1) pass. After
			// the quality 10 attempt, options becomes 0 and the loop stops.
			while (baos.toByteArray().length / 1024 > 500 && options > 5) {
				baos.reset();//    清空out
				mBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
				options -= 10;
			}
			//把压缩后的数据baos存放到bitmap中,将压缩数据封转
			ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
			//将压缩流转换成图片
			Bitmap compressed = BitmapFactory.decodeStream(isBm, null, null);
			// When the loop ran, the logged options is one step below the last quality actually
			// used.
			Log.i("HW","拍$$$$$$$$$$$$$$$$$$$$$$$照"+options+"  "+ compressed.getByteCount());
			//回收内存
			mBitmap.recycle();
			 return compressed;
		}catch ( Exception e){
			e.printStackTrace();
			 return mBitmap;
		}

	}
	public interface OnPictureSaveListener {
		void onSaved(String jpegName);
	}
}
