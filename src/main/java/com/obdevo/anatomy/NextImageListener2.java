/*
 * Next button for the image display: advances to the following figure, wrapping to the first, and
 * loads its asset image and caption and sets a fixed title.
 */
package com.obdevo.anatomy;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

final class NextImageListener2 implements View.OnClickListener {


    final DisplayImage image;

    NextImageListener2(final DisplayImage image) {
        this.image = image;
    }


	public final void onClick(View v) {
		
		image.imageIndex = image.imageIndex + 1;
		// Example: with lastImageIndex 4, index 4 becomes 5 and wraps to 0; file names and
		// captions need entries up to lastImageIndex.
		if (image.imageIndex > image.lastImageIndex) {
			image.imageIndex = 0;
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
