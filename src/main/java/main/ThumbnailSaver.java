/*
 * Capture callback that finishes a level save. On a ready bitmap it serializes the manager's
 * saveFile to a file named fileName in the kiddo folder of external storage. Beside it, it writes
 * a darkened 128-pixel square JPEG named fileName plus .jpg. Any failure prints the trace, logs
 * the path and shows the cannot_save string; a failed capture is only logged and writes nothing.
 */
package main;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

import org.andengine.util.debug.Debug;

class ThumbnailSaver implements CaptureCallback {

	final SceneSaveCallback parent;
	private final String fileName;

	ThumbnailSaver(SceneSaveCallback sceneSaveCallback, String fileName) {
		parent = sceneSaveCallback;
		this.fileName= fileName;
	}

	@Override
	public void onCaptureFailed(final Exception e) {
		Debug.d("screengrabbing failed");
	}

	@Override
	public void onBitmapReady(final Bitmap bitmap) {
		final String absfileName = new StringBuilder(Environment.getExternalStorageDirectory().getPath()).append("/kiddo/")
				.append(fileName).toString();

		final String thumbnailPath = new StringBuilder(Environment.getExternalStorageDirectory().getPath()).append("/kiddo/")
				.append(fileName).append(".jpg").toString();

		try {
			final File file = new File(absfileName);
			// mkdirs creates the kiddo folder on first use; createNewFile leaves an existing file
			// alone, and the stream then overwrites it.
			file.getParentFile().mkdirs();
			file.createNewFile();

			final FileOutputStream fos = new FileOutputStream(file);
			final ObjectOutputStream oos = new ObjectOutputStream(fos);
			// This is the SaveFile filled by saveLevel, which loadLevel later reads back with
			// ObjectInputStream.
			oos.writeObject(parent.manager.saveFile);
			oos.close();
			fos.close();

			final FileOutputStream stream = new FileOutputStream(thumbnailPath);

			final Bitmap thumbnail = parent.manager.cropToSquare(bitmap, 128);
			// adjustBrightness works in place, so thumbnail is already darkened when it is
			// compressed.
			parent.manager.adjustBrightness(thumbnail, -50);

			thumbnail.compress(Bitmap.CompressFormat.JPEG, 99, stream);
			stream.close();
			thumbnail.recycle();

		} catch (final Exception e) {
			e.printStackTrace();
			Debug.d(absfileName);
			parent.scene.activity.showMessage(parent.scene.activity.getString(com.axl.kiddo.R.string.cannot_save));
		}
	}
}
