/*
 * Fullscreen help screen that shows the first of two page images. Its Back, Next and More App
 * buttons go to listeners that each receive this activity, so pageIndex, pageImages and imageView
 * are the state those listeners can reach.
 */
package com.obdevo.anatomy;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

public class HelpActivity extends Activity
{
	int counterA = 0;
	int counterB = 0;
	int counterC = 0;
	int counterD = 0;
	
	int pageIndex = 0;
	
    int[] pageImages = null;

	ImageView imageView;
    
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
	  // The title feature and fullscreen flag come before setContentView, because window features
	  // must be requested before content is added.
	  requestWindowFeature(Window.FEATURE_NO_TITLE);
	  getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
	  super.onCreate(savedInstanceState);	
	  
	  setContentView(R.layout.help);
	  
	  imageView = (ImageView)findViewById(R.id.imagedisplay);
	  
	  pageImages = new int[2];
	  
	  pageImages[0] = R.drawable.helpscreen1_free;
	  pageImages[1] = R.drawable.helpscreen2_free;
	  
	  // pageIndex starts at 0, so the first help page is shown; the only valid indexes are 0 and
	  // 1.
	  imageView.setImageResource(pageImages[pageIndex]);
	  
	  Button backButton = (Button)findViewById(R.id.BackHButton);
	  Button nextButton = (Button)findViewById(R.id.NextHButton);
	  Button moreappButton = (Button)findViewById(R.id.MoreAppButton);
	 
	  backButton.setOnClickListener(new HelpCloseListener(this));
	  nextButton.setOnClickListener(new HelpPageListener(this));
	  moreappButton.setOnClickListener(new MoreAppClickListener(this));
	}
}
