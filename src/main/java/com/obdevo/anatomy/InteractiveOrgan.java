/*
 * Shows one labelled anatomy diagram, chosen by a numeric category in the launching intent's data
 * URI, and shows text about the selected label. onCreate restores any saved selection, picks a
 * layout by screen shape, builds the term tables and reads the category and language, then
 * initViews loads the matching drawable and hands its label points and pixel size to the custom
 * image view. It also restores the label and detail text and wires the buttons and the touch
 * listener. Two static helpers take the activity as a parameter: one converts a view point to
 * image pixels using the shared zoomScale, panX and panY fields, and the other picks the nearest
 * label point. The decoded bitmap is recycled on orientation change and on Back, and onStart and
 * onStop open and close an app-indexing session.
 */
package com.obdevo.anatomy;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.hssn.terms.AliasSetLang2;
import com.hssn.terms.AliasSetLang3;
import com.hssn.terms.DefaultAliasSet;
import com.hssn.terms.DefaultLabelSet;
import com.hssn.terms.EnglishTerms;
import com.hssn.terms.FallbackTerms;
import com.hssn.terms.LabelSetLang2;
import com.hssn.terms.LabelSetLang3;

public class InteractiveOrgan extends Activity implements View.OnTouchListener {

	/**
	 * Pan offsets are in view pixels; toImagePoint multiplies them by the current scale before
	 * subtracting them from the image coordinate.
	 */
	float panX = 0;
	float panY = 0;
	float dragStartX = 0;
	float dragStartY = 0;
	/**
	 * Divides the fit scale in toImagePoint, so 2 shows the image twice as large and 1 is the
	 * fitted view.
	 */
	float zoomScale = 1;
	PointF touchPoint = new PointF();
	Matrix matrix = new Matrix();
	/**
	 * Chooses the drawable, the coordinate array, the image size and the indexing text; it is
	 * parsed from the intent's data URI in onCreate.
	 */
	int category = 0;
	int viewWidth = 0;
	int viewHeight = 0;
	/**
	 * Pixel size of the coordinate space the label arrays use, set per category in initViews;
	 * toImagePoint depends on these matching the drawable.
	 */
	int imageWidth = 0;
	int imageHeight = 0;
	/**
	 * Holds a bitmap only when initViews decoded one; it is recycled and set to null before a
	 * reload or on Back.
	 */
	Bitmap bitmap = null;
	MyImageTextView imageView;
	TextView infoText;
	boolean panEnabled = false;
	boolean pinching = false;
	/**
	 * These three are restored from the saved bundle and overwritten by the term lookups;
	 * foreignName and detailText keep their previous values when a lookup finds nothing.
	 */
	String labelName = "Name";
	String foreignName = "Foreign Name";
	String detailText = "Detail";
	/**
	 * When false, most categories use setImageResource, so bitmap stays null and there is nothing
	 * to recycle.
	 */
	boolean decodeBitmaps = true;
	/**
	 * -1 means nothing is selected; any other value is passed to the view as the selected index on
	 * restore.
	 */
	int labelId;
	boolean quizMode;
	float pinchStartSpacing;
	float pinchSpacing;
	float pinchStartZoom;
	float pinchStartPanX;
	float pinchStartPanY;

	/**
	 * 0 shows English details through findDetail; 1 to 3 pick a label and alias set in
	 * highlightLabel, and any other value falls back to the default set.
	 */
	int languageChoice = 0;

	/**
	 * Each table holds parallel arrays indexed alike (names, details, and foreignNames for the
	 * label and alias sets); all are built in onCreate before initViews reads them.
	 */
	EnglishTerms englishTerms;
	FallbackTerms fallbackTerms;
	DefaultLabelSet defaultLabels;
	DefaultAliasSet defaultAliases;
	LabelSetLang2 labelsLang2;
	AliasSetLang2 aliasesLang2;
	LabelSetLang3 labelsLang3;
	AliasSetLang3 aliasesLang3;

	// Index of the label point of the current category nearest to the given image point
	static int findNearestLabel(InteractiveOrgan organ, float[] point) {
		// Acts as a cutoff: if no point lies closer than 1000 image pixels, the method returns
		// index 0.
		float minDistance = 1000;
		float[] coords;
		// These category numbers must stay in step with the branches in initViews so taps are
		// matched against the points the view draws.
		if (organ.category == 4) {
			coords = organ.headCoords;
		} else if (organ.category == 5) {
			coords = organ.respiratoryCoords;
		} else if (organ.category == 6) {
			coords = organ.digestiveCoords;
		} else if (organ.category == 7) {
			coords = organ.urinaryCoords;
		} else if (organ.category == 8) {
			coords = organ.nervousCoords;
		} else if (organ.category == 9) {
			coords = organ.femaleReproCoords;
		} else if (organ.category == 10) {
			coords = organ.maleReproCoords;
		} else if (organ.category == 11) {
			coords = organ.earCoords;
		} else if (organ.category == 12) {
			coords = organ.nasalCoords;
		} else if (organ.category == 13) {
			coords = organ.eyeCoords;
		} else if (organ.category == 22) {
			coords = organ.handCoords;
		} else if (organ.category == 23) {
			coords = organ.footCoords;
		} else if (organ.category == 31) {
			coords = organ.brainCoords;
		} else {
			// Any other category falls back to the respiratory points.
			coords = organ.respiratoryCoords;
		}

		int nearest = 0;
		// Coordinates are flat x,y pairs, so pair i/2 sits at i and i+1; for example, a tap at
		// (400,90) against the first respiratory pair (405,80) gives dx 5, dy -10 and a distance
		// of about 11.2.
		for (int i = 0; i < coords.length; i += 2) {
			float dx = coords[i] - point[0];
			float dy = coords[i + 1] - point[1];
			float distance = (float) Math.sqrt(dy * dy + dx * dx);
			// A strict comparison means that when two points are equally close, the earlier one
			// wins.
			if (distance < minDistance) {
				nearest = i / 2;
				minDistance = distance;
			}
		}
		return nearest;
	}

	final String findDetail(String step) {
		String result = "Detail is not available.";

		// Strips a two-character side suffix such as " R" ("kidney R" becomes "kidney") or one
		// trailing space; only capital L and R count, so "skull" is left alone, and an empty
		// string throws StringIndexOutOfBoundsException.
		char lastChar = step.charAt(step.length() - 1);
		if (lastChar == 'L' || lastChar == 'R') {
			step = step.substring(0, step.length() - 2);
		} else if (lastChar == ' ') {
			step = step.substring(0, step.length() - 1);
		}

		int index = -1;
		int count = englishTerms.names.length;
		// Matching is exact against the lower-cased name, so it only succeeds if the table entry
		// is stored in lower case.
		String step2 = step.toLowerCase();
		for (int i = 0; i < count; i++) {
			if (step2.equals(englishTerms.names[i])) {
				index = i;
				break;
			}
		}

		// The English table is searched first and the fallback table only when it has no match; if
		// neither matches, the default message is returned.
		if (index >= 0) {
			result = englishTerms.details[index];
		} else {
			count = fallbackTerms.names.length;
			for (int i = 0; i < count; i++) {
				if (step2.equals(fallbackTerms.names[i])) {
					index = i;
					break;
				}
			}

			if (index >= 0) {
				result = fallbackTerms.details[index];
			}
		}

		return result;
	}

	private com.google.android.gms.common.api.GoogleApiClient apiClient;

	private void initViews() {
		// Loads the banner ad each time the views are rebuilt, including after an orientation
		// change.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		mAdView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		imageView = (MyImageTextView) findViewById(R.id.imageinteractive);
		imageView.setQuizMode(quizMode);
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outdata = new DisplayMetrics();
		display.getMetrics(outdata);

		int width = outdata.widthPixels;
		int height = outdata.heightPixels;
		// Passes the larger display side, so the value does not change when the device rotates.
		int commonSide = (width > height) ? width : height;
		imageView.setScreenSize(commonSide);

		infoText = (TextView) findViewById(R.id.infotext);
		infoText.setMovementMethod(new ScrollingMovementMethod());

		BitmapFactory.Options bfOptions = new BitmapFactory.Options();
		// RGB_565 uses two bytes per pixel with no alpha; categories 4 and 31 decode without these
		// options and get the default config.
		bfOptions.inPreferredConfig = Bitmap.Config.RGB_565;
		// Each branch pairs a drawable with its pixel size and point array; for example, the
		// urinary image is 1200 by 1209 and its points reach y 1150.
		if (category == 4) {
			imageWidth = 750;
			imageHeight = 1024;
			if (decodeBitmaps) {
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.surf_head);
				imageView.setImageBitmap(bitmap);
			} else {
				imageView.setImageResource(R.drawable.surf_head);
			}
			imageView.setLabelPoints(headCoords);
		} else if (category == 5) {
			imageWidth = 800;
			imageHeight = 1024;
			if (decodeBitmaps) {
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.respiratory_system, bfOptions);
				imageView.setImageBitmap(bitmap);
			} else {
				imageView.setImageResource(R.drawable.respiratory_system);
			}
			imageView.setLabelPoints(respiratoryCoords);
		} else if (category == 6) {
			imageWidth = 750;
			imageHeight = 1024;
			if (decodeBitmaps) {
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.digestive_system, bfOptions);
				imageView.setImageBitmap(bitmap);
			} else {
				imageView.setImageResource(R.drawable.digestive_system);
			}
			imageView.setLabelPoints(digestiveCoords);
		} else if (category == 7) {
			imageWidth = 1200;
			imageHeight = 1209;
			if (decodeBitmaps) {
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.urinary_system, bfOptions);
				imageView.setImageBitmap(bitmap);
			} else {
				imageView.setImageResource(R.drawable.urinary_system);
			}
			imageView.setLabelPoints(urinaryCoords);
		} else if (category == 8) {
			imageWidth = 750;
			imageHeight = 1024;
			if (decodeBitmaps) {
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.nervous_system, bfOptions);
				imageView.setImageBitmap(bitmap);
			} else {
				imageView.setImageResource(R.drawable.nervous_system);
			}
			// Only the nervous-system diagram sets a marker colour here.
			imageView.setMarkerColor(Color.RED);
			imageView.setLabelPoints(nervousCoords);
		} else if (category == 9) {
			imageWidth = 750;
			imageHeight = 1024;
			if (decodeBitmaps) {
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.female_rep, bfOptions);
				imageView.setImageBitmap(bitmap);
			} else {
				imageView.setImageResource(R.drawable.female_rep);
			}
			imageView.setLabelPoints(femaleReproCoords);
		} else if (category == 10) {
			imageWidth = 900;
			imageHeight = 1120;
			if (decodeBitmaps) {
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.male_rep_system, bfOptions);
				imageView.setImageBitmap(bitmap);
			} else {
				imageView.setImageResource(R.drawable.male_rep_system);
			}
			imageView.setLabelPoints(maleReproCoords);
		} else if (category == 11) {
			imageWidth = 1192;
			imageHeight = 980;
			if (decodeBitmaps) {
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ear_structure, bfOptions);
				imageView.setImageBitmap(bitmap);
			} else {
				imageView.setImageResource(R.drawable.ear_structure);
			}
			imageView.setLabelPoints(earCoords);
		} else if (category == 12) {
			imageWidth = 958;
			imageHeight = 1300;
			if (decodeBitmaps) {
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.nasal_big, bfOptions);
				imageView.setImageBitmap(bitmap);
			} else {
				imageView.setImageResource(R.drawable.nasal_big);
			}
			imageView.setLabelPoints(nasalCoords);
		} else if (category == 13) {
			imageWidth = 900;
			imageHeight = 1343;
			if (decodeBitmaps) {
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.eye_big, bfOptions);
				imageView.setImageBitmap(bitmap);
			} else {
				imageView.setImageResource(R.drawable.eye_big);
			}
			imageView.setLabelPoints(eyeCoords);
		} else if (category == 22) {
			imageWidth = 750;
			imageHeight = 1024;
			if (decodeBitmaps) {
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.hand_bone, bfOptions);
				imageView.setImageBitmap(bitmap);
			} else {
				imageView.setImageResource(R.drawable.hand_bone);
			}
			imageView.setLabelPoints(handCoords);
		} else if (category == 23) {
			imageWidth = 750;
			imageHeight = 1024;
			if (decodeBitmaps) {
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.foot_bone, bfOptions);
				imageView.setImageBitmap(bitmap);
			} else {
				imageView.setImageResource(R.drawable.foot_bone);
			}
			imageView.setLabelPoints(footCoords);
		} else if (category == 31) {
			imageWidth = 750;
			imageHeight = 1024;
			if (decodeBitmaps) {
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.brain_la);
				imageView.setImageBitmap(bitmap);
			} else {
				imageView.setImageResource(R.drawable.brain_la);
			}
			imageView.setLabelPoints(brainCoords);
		} else {
			imageWidth = 800;
			imageHeight = 1024;
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.respiratory_system, bfOptions);
			imageView.setImageBitmap(bitmap);
			imageView.setLabelPoints(respiratoryCoords);
		}
		
		// Runs after the branches so the view knows the coordinate space of the points it was just
		// given.
		imageView.setImageSize(imageWidth, imageHeight);

		ImageButton zoomInButton = (ImageButton) findViewById(R.id.ZInButton);
		ImageButton zoomOutButton = (ImageButton) findViewById(R.id.ZOutButton);
		ImageButton homeButton = (ImageButton) findViewById(R.id.HomeButton);
		ImageButton quizButton = (ImageButton) findViewById(R.id.quizbutton);
		ImageButton detailButton = (ImageButton) findViewById(R.id.DetailButton);

		// Restores a selection from the saved state; labelId is -1 on a fresh start, so this block
		// is skipped then.
		if (labelId != -1) {
			imageView.setSelectedIndex(labelId);
			if (quizMode) {
				imageView.setLabel("???");
			} else
				imageView.setLabel(labelName);

			// The label is set first, and highlightLabel may then replace it with the translated
			// name and set detailText; English mode only refreshes detailText.
			if (languageChoice > 0) {
				highlightLabel(labelName);
			} else {
				detailText = findDetail(labelName);
			}

			if (quizMode) {
				infoText.setText("Information is not available.");
			} else {
				infoText.setText(detailText);
			}
			// Resets the scrolling text to the top so a new detail does not open partway down.
			infoText.scrollTo(0, 0);
		}

		if (quizMode) {
			quizButton.setImageDrawable(getResources().getDrawable(R.drawable.quiz_on));
		} else {
			quizButton.setImageDrawable(getResources().getDrawable(R.drawable.quiz_off));
		}

		// Each listener is given the activity so it can reach the shared zoom, pan, quiz and text
		// state.
		zoomInButton.setOnClickListener(new ZoomInListener2(this));
		zoomOutButton.setOnClickListener(new ZoomToggleListener(this));
		homeButton.setOnClickListener(new CloseListener2(this));
		quizButton.setOnClickListener(new ToggleTextListener(this, quizButton));
		detailButton.setOnClickListener(new InfoDialogListener2(this));

		imageView.setOnTouchListener(new InteractiveTouchListener(this));
	}

	// Maps a point on the view to image coordinates, taking zoom and pan into account
	static void toImagePoint(InteractiveOrgan organ, float[] imagePoint, float[] screenPoint) {
		// The size is read again on every call because a rotation swaps the layout and view; the
		// view must already be laid out.
		organ.viewWidth = organ.imageView.getWidth();
		organ.viewHeight = organ.imageView.getHeight();
		// The fit is limited by whichever side fills the view first; for an 800x1024 image in a
		// 400x600 view, 1.28 is not greater than 1.5, so scale = 800/400 = 2 image pixels per view
		// pixel at zoomScale 1.
		float scale = ((float) organ.imageHeight / organ.imageWidth > (float) organ.viewHeight / organ.viewWidth
				? (float) organ.imageHeight / organ.viewHeight
				: (float) organ.imageWidth / organ.viewWidth) / organ.zoomScale;
		// Offsets are measured from the view centre and the image centre (int halves, so 1209/2
		// gives 604); with the numbers above, view x 250 maps to 50*2+400 = 500, or 480 when panX
		// is 10.
		imagePoint[0] = (screenPoint[0] - organ.viewWidth / 2) * scale + organ.imageWidth / 2 - organ.panX * scale;
		imagePoint[1] = (screenPoint[1] - organ.viewHeight / 2) * scale + organ.imageHeight / 2 - scale * organ.panY;
	}

	final void highlightLabel(String step) {
		char lastChar = step.charAt(step.length() - 1);
		if (lastChar == 'L' || lastChar == 'R') {
			step = step.substring(0, step.length() - 2);
		} else if (lastChar == ' ') {
			step = step.substring(0, step.length() - 1);
		}

		String[] labels;
		String[] foreigns;
		String[] detailstrs;
		String[] aliases;
		String[] aliasForeigns;
		String[] aliasDetails;
		// Choice 1 and any unlisted value both use the default sets.
		if (languageChoice == 1) {
			labels = defaultLabels.names;
			foreigns = defaultLabels.foreignNames;
			detailstrs = defaultLabels.details;
			aliases = defaultAliases.names;
			aliasForeigns = defaultAliases.foreignNames;
			aliasDetails = defaultAliases.details;
		} else if (languageChoice == 2) {
			labels = labelsLang2.names;
			foreigns = labelsLang2.foreignNames;
			detailstrs = labelsLang2.details;
			aliases = aliasesLang2.names;
			aliasForeigns = aliasesLang2.foreignNames;
			aliasDetails = aliasesLang2.details;
		} else if (languageChoice == 3) {
			labels = labelsLang3.names;
			foreigns = labelsLang3.foreignNames;
			detailstrs = labelsLang3.details;
			aliases = aliasesLang3.names;
			aliasForeigns = aliasesLang3.foreignNames;
			aliasDetails = aliasesLang3.details;
		} else {
			labels = defaultLabels.names;
			foreigns = defaultLabels.foreignNames;
			detailstrs = defaultLabels.details;
			aliases = defaultAliases.names;
			aliasForeigns = defaultAliases.foreignNames;
			aliasDetails = defaultAliases.details;
		}

		int index = -1;
		int count = labels.length;
		String target = step.toLowerCase();
		// First stage: an exact match against the main label names.
		for (int i = 0; i < count; i++) {
			if (target.equals(labels[i])) {
				index = i;
				break;
			}
		}

		if (index >= 0) {
			foreignName = foreigns[index];
			imageView.setLabel(foreignName);
			detailText = detailstrs[index];
		} else {
			// Second stage: an exact match against the alias names, whose foreign names and
			// details sit at the same index.
			count = aliases.length;
			for (int i = 0; i < count; i++) {
				if (target.equals(aliases[i])) {
					index = i;
					break;
				}
			}

			if (index >= 0) {
				foreignName = aliasForeigns[index];
				imageView.setLabel(foreignName);
				detailText = aliasDetails[index];
			} else {
				// Last stage: the first alias contained anywhere in the target wins, so alias
				// order decides between overlapping matches; a target "left kidney" would match an
				// alias "kidney".
				count = aliases.length;
				for (int i = 0; i < count; i++) {
					if (target.contains(aliases[i])) {
						index = i;
						break;
					}
				}

				// If all three stages fail, the view label, foreignName and detailText are left
				// unchanged.
				if (index >= 0) {
					foreignName = aliasForeigns[index];
					imageView.setLabel(foreignName);
					detailText = aliasDetails[index];
				}
			}
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Orientations other than landscape and portrait keep the current layout.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			setContentView(R.layout.imaglabellan);
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			setContentView(R.layout.imaglabel);
		}

		// Recycle the bitmap
		if (bitmap != null) {
			// The old bitmap is recycled before initViews decodes a new one, so two full diagrams
			// are not held at once.
			bitmap.recycle();
			bitmap = null;
		}

		// Clear drawable binding
		if (imageView != null) {
			// Points the old view at a tiny drawable so it no longer references the recycled
			// bitmap; the field is then reassigned by initViews from the new layout.
			imageView.setImageResource(R.drawable.tiny);
			imageView = null;
		}

		// Call for Garbage Collection
		System.gc();

		// Must follow setContentView, because initViews looks up its views in the layout just set.
		initViews();
		imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		// The new view starts at the fitted size with no pan, and panning is switched off to
		// match.
		zoomScale = 1;
		panY = 0;
		panX = 0;
		imageView.setTransform(panX, panY, zoomScale);
		panEnabled = false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The title feature must be requested before any content view is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);

		// The keys must match those written in onSaveInstanceState character for character.
		if (savedInstanceState != null) {
			labelId = savedInstanceState.getInt("Lable ID");
			labelName = savedInstanceState.getString("Name");
			detailText = savedInstanceState.getString("Detail");
			quizMode = savedInstanceState.getBoolean("QuizMode");
		} else {
			labelId = -1;
			quizMode = false;
		}

		DisplayMetrics outdata = getResources().getDisplayMetrics();
		// A square screen counts as landscape because only width less than height selects
		// portrait.
		if (outdata.widthPixels < outdata.heightPixels)
			setContentView(R.layout.imaglabel); // portrait
		else
			setContentView(R.layout.imaglabellan); // landscape

		// The tables must exist before initViews, which calls highlightLabel or findDetail while
		// restoring a selection.
		englishTerms = new EnglishTerms();
		defaultLabels = new DefaultLabelSet();
		fallbackTerms = new FallbackTerms();
		defaultAliases = new DefaultAliasSet();
		labelsLang2 = new LabelSetLang2();
		aliasesLang2 = new AliasSetLang2();
		labelsLang3 = new LabelSetLang3();
		aliasesLang3 = new AliasSetLang3();

		Intent intent = getIntent();
		// The launching intent must carry a data URI whose category query parameter is an integer;
		// otherwise parseInt throws and the activity fails to start.
		category = Integer.parseInt(getIntent().getData().getQueryParameter("category"));
		languageChoice = intent.getIntExtra("languageChoice", 0);

		// The client is built once here and connected in onStart and disconnected in onStop.
		apiClient = new com.google.android.gms.common.api.GoogleApiClient.Builder(this).addApi(com.google.android.gms.appindexing.AppIndex.API).build();

		initViews();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		boolean result = false;
		// Back releases the bitmap before finishing; returning true consumes the key so the
		// default handling does not run as well.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Recycle the bitmap once we leave this page
			if (bitmap != null) {
				bitmap.recycle();
				bitmap = null;
			}

			if (imageView != null) {
				imageView.setImageResource(R.drawable.tiny);
			}

			System.gc();

			finish();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, msg);
		}
		return result;
	}

	@Override
	protected void onSaveInstanceState(Bundle bundle) {
		// don't forget to call through
		super.onSaveInstanceState(bundle);
		// The category is not saved because it is parsed from the intent again on recreation.
		bundle.putInt("Lable ID", labelId);
		bundle.putString("Name", labelName);
		bundle.putString("Detail", detailText);
		bundle.putBoolean("QuizMode", quizMode);
	}

	@Override
	public void onStart() {
		super.onStart();

		String title = "Organ";
		String desc = "Organ";

		// Category 4 and unknown categories keep the generic "Organ" title and description.
		if (category == 5) {
			title = "Respiratory system";
			desc = "Respiratory system has nasal cavity, oral cavity, thyroid cartilage, epiglottis, larynx, vocal cord, esophagus, trachea, "
					+ "right lung, left lung, diaphragm";
		} else if (category == 6) {
			title = "Digestive system";
			desc = "Digestive system has tongue, salivary glands, esophagus, liver, stomach, gallbladder, duodenum, pancreas, transverse colon, "
					+ "descending colon, ascending colon, cecum, ileum, vermiform appendix,sigmoid colon, rectum, anus";
		} else if (category == 7) {
			title = "Urinary system";
			desc = "Urinary system has celiac trunk, adrenal gland, cortex, medulla, superior mesenteric artery,renal papilla, calyx, renal pelvis, "
					+ "renal vein, kidney, ureter, common iliac artery, common iliac vein,urinary bladder, urethra";
		} else if (category == 8) {
			title = "Nervous system";
			desc = "Nervous system has cervical nerves, spinal cord, thoracic nerves, radial nerve, musculocutaneous nerve,median nerves, "
					+ "ulnar nerves, lumbar nerves, femoral nerves, sacral nerves, pudendal nerve, posterior femoral cutaneous nerve,"
					+ "saphenous nerve, deep peroneal nerve, sciatic nerves, common peroneal nerve, tibial nerve, superficial peroneal nerve";
		} else if (category == 9) {
			title = "Female reproductive system";
			desc = "Female reproductive system has ovary, fallopian tube, uterus, pouch of Douglas, uterovesical pouch, urinary bladder,"
					+ "rectum, cervix of uterus, vagina, symphysis pubis, clitoris, urethra, labia minora, labia majora";
		} else if (category == 10) {
			title = "Male reproductive system";
			desc = "Male reproductive system has seminal vesicle, rectum, prostate, ejaculatory duct, symphysis pubis, testicle, epididymis, "
					+ "scrotum, cowper’s gland, corpus spongiosum, glans penis, male urethra, penis";
		} else if (category == 11) {
			title = "Ear";
			desc = "Ear has pinna, acoustic meatus, eardrum, malleus, incus, stapes, semicircular canals, tympanic cavity,"
					+ "vestibular nerve, cochlear nerve, vestibule, cochlea, eustachian tube, internal carotid arteries, internal jugular vein,"
					+ "internal ear, middle ear, external ear";
		} else if (category == 12) {
			title = "Nasal cavity";
			desc = "Nasal cavity has frontal sinus, nasal bone, septal cartilage of nose, greater alar cartilage, maxilla,"
					+ "tongue, hard palate, nasal concha, sphenoidal sinus, nasopharynx, eustachian tube, soft palate, uvula";
		} else if (category == 13) {
			title = "Eye";
			desc = "Eye has upper eyelid, eyelash, pupil, iris, sclera, lower eyelid, lacrimal caruncle, cornea, anterior chamber, "
					+ "posterior chamber, ciliary body, suspensory ligament, retina, sclera, fovea, optic nerve, choroid, superior rectus muscle,"
					+ "inferior rectus muscle, hyaloid canal";
		} else if (category == 22) {
			title = "Hand Bone";
			desc = "Hand Bone has distal phalanx, middle phalanx, proximal phalanx, metacarpal, trapezium, trapezoid,"
					+ "capitate, scaphoid, lunate, pisiform, triquetral, phalanges, metacarpus, carpus, ulna, radius, hamate";
		} else if (category == 23) {
			title = "Foot Bone";
			desc = "Foot Bone has metatarsal, medial cuneiform, intermediate cuneiform, lateral cuneiform, cuboid, navicular, "
					+ "calcaneus, talus, phalanges, metatarsus, tarsus";
		} else if (category == 31) {
			title = "Brain";
			desc = "Brain has frontal lobe, primary motor cortex, primary somatosensory cortex, parietal lobe, occipital lobe,"
					+ "temporal lobe, cerebellum, brain stem, olfactory bulb, spinal cord";
		}

		// Both URIs carry the category so the indexed entry leads back to the same diagram.
		appUri = Uri.parse(String.format("android-app://com.obdevo.anatomy/http/studyguide.example/organ2d?category=%d",
				category));
		webUri = Uri.parse(String.format("http://studyguide.example/organ2d?category=%d", category));

		// The client is connected before the view action is started with it.
		apiClient.connect();

		com.google.android.gms.appindexing.Thing result = new com.google.android.gms.appindexing.Thing.Builder().setType("http://schema.org/Thing").setName(title)
				.put("description", desc).setUrl(appUri).build();
		com.google.android.gms.appindexing.Action action = new com.google.android.gms.appindexing.Action.Builder("http://schema.org/ViewAction").setObject(result)
				.build();

		com.google.android.gms.appindexing.AppIndex.AppIndexApi.start(apiClient, action);
	}

	@Override
	public void onStop() {
		super.onStop();

		// The session is ended with the same appUri built in onStart, before the client is
		// disconnected.
		com.google.android.gms.appindexing.AppIndex.AppIndexApi.end(apiClient, appUri);
		apiClient.disconnect();
	}

	static final Uri emptyUri = Uri.parse("");
	Uri appUri;
	Uri webUri;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	/**
	 * Flat x,y pairs in pixels of the 750x1024 head drawable, 20 pairs beside the 20 names in
	 * headLabels.
	 */
	float[] headCoords = { 347, 19, 348, 40, 315, 46, 303, 74, 428, 61, 347, 153, 431, 153, 321, 242, 396, 239,
			430, 249, 348, 258, 351, 358, 349, 414, 333, 440, 394, 418, 303, 676, 385, 882, 258, 925, 425, 906, 299,
			950 };

	String[] headLabels = { "skull", "forehead", "temple", "ear", "face", "Adam’s apple", "shoulder", "breast",
			"nipple", "armpit", "thorax", "navel", "abdomen", "pubis", "groin", "knee", "ankle", "foot", "instep",
			"toe" };

	/**
	 * 17 pairs in the 800x1024 respiratory image, one for each of the 17 names below.
	 */
	float[] respiratoryCoords = { 405, 80, 408, 155, 417, 273, 629, 95, 663, 152, 646, 205, 146, 117, 405, 340, 257,
			425, 533, 413, 237, 560, 204, 658, 200, 786, 596, 547, 630, 761, 421, 681, 542, 860 };

	String[] respiratoryLabels = { "nasal cavity", "oral cavity", "thyroid cartilage", "epiglottis", "larynx",
			"vocal cord", "esophagus", "trachea", "right lung", "left lung", "right upper lobe", "right middle lobe",
			"right lower lobe", "left upper lobe", "left lower lobe", "heart", "diaphragm" };

	float[] digestiveCoords = { 428, 75, 392, 33, 407, 296, 356, 584, 488, 623, 359, 661, 399, 686, 394, 660, 431, 724,
			541, 794, 296, 802, 317, 900, 347, 855, 335, 923, 476, 912, 403, 935, 404, 986 };
	String[] digestiveLabels = { "tongue", "salivary glands", "esophagus", "liver", "stomach", "gallbladder",
			"duodenum", "pancreas", "transverse colon", "descending colon", "ascending colon", "cecum", "ileum",
			"vermiform appendix", "sigmoid colon", "rectum", "anus" };

	/**
	 * The "kidney R" and "kidney L" names below lose their side suffix in the term lookups, so
	 * both find the same kidney entry.
	 */
	float[] urinaryCoords = { 649, 231, 576, 227, 644, 357, 531, 327, 813, 358, 810, 393, 653, 435, 798, 436, 761, 426,
			727, 441, 543, 448, 451, 542, 745, 556, 537, 657, 491, 823, 744, 856, 610, 1033, 615, 1150 };
	String[] urinaryLabels = { "abdominal aorta", "inferior vena cava", "celiac trunk", "adrenal gland", "cortex",
			"medulla", "superior mesenteric artery", "renal papilla", "calyx", "renal pelvis", "renal vein",
			"kidney R", "kidney L", "ureter", "common iliac artery", "common iliac vein", "urinary bladder",
			"urethra" };

	float[] femaleReproCoords = { 342, 408, 284, 433, 323, 485, 498, 526, 369, 532, 299, 568, 515, 680, 453, 590, 432,
			674, 184, 626, 256, 714, 361, 701, 366, 780, 284, 795, 521, 784, 698, 782, 377, 926 };
	String[] femaleReproLabels = { "ovary", "fallopian tube", "uterus", "pouch of Douglas", "uterovesical pouch",
			"urinary bladder", "rectum", "cervix of uterus", "vagina", "symphysis pubis", "clitoris", "urethra",
			"labia minora", "labia majora", "anus", "buttock", "thigh" };

	float[] maleReproCoords = { 648, 233, 790, 299, 787, 440, 596, 389, 711, 385, 366, 281, 301, 728, 376, 686, 342,
			858, 623, 490, 156, 492, 76, 811, 147, 693, 96, 518 };
	String[] maleReproLabels = { "urinary bladder", "seminal vesicle", "rectum", "prostate", "ejaculatory duct",
			"symphysis pubis", "testicle", "epididymis", "scrotum", "bulbourethral gland", "corpus spongiosum",
			"glans penis", "male urethra", "penis" };

	float[] nervousCoords = { 367, 125, 376, 101, 368, 163, 509, 217, 458, 193, 659, 230, 91, 234, 367, 312, 397, 383,
			365, 452, 394, 508, 345, 522, 413, 585, 279, 871, 312, 634, 471, 734, 301, 753, 480, 864 };
	String[] nervousLabels = { "cervical nerves", "spinal cord", "thoracic nerves", "radial nerve",
			"musculocutaneous nerve", "median nerves", "ulnar nerves", "lumbar nerves", "femoral nerves",
			"sacral nerves", "pudendal nerve", "posterior femoral cutaneous nerve", "saphenous nerve",
			"deep peroneal nerve", "sciatic nerves", "common peroneal nerve", "tibial nerve",
			"superficial peroneal nerve" };

	float[] earCoords = { 123, 133, 440, 477, 756, 451, 749, 323, 786, 348, 862, 386, 777, 245, 817, 434, 1012, 286,
			1066, 317, 909, 418, 1016, 397, 1035, 627, 820, 606, 644, 719, 406, 916, 685, 917, 947, 903 };

	String[] earLabels = { "pinna", "acoustic meatus", "eardrum", "malleus", "incus", "stapes", "semicircular canals",
			"tympanic cavity", "vestibular nerve", "cochlear nerve", "vestibule", "cochlea", "eustachian tube",
			"internal carotid arteries", "internal jugular vein", "internal ear", "middle ear", "external ear" };

	float[] nasalCoords = { 233, 312, 183, 411, 87, 514, 28, 614, 259, 688, 387, 815, 438, 680, 315, 539, 582, 493,
			567, 609, 627, 636, 586, 705, 657, 784 };

	String[] nasalLabels = { "frontal sinus", "nasal bone", "septal cartilage of nose", "greater alar cartilage",
			"maxilla", "tongue", "hard palate", "nasal concha", "sphenoidal sinus", "nasopharynx", "eustachian tube",
			"soft palate", "uvula" };

	float[] eyeCoords = { 404, 243, 216, 350, 463, 412, 402, 463, 618, 457, 432, 611, 676, 462, 98, 908, 123, 1066, 180,
			1121, 206, 1178, 217, 866, 609, 847, 472, 720, 649, 963, 754, 1148, 569, 1213, 308, 697, 303, 1307, 435,
			1013 };

	String[] eyeLabels = { "upper eyelid", "eyelash", "pupil", "iris", "sclera", "lower eyelid", "lacrimal caruncle",
			"cornea", "anterior chamber", "posterior chamber", "ciliary body", "suspensory ligament", "retina", "sclera",
			"fovea", "optic nerve", "choroid", "superior rectus muscle", "inferior rectus muscle", "hyaloid canal" };

	/**
	 * 19 pairs, the same count as handLabels; duplicate names below such as "distal phalanx"
	 * resolve to the same lookup entry.
	 */
	float[] handCoords = { 309, 58, 314, 152, 322, 325, 611, 339, 589, 448, 518, 621, 420, 756, 373, 750, 318, 753, 370,
			813, 290, 818, 242, 789, 227, 772, 43, 320, 43, 602, 43, 778, 260, 951, 384, 924, 262, 739 };
	String[] handLabels = { "distal phalanx", "middle phalanx", "proximal phalanx", "distal phalanx", "proximal phalanx",
			"metacarpal", "trapezium", "trapezoid", "capitate", "scaphoid", "lunate", "pisiform", "triquetral",
			"phalanges", "metacarpus", "carpus", "ulna", "radius", "hamate" };

	float[] footCoords = { 202, 908, 212, 868, 227, 817, 448, 955, 454, 873, 244, 629, 431, 537, 358, 508, 302, 483,
			270, 412, 422, 432, 309, 86, 373, 265, 597, 906, 596, 691, 597, 405 };
	/**
	 * These names end in ")" rather than a side letter, so the lookups match them with the
	 * "(foot)" part kept.
	 */
	String[] footLabels = { "distal phalanx(foot)", "middle phalanx(foot)", "proximal phalanx(foot)",
			"distal phalanx(foot)", "proximal phalanx(foot)", "metatarsal", "medial cuneiform",
			"intermediate cuneiform", "lateral cuneiform", "cuboid", "navicular", "calcaneus", "talus", "phalanges(foot)",
			"metatarsus", "tarsus" };

	float[] brainCoords = { 146, 257, 309, 238, 392, 177, 515, 261, 643, 389, 433, 421, 528, 539, 354, 523, 148, 424,
			423, 631 };
	/**
	 * "cerebellum " has a trailing space, which the lookups strip before matching.
	 */
	String[] brainLabels = { "frontal lobe", "primary motor cortex", "primary somatosensory cortex", "parietal lobe",
			"occipital lobe", "temporal lobe", "cerebellum ", "brain stem", "olfactory bulb", "spinal cord" };
}
