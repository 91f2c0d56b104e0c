/*
 * Previous button for the image display: steps back one figure, wrapping to the last, and loads
 * its asset image and caption and sets a fixed title.
 */
package com.obdevo.anatomy;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

final class PreviousImageListener implements View.OnClickListener {


    final DisplayImage image;

    PreviousImageListener(final DisplayImage image) {
        this.image = image;
    }


	public final void onClick(View v) {
		
		image.imageIndex = image.imageIndex - 1;
		// Example: index 0 becomes -1 and wraps to lastImageIndex; file names and captions need
		// entries up to that index.
		if (image.imageIndex < 0) {
			image.imageIndex = image.lastImageIndex;
		}
		String imageFileName = "Images/" + image.imageFileNames[image.imageIndex];
		InputStream imageInputStream = null;
		try {
			imageInputStream = image.getResources().getAssets().open(imageFileName);
		}
		catch (IOException e) {
		}
		Bitmap current = BitmapFactory.decodeStream(imageInputStream);
		// The stream is closed after decoding; an open failure was swallowed above and leaves it
		// null.
		try { if (imageInputStream != null) imageInputStream.close(); } catch (IOException e) { }
		image.imageView.setImageBitmap(current);
		image.captionView.setText(image.figureCaptions[image.imageIndex]);
		image.title = "Gray's anatomy";
		image.setTitle(image.title);
		image.imageView.invalidate();

	}
}
