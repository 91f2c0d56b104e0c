package com.obdevo.anatomy;

import android.view.View;

/** Release and come back button listener. */
final class ReleaseAndFinishListener implements View.OnClickListener
{
	/** Enclosing class reference. */
	final InteractiveCirculation circulation;

	/** Construct the button listener for the specified image view. */
	ReleaseAndFinishListener(InteractiveCirculation circulation)
	{
		this.circulation = circulation;
	}

	@Override /** Release and come back button listener. */
	public final void onClick(View view)
	{
		if (circulation.bitmap != null)
		{
			// Free the bitmap's pixel memory before finishing. The field is nulled and the view
			// given a tiny drawable, so neither still refers to it.
			circulation.bitmap.recycle();
			circulation.bitmap = null;
		}
		if (circulation.imageView != null)
			circulation.imageView.setImageResource(R.drawable.tiny);
		System.gc(); //free memory
		circulation.finish(); 									
	} // onClick
} // ReleaseAndFinishListener
