/*
 * Displays one anatomy image with tappable marker points and a bone label, chosen by a numeric
 * category taken from the launching intent's data URI: 0 and 1 each offer three images picked by
 * imageId, and any other value shows a single poster. onCreate reads the intent and any saved
 * state, builds the name lookup tables, then calls initViews. initViews decodes the bitmap,
 * installs the matching marker set, restores a selected label with its detail text and wires the
 * button and touch listeners to this activity. Name lookups strip a side suffix, lowercase the key
 * and try exact, alternate and partial matches in turn. Bitmaps are recycled before a layout swap
 * and on Back, and App Indexing is started in onStart and ended in onStop.
 */
package com.obdevo.anatomy;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.hssn.muscles.BoneLookup;
import com.hssn.muscles.MuscleData;
import com.hssn.muscles.SkeletonData;
import com.hssn.muscles.SkullData;

/**
 * Activity that owns all display state; every listener built in initViews is constructed with this
 * instance, and the parallel coordinate tables below are plain instance fields, filled when the
 * object is constructed and so before onCreate runs.
 */
public class InteractiveBone extends Activity
implements View.OnTouchListener
{	float pinchStartPanY;
	float pinchStartPanX;
	float pinchStartZoom;
	float pinchStartSpacing;
	float pinchSpacing;
	TextView InfoText;												// Text info for selected bone name
	BitmapFactory.Options opts;										// Options for Bitmap factory
	BoneLookup		BoneData;										// English name and detail lookup
	SkeletonData	DefaultBoneData;								// English name, foreign name & details lookup
	SkullData		SecondLanguageData;								// Alternate language data retrieval
	MuscleData		ThirdLanguageData;								// Additional alternate language data retrieval
	ImageAreaView	imageView;												// Image view area for displaying bones
	int  viewWidth = 0;												// Display frame width in pixels
	int  viewHeight = 0;											// Display frame height in pixels
	/**
	 * Set to 750 x 1024 by initViews for every category rather than read from the decoded image;
	 * screenToImage and setImageSize both use these values.
	 */
	int  bitmapWidth = 0;											// pixels
	int  bitmapHeight = 0;											// pixels
	int  labelId;													// ID of selected bone name to display, -1 if none
	float[] labelBounds = null;										// Bounding box of bone name for outline display
	/**
	 * Pan offsets are in screen pixels; screenToImage scales them into bitmap pixels, and a layout
	 * swap resets both to 0.
	 */
	float panX = 0;													// Pan offset X
	float panY = 0;													// Pan offset Y
	float dragStartX = 0;
	float dragStartY = 0;
	/**
	 * Divides the fit scale in screenToImage, so zoom 2 halves the bitmap pixels per screen pixel;
	 * reset to 1 after a layout swap.
	 */
	float zoomScale = 1;											// Current zoom scale
	PointF lastTouchPoint = new PointF();
	boolean quizMode = false;
	Matrix imageMatrix = new Matrix();
	/**
	 * Any value other than 0 or 1 takes the poster branch of initViews, where imageId is ignored
	 * and frontHotspotCoords supplies the markers; findNearestHotspot falls back to the same
	 * array.
	 */
	int category = 0;												// 0=full skeleton, 1=skull
	int imageId = 0;												// Index into imageResIds
	/**
	 * Three drawable ids for the current category, indexed by imageId; filled in initViews for
	 * categories 0 and 1 only, so it stays null for the poster.
	 */
	int[] imageResIds = null;
	/**
	 * Cleared after a configuration change, together with the zoom and pan reset.
	 */
	boolean panEnabled = false;
	/**
	 * Both screen-size flags are read from intent extras in onCreate and are false when the extra
	 * is absent.
	 */
	boolean smallScreen = false;
	boolean largeScreen = false;
	boolean pinching = false;
	Bitmap currentBitmap = null;									// Current image displayed (so we can recycle)
	private com.google.android.gms.common.api.GoogleApiClient apiClient;			// Client for App Indexing
	static final Uri EMPTY_URI = Uri.parse("");
	/**
	 * Rebuilt on every onStart; onStop passes the same appLinkUri to AppIndexApi.end so the view
	 * action started there is closed.
	 */
	Uri appLinkUri, webPageUri;
	/**
	 * Restored from saved state and passed to getDetailText or showBoneInfo when initViews
	 * re-displays a selection; those lookups expect a side letter to be separated from the name by
	 * one character, as in 'femur R'.
	 */
	String boneName = "Name";										// Initial label for bone image
	/**
	 * Set only by showBoneInfo when a lookup succeeds; otherwise it keeps its previous value.
	 */
	String foreignName = "Foreign Name";
	/**
	 * Text shown in InfoText for a selection; saved and restored with the instance state and
	 * overwritten by getDetailText or showBoneInfo.
	 */
	String boneDetail = "Detail";
	/**
	 * When false, categories 0 and 1 hand the resource id to the view instead, so currentBitmap
	 * stays null and the recycle steps skip it.
	 */
	boolean decodeFromResource = true;								// Decode bitmap ourselves so it can be recycled
	/**
	 * Read from the intent extra in onCreate; 1 gets a translated placeholder in InfoText, and
	 * showBoneInfo maps 2 to the SkullData tables, 3 to the MuscleData tables and every other
	 * value to the SkeletonData tables.
	 */
	int languageChoice  = 0;										// Language requested by the caller, 0 is English

	// Label anchor points (x, y pairs) of the front skeleton, one per name in frontBoneNames
	float frontHotspotCoords[] = { 
			374, 67, 409, 71, 402, 109, 382, 121, 375, 149,
			300, 184, 298, 222, 375, 251, 424, 281,
			234, 305, 343, 340, 377, 373,
			516, 355, 570, 416, 426, 419,
			377, 456, 308, 610, 446, 729, 296, 847,
			278, 783, 584, 457, 599, 481, 615, 520};
	/**
	 * 23 names, matching the 23 points in frontHotspotCoords and the 23 (first point, count) pairs
	 * in hotspotCounts.
	 */
	String frontBoneNames[] = { 	
			"frontal", "parietal L", "zygomatic L", "maxilla L", "mandible",
			"clavicle R", "scapula R", "sternum", "ribs", "humerus R",
			"floating ribs R", "spinal column", "ulna R", "radius L", "ilium L",
			"sacrum", "femur R", "patella L", "tibia R", "fibula R",
			"carpus L", "metacarpus L", "phalanges L"};
	
	// Pairs of (first point, point count) into hotspotCoordsAlt
	int  [] hotspotCounts = new int[46];
	{	hotspotCounts[1] =  12;
		// Even slots hold a first point and the next odd slot its count; slot 0 is never assigned
		// and keeps its default 0. So the first shape is (0, 12), the second (12, 12), the third
		// (24, 8), and each start equals the previous start plus its count. Point n sits at floats
		// 2n and 2n+1 of the coordinate array, so the second shape covers floats 24 to 47.
		hotspotCounts[2] =  12;
		hotspotCounts[3] =  12; 
		hotspotCounts[4] =  24; 
		hotspotCounts[5] =   8; 
		hotspotCounts[6] =  32; 
		hotspotCounts[7] =   8;
		hotspotCounts[8] =  40;
		hotspotCounts[9] =  14;
		hotspotCounts[10] =  54;
		hotspotCounts[11] = 12;
		hotspotCounts[12] = 66;
		hotspotCounts[13] = 18;
		hotspotCounts[14] = 84;
		hotspotCounts[15] = 15;
		hotspotCounts[16] = 99;
		hotspotCounts[17] = 23;
		hotspotCounts[18] = 122;
		hotspotCounts[19] = 19;
		hotspotCounts[20] = 141;
		hotspotCounts[21] = 9;
		hotspotCounts[22] = 150;
		hotspotCounts[23] = 13;
		hotspotCounts[24] = 163;
		hotspotCounts[25] = 11;
		hotspotCounts[26] = 174;
		hotspotCounts[27] = 12;
		hotspotCounts[28] = 186;
		hotspotCounts[29] = 15;
		hotspotCounts[30] = 201;
		hotspotCounts[31] = 15;
		hotspotCounts[32] = 216;
		hotspotCounts[33] = 26;
		hotspotCounts[34] = 242;
		hotspotCounts[35] = 8;
		hotspotCounts[36] = 250;
		hotspotCounts[37] = 18;
		hotspotCounts[38] = 268;
		hotspotCounts[39] = 14;
		hotspotCounts[40] = 282;
		hotspotCounts[41] = 7;
		hotspotCounts[42] = 289;
		hotspotCounts[43] = 11;
		hotspotCounts[44] = 300;
		hotspotCounts[45] = 11;
	}
	
	// Outline points (x, y pairs) of the front skeleton
	float[] hotspotCoordsAlt = {
			344, 60, 348, 75, 348, 91, 366, 88, 383, 88, 396, 90,
			404, 93, 406, 72, 404, 56, 389, 46, 370, 43, 355, 50, 374, 37,
			374, 45, 387, 47, 398, 52, 406, 65, 408, 83, 407, 94, 410, 95,
			412, 76, 411, 58, 404, 45, 393, 39, 387, 107, 391, 113, 399,
			120, 407, 119, 410, 111, 406, 98, 401, 91, 396, 103, 379, 105,
			389, 113, 394, 117, 390, 124, 384, 128, 378, 128, 376, 121, 381,
			116, 345, 119, 365, 138, 383, 138, 394, 127, 399, 120, 407, 118,
			406, 134, 397, 147, 385, 156, 376, 157, 366, 156, 358, 148, 352,
			141, 344, 136, 286, 182, 300, 180, 316, 186, 328, 193, 345, 195,
			358, 197, 359, 204, 345, 205, 328, 202, 312, 192, 301, 189, 291,
			189, 273, 190, 287, 191, 302, 198, 319, 203, 330, 196, 333, 218,
			334, 234, 330, 256, 321, 274, 308, 283, 296, 270, 293, 252, 286,
			233, 280, 225, 288, 213, 288, 206, 282, 200, 274, 196, 363, 197,
			376, 194, 387, 197, 385, 213, 388, 236, 385, 269, 384, 287, 382,
			300, 373, 303, 367, 295, 371, 287, 362, 269, 363, 245, 364, 218,
			361, 204, 363, 172, 347, 168, 327, 186, 300, 232, 293, 267, 299,
			317, 309, 348, 317, 359, 334, 352, 360, 333, 389, 331, 402, 337,
			413, 352, 433, 360, 445, 345, 454, 315, 455, 286, 453, 255, 446,
			227, 429, 202, 424, 187, 403, 168, 391, 167, 264, 203, 275, 198,
			284, 204, 288, 210, 279, 224, 265, 245, 253, 276, 246, 292, 244,
			314, 240, 330, 234, 333, 229, 331, 218, 328, 214, 319, 218, 311,
			227, 304, 239, 278, 256, 242, 265, 217, 310, 353, 320, 334, 337,
			320, 357, 311, 364, 309, 360, 329, 353, 335, 339, 347, 331, 354,
			364, 160, 383, 159, 384, 185, 388, 267, 388, 324, 391, 399, 390,
			423, 385, 433, 375, 436, 362, 430, 361, 375, 362, 303, 364, 194,
			505, 337, 519, 334, 521, 350, 534, 382, 552, 414, 568, 441, 574,
			451, 571, 459, 562, 443, 537, 401, 517, 367, 519, 334, 527, 327,
			535, 344, 550, 371, 568, 401, 580, 427, 590, 444, 588, 446, 579,
			447, 571, 433, 560, 403, 534, 362, 393, 421, 405, 422, 410, 429,
			405, 443, 407, 451, 402, 462, 413, 469, 423, 465, 432, 453, 442,
			433, 445, 420, 446, 409, 436, 395, 421, 396, 407, 407, 343, 423,
			360, 423, 364, 433, 382, 434, 390, 431, 389, 422, 401, 421, 408,
			426, 405, 443, 394, 457, 384, 465, 366, 465, 356, 457, 348, 446,
			344, 439, 293, 485, 294, 472, 303, 467, 308, 472, 315, 467, 322,
			461, 341, 475, 331, 482, 321, 482, 323, 490, 314, 507, 315, 563,
			317, 613, 317, 674, 325, 696, 332, 705, 324, 719, 316, 721, 304,
			714, 292, 716, 283, 710, 287, 696, 296, 680, 300, 615, 300, 546,
			301, 503, 433, 735, 434, 722, 444, 717, 456, 721, 461, 726, 455,
			736, 448, 745, 440, 740, 277, 732, 286, 717, 306, 721, 320, 728,
			318, 740, 310, 760, 304, 817, 303, 875, 303, 915, 313, 952, 308,
			957, 292, 958, 287, 952, 293, 930, 291, 844, 292, 799, 290, 753,
			289, 744, 277, 739, 287, 744, 283, 759, 280, 796, 282, 835, 286,
			881, 289, 920, 290, 942, 290, 957, 282, 954, 282, 917, 277, 849,
			274, 805, 277, 772, 570, 458, 577, 447, 594, 448, 596, 456, 589,
			464, 581, 469, 572, 466, 578, 471, 589, 464, 599, 452, 613, 452,
			623, 460, 619, 483, 602, 491, 591, 494, 578, 495, 574, 484, 573,
			470, 578, 494, 599, 491, 614, 484, 622, 461, 640, 472, 647, 484,
			640, 535, 626, 544, 603, 543, 585, 533, 581, 514
	};
	
	/**
	 * 12 names; parietalCounts holds 12 pairs and temporalHotspots holds 12 points.
	 */
	String[] parietalNames = {
			"frontal", "parietal L", "temporal L", "mandible", "maxilla L",
			"zygomatic L", "scapula L", "floating ribs L", "ilium L", "sacrum",
			"femur L", "patella L"};

	// Pairs of (first point, point count) into parietalCoords
	int [] parietalCounts = new int[24];
	{                    
		// Same layout as hotspotCounts: (0, 10), (10, 10), (20, 11), (31, 10) and so on, each
		// start being the previous start plus its count; the last pair, (126, 6), ends at point
		// 132.
		parietalCounts[1]  = 10;   
		parietalCounts[2]  = 10;
		parietalCounts[3]  = 10;
		parietalCounts[4]  = 20; 
		parietalCounts[5]  = 11; 
		parietalCounts[6]  = 31;
		parietalCounts[7]  = 10;
		parietalCounts[8]  = 41;
		parietalCounts[9]  = 9;
		parietalCounts[10] = 50;
		parietalCounts[11] = 9;
		parietalCounts[12] = 59;
		parietalCounts[13] = 17;
		parietalCounts[14] = 76;
		parietalCounts[15] = 6;
		parietalCounts[16] = 82;
		parietalCounts[17] = 16;
		parietalCounts[18] = 98;
		parietalCounts[19] = 7;
		parietalCounts[20] = 105;
		parietalCounts[21] = 21;
		parietalCounts[22] = 126;
		parietalCounts[23] = 6;
	}
	
	/**
	 * Outline points read through parietalCounts; a shape starting at point 20 begins at float 40.
	 */
	float[] parietalCoords = {
			326, 87, 343, 97, 354, 93, 367, 87, 366, 66, 366, 43,
			364, 37, 349, 42, 337, 52, 329, 63, 369, 38, 365, 56, 366, 80,
			369, 94, 396, 88, 414, 83, 417, 61, 417, 52, 404, 41, 383, 36,
			366, 95, 380, 85, 395, 80, 407, 85, 413, 90, 408, 105, 398,
			116, 394, 123, 387, 115, 376, 112, 366, 109, 329, 139, 349, 135,
			361, 130, 364, 116, 378, 108, 381, 117, 376, 136, 360, 146, 339,
			159, 331, 157, 326, 107, 337, 110, 344, 118, 355, 117, 355, 126,
			336, 127, 325, 128, 327, 118, 330, 117, 338, 117, 348, 122, 357,
			117, 368, 110, 365, 104, 354, 105, 348, 99, 342, 94, 343, 107,
			407, 193, 423, 198, 430, 200, 423, 210, 424, 225, 439, 234, 451,
			249, 454, 269, 455, 282, 460, 284, 464, 267, 464, 233, 458, 212,
			450, 199, 437, 188, 425, 190, 409, 187, 405, 359, 411, 348, 426,
			335, 447, 326, 431, 348, 418, 357, 371, 426, 384, 413, 401, 400,
			423, 396, 432, 393, 445, 407, 455, 421, 446, 436, 438, 448, 425,
			447, 421, 468, 409, 461, 390, 458, 380, 460, 381, 443, 372, 434,
			441, 446, 443, 459, 442, 471, 446, 475, 452, 462, 453, 449, 447,
			437, 380, 475, 383, 464, 397, 459, 407, 471, 414, 476, 403, 495,
			404, 518, 395, 565, 394, 608, 394, 662, 396, 691, 408, 706, 405,
			715, 387, 721, 378, 721, 374, 709, 378, 688, 374, 614, 383, 535,
			387, 508, 387, 478, 365, 734, 367, 723, 374, 714, 376, 729, 375,
			742, 369, 746
	};
	
	/**
	 * 19 marker points, as many as temporalNames has names; initViews and findNearestHotspot use
	 * them for category 0, image 0.
	 */
	float[] skullHotspots = {
			404, 114, 353,  61, 441, 185, 310, 227, 338, 291, 500, 267, 407, 340, 374, 349, 234, 356, 181, 416, 327, 417, 376, 443, 440, 597, 
			375, 468, 299, 838, 474, 797, 168, 457, 144, 476, 135, 522
	};
	
	/**
	 * 19 names, matching the 19 pairs in temporalCounts.
	 */
	String[] temporalNames = {
			"temporal R", "parietal L", "clavicle R", "scapula L", "ribs",
			"humerus R", "floating ribs R", "spinal column", "ulna L", "radius L",
			"ilium L", "sacrum", "femur R", "coccyx", "tibia L",
			"fibula R", "carpus L", "metacarpus L", "phalanges L"};

	// Pairs of (first point, point count) into occipitalCoords
	int[] temporalCounts = new int[38];
	{                
		// Pairs run (0, 7), (7, 11), (18, 10), (28, 20) through (240, 11), the last ending at
		// point 251.
		temporalCounts[1] =  7;
		temporalCounts[2] =  7;
		temporalCounts[3] =  11;
		temporalCounts[4] =  18;
		temporalCounts[5] =  10;
		temporalCounts[6] =  28;
		temporalCounts[7] =  20;
		temporalCounts[8] =  48;
		temporalCounts[9] =  20;
		temporalCounts[10] = 68;
		temporalCounts[11] = 17;
		temporalCounts[12] = 85;
		temporalCounts[13] =  8;
		temporalCounts[14] = 93;
		temporalCounts[15] = 18;
		temporalCounts[16] = 111;
		temporalCounts[17] = 13;
		temporalCounts[18] = 124;
		temporalCounts[19] = 10;
		temporalCounts[20] = 134;
		temporalCounts[21] = 13;
		temporalCounts[22] = 147;
		temporalCounts[23] = 13;
		temporalCounts[24] = 160;
		temporalCounts[25] = 25;
		temporalCounts[26] = 185;
		temporalCounts[27] =  5;
		temporalCounts[28] = 190;
		temporalCounts[29] = 19;
		temporalCounts[30] = 209;
		temporalCounts[31] = 13;
		temporalCounts[32] = 222;
		temporalCounts[33] =  7;
		temporalCounts[34] = 229;
		temporalCounts[35] = 11;
		temporalCounts[36] = 240;
		temporalCounts[37] = 11;
	}
	
	/**
	 * Markers for category 0, image 1; 12 points.
	 */
	float[] temporalHotspots = {
			341,  72, 379,  68, 389, 102, 350, 141, 335, 122, 350, 110, 
			445, 217, 416, 348, 410, 420, 449, 447, 387, 603, 370, 732
	};
	
	/**
	 * Outline points read through temporalCounts; the first shape, (0, 7), is points 0 to 6, which
	 * are floats 0 to 13.
	 */
	float[] occipitalCoords = {
			398, 125, 404, 124, 407, 114, 411, 105, 407, 100, 399, 103,
			398, 111, 343, 101, 350, 102, 373, 84, 376, 80, 377, 65, 379,
			43, 378, 36, 363, 36, 346, 49, 337, 60, 339, 79, 398, 203,
			413, 204, 434, 198, 445, 189, 461, 188, 466, 183, 452, 181, 437,
			183, 415, 195, 399, 194, 274, 191, 289, 189, 312, 201, 320, 194,
			331, 190, 333, 210, 336, 232, 328, 253, 320, 272, 317, 281, 310,
			284, 302, 278, 297, 268, 292, 248, 279, 225, 277, 218, 280, 209,
			286, 209, 287, 200, 277, 197, 314, 202, 342, 173, 374, 168, 403,
			169, 428, 192, 452, 226, 455, 263, 454, 316, 434, 358, 418, 350,
			384, 329, 366, 334, 342, 344, 332, 353, 314, 362, 304, 341, 296,
			316, 294, 286, 295, 261, 301, 224, 464, 206, 473, 220, 474, 227,
			481, 243, 501, 276, 507, 299, 507, 320, 518, 333, 533, 326, 539,
			318, 529, 308, 521, 295, 505, 262, 494, 236, 485, 219, 487, 207,
			477, 196, 389, 308, 408, 316, 432, 332, 440, 349, 437, 360, 419,
			352, 403, 340, 389, 331, 364, 126, 374, 121, 388, 127, 388, 147,
			386, 227, 391, 324, 391, 399, 392, 431, 403, 442, 385, 462, 379,
			473, 367, 470, 352, 454, 349, 439, 361, 421, 357, 382, 359, 218,
			360, 160, 233, 337, 240, 334, 245, 329, 247, 341, 231, 372, 218,
			396, 200, 426, 184, 453, 179, 458, 177, 451, 191, 430, 211, 393,
			227, 366, 224, 328, 232, 337, 215, 367, 201, 390, 181, 426, 172,
			447, 159, 447, 170, 428, 196, 379, 216, 345, 303, 410, 314, 397,
			331, 399, 350, 414, 363, 426, 356, 433, 347, 442, 344, 446, 347,
			463, 329, 475, 318, 455, 317, 442, 308, 435, 350, 438, 360, 431,
			369, 425, 384, 426, 395, 435, 406, 437, 402, 444, 393, 458, 385,
			463, 377, 463, 369, 464, 362, 459, 353, 452, 422, 479, 426, 467,
			433, 463, 444, 475, 447, 468, 458, 479, 454, 494, 450, 500, 450,
			559, 451, 621, 455, 667, 466, 697, 468, 712, 455, 718, 441, 721,
			429, 722, 423, 709, 420, 700, 429, 693, 433, 679, 434, 628, 438,
			552, 435, 506, 429, 491, 431, 484, 367, 464, 380, 464, 385, 468,
			377, 476, 373, 477, 288, 718, 301, 719, 316, 723, 324, 730, 319,
			738, 311, 755, 307, 791, 304, 828, 303, 881, 305, 914, 312, 948,
			310, 958, 296, 962, 289, 961, 291, 913, 294, 809, 289, 757, 284,
			736, 279, 730, 466, 746, 473, 737, 474, 757, 478, 805, 472, 868,
			471, 898, 467, 931, 468, 956, 462, 956, 461, 929, 465, 866, 469,
			812, 468, 773, 153, 453, 159, 462, 174, 472, 179, 463, 177, 453,
			167, 448, 159, 447, 125, 463, 135, 483, 150, 492, 163, 494, 172,
			493, 177, 479, 178, 469, 168, 465, 160, 461, 153, 451, 134, 455,
			125, 460, 141, 486, 150, 493, 164, 494, 173, 495, 169, 518, 166,
			534, 148, 545, 124, 545, 112, 534, 104, 482
	};
	
	/**
	 * Markers for category 1, image 2, which is also the image a fresh start shows; 25 points, as
	 * many as maxillaNames has names.
	 */
	float[] skeletonHotspots = {
			473, 594,278, 587,373, 578,342, 568,412, 568,387, 521,387, 468,366, 470,564, 537,184, 537,380, 801,384, 885,352, 936,
			383, 991,414,1003,372, 227,154, 275,599, 285,142, 449,609, 443,392, 695,335, 691,444, 694,280, 799,457, 539
	};
	
	/**
	 * 25 names, matching the 25 pairs in maxillaCounts.
	 */
	String[]  maxillaNames = {
			"maxilla L", "maxilla R", "vomer", "inferior nasal concha R", "inferior nasal concha L",
			"ethmoid", "nasal L", "nasal R", "zygomatic L", "zygomatic R",
			"mandible", "thyrohyoid membrane", "thyroid cartilage", "cricothyroid ligament", "cricoid cartilage",
			"frontal", "parietal R", "parietal L", "temporal R", "temporal L",
			"central incisor", "lateral incisor", "canine", "mental foramen", "infraorbital foramen"};
	
	// Pairs of (first point, point count) into maxillaCoords
	int[] maxillaCounts = new int[50];
	{               
		// Pairs run (0, 31), (31, 28), (59, 7) through (435, 6), the last ending at point 441.
		maxillaCounts[1] =  31;
		maxillaCounts[2] =  31;
		maxillaCounts[3] =  28;
		maxillaCounts[4] =  59;
		maxillaCounts[5] =   7;
		maxillaCounts[6] =  66;
		maxillaCounts[7] =  11;
		maxillaCounts[8] =  77;
		maxillaCounts[9] =  11;
		maxillaCounts[10] = 88;
		maxillaCounts[11] = 24;
		maxillaCounts[12] =112;
		maxillaCounts[13] = 14;
		maxillaCounts[14] =126;
		maxillaCounts[15] = 11;
		maxillaCounts[16] =137;
		maxillaCounts[17] = 20;
		maxillaCounts[18] =157;
		maxillaCounts[19] = 22;
		maxillaCounts[20] =179;
		maxillaCounts[21] = 27;
		maxillaCounts[22] =206;
		maxillaCounts[23] =  9;
		maxillaCounts[24] =215;
		maxillaCounts[25] =  9;
		maxillaCounts[26] =224;
		maxillaCounts[27] = 15;
		maxillaCounts[28] =239;
		maxillaCounts[29] = 12;
		maxillaCounts[30] =251;
		maxillaCounts[31] = 29;
		maxillaCounts[32] =280;
		maxillaCounts[33] = 27;
		maxillaCounts[34] =307;
		maxillaCounts[35] = 34;
		maxillaCounts[36] =341;
		maxillaCounts[37] = 28;
		maxillaCounts[38] =369;
		maxillaCounts[39] = 31;
		maxillaCounts[40] =400;
		maxillaCounts[41] =  10;
		maxillaCounts[42] =410;
		maxillaCounts[43] = 10;
		maxillaCounts[44] =420;
		maxillaCounts[45] =  8;
		maxillaCounts[46] =428;
		maxillaCounts[47] =  7;
		maxillaCounts[48] =435;
		maxillaCounts[49] =  6;
	}
	
	/**
	 * Outline points read through maxillaCounts; the second shape, (31, 28), spans floats 62 to
	 * 117.
	 */
	float[] maxillaCoords = {
			401, 439, 396, 453, 396, 471, 401, 488, 401, 508, 398, 526,
			413, 549, 428, 574, 429, 607, 411, 614, 390, 615, 377, 619, 376,
			666, 406, 672, 433, 673, 457, 674, 476, 675, 480, 642, 489, 627,
			507, 614, 524, 607, 541, 603, 538, 572, 526, 538, 502, 529, 481,
			516, 463, 505, 442, 494, 424, 482, 418, 469, 416, 440, 281, 510,
			262, 524, 240, 535, 227, 545, 219, 564, 214, 580, 212, 604, 244,
			611, 262, 626, 275, 649, 278, 676, 306, 677, 340, 673, 374, 668,
			374, 617, 340, 615, 328, 610, 323, 573, 338, 549, 354, 521, 352,
			492, 358, 464, 357, 438, 337, 442, 336, 453, 335, 472, 327, 487,
			304, 497, 373, 544, 362, 539, 349, 537, 366, 576, 376, 618, 381,
			571, 399, 529, 330, 582, 324, 572, 329, 557, 338, 542, 350, 526,
			352, 535, 350, 548, 352, 559, 351, 567, 347, 577, 340, 581, 402,
			557, 402, 566, 405, 578, 414, 582, 420, 585, 427, 580, 425, 565,
			417, 550, 412, 538, 406, 531, 403, 545, 353, 543, 360, 544, 366,
			538, 370, 531, 372, 517, 373, 506, 374, 499, 376, 495, 381, 500,
			384, 515, 382, 527, 387, 540, 395, 545, 400, 541, 394, 531, 395,
			519, 393, 513, 390, 500, 384, 493, 375, 485, 366, 500, 363, 513,
			362, 526, 359, 535, 402, 438, 388, 436, 376, 435, 376, 450, 375,
			462, 376, 471, 376, 481, 381, 494, 390, 506, 398, 520, 401, 499,
			396, 476, 396, 463, 399, 447, 353, 440, 358, 465, 354, 483, 350,
			503, 356, 523, 360, 509, 366, 494, 377, 487, 378, 463, 379, 437,
			363, 437, 477, 512, 490, 525, 509, 532, 525, 542, 536, 566, 541,
			596, 565, 573, 580, 557, 599, 538, 609, 534, 601, 519, 599, 506,
			589, 503, 577, 424, 556, 415, 540, 418, 536, 449, 507, 489, 502,
			513, 489, 512, 247, 490, 215, 446, 212, 416, 178, 420, 175, 447,
			169, 477, 166, 501, 155, 505, 151, 520, 149, 536, 162, 550, 175,
			559, 185, 568, 197, 585, 210, 596, 215, 569, 225, 541, 249, 530,
			267, 520, 281, 511, 265, 511, 251, 513, 156, 571, 151, 586, 165,
			607, 173, 696, 197, 780, 232, 823, 278, 847, 359, 858, 415, 855,
			458, 850, 505, 834, 540, 798, 560, 768, 577, 721, 586, 628, 606,
			576, 568, 571, 532, 606, 510, 661, 483, 693, 475, 736, 372, 753,
			281, 735, 270, 686, 249, 670, 217, 602, 190, 572, 307, 856, 352,
			856, 456, 852, 457, 898, 443, 892, 421, 890, 386, 923, 340, 888,
			309, 898, 330, 890, 309, 903, 330, 974, 384, 984, 436, 975, 461,
			903, 427, 887, 382, 921, 354, 895, 354, 974, 363, 976, 373, 978,
			379, 980, 389, 981, 398, 979, 413, 975, 423, 975, 410, 1000, 396,
			1007, 377, 1010, 366, 1005, 357, 995, 350, 984, 346, 973, 373,
			1007, 402, 1006, 418, 980, 426, 978, 419, 1015, 400, 1016, 378,
			1016, 360, 1017, 348, 1012, 341, 980, 350, 976, 358, 998, 191,
			283, 186, 222, 193, 180, 225, 137, 279, 97, 345, 77, 437, 81,
			518, 124, 553, 166, 568, 211, 566, 257, 564, 338, 571, 419, 548,
			415, 523, 415, 474, 425, 426, 433, 415, 441, 379, 436, 340, 442,
			321, 430, 294, 424, 270, 421, 246, 418, 222, 417, 180, 416, 185,
			390, 191, 355, 192, 319, 373, 59, 376, 74, 343, 75, 313, 85,
			264, 104, 230, 130, 200, 166, 188, 207, 190, 268, 193, 310, 190,
			365, 185, 391, 178, 391, 166, 366, 156, 352, 145, 351, 134, 363,
			125, 386, 120, 388, 121, 315, 124, 265, 143, 214, 177, 161, 213,
			122, 256, 94, 305, 74, 342, 62, 379, 58, 373, 62, 376, 72,
			402, 75, 431, 81, 455, 93, 485, 104, 515, 121, 533, 138, 553,
			169, 563, 197, 568, 228, 564, 273, 562, 300, 561, 327, 562, 362,
			570, 393, 575, 389, 588, 368, 599, 350, 611, 352, 620, 365, 627,
			378, 631, 395, 635, 355, 633, 307, 626, 263, 613, 221, 583, 168,
			559, 139, 523, 107, 496, 93, 460, 76, 417, 62, 123, 396, 130,
			369, 137, 357, 151, 351, 167, 363, 174, 386, 180, 402, 181, 417,
			174, 443, 165, 499, 154, 507, 153, 519, 144, 533, 164, 551, 182,
			566, 188, 572, 162, 574, 153, 577, 158, 594, 165, 606, 157, 616,
			140, 620, 126, 599, 121, 579, 125, 551, 125, 529, 117, 510, 122,
			476, 572, 401, 583, 378, 593, 355, 603, 348, 618, 357, 627, 374,
			631, 388, 631, 415, 632, 451, 634, 491, 638, 509, 631, 527, 630,
			537, 631, 558, 633, 580, 630, 596, 621, 614, 609, 621, 597, 616,
			590, 605, 599, 588, 602, 577, 594, 570, 573, 571, 566, 571, 579,
			557, 594, 542, 606, 534, 604, 524, 601, 506, 587, 502, 377, 711,
			377, 691, 380, 672, 386, 663, 398, 664, 403, 673, 407, 687, 407,
			703, 407, 712, 392, 714, 332, 671, 326, 682, 323, 691, 321, 707,
			330, 712, 339, 713, 346, 710, 346, 696, 348, 679, 342, 669, 433,
			675, 431, 692, 433, 702, 437, 713, 446, 716, 454, 709, 449, 690,
			443, 674, 271, 803, 268, 793, 279, 784, 284, 786, 287, 794, 288,
			800, 278, 811, 451, 547, 445, 537, 452, 529, 466, 533, 472, 544,
			460, 552
	};
	
	/**
	 * Markers for category 1, image 1; 32 points, as many as skullBoneNames has names.
	 */
	float[] skullLateralHotspots = {
			126, 262,538, 234,678, 484,150, 522,233, 462,405, 478, 93, 604, 99, 462,125, 457, 59, 694, 85, 694,112, 690,143, 688,178, 680,232, 762,123, 798,258, 834,286, 869,286, 930,
			298, 989,359, 978, 22, 488,424, 639,481, 720,447, 788,495, 860,429, 926,508, 991,405, 558,226, 228,478, 410,699, 365
	};
	
	/**
	 * 32 names, matching the 32 pairs in skullBoneCounts.
	 */
	String[] skullBoneNames = {
			"frontal", "parietal L", "occipital", "zygomatic L", "sphenoid",
			"temporal L", "maxilla L", "lacrimal bone L", "ethmoid", "canine L",
			"first premolar L", "second premolar L", "first molar L", "second molar L", "mandible",
			"mental foramen", "hyoid", "thyrohyoid membrane", "thyroid cartilage", "cricothyroid ligament",
			"cricoid cartilage", "nasal L", "atlas C1", "axis C2", "cervical vertebrae C3",
			"cervical vertebrae C4", "cervical vertebrae C5", "cervical vertebrae C6", "external auditory meatus",
			"coronal suture", "squamosal suture", "lambdoid suture"};
	
	// Pairs of (first point, point count) into skullBoneCoords
	int[] skullBoneCounts = new int[64];
	{              
		// Pairs run (0, 35), (35, 34), (69, 17) through (577, 13), the last ending at point 590.
		skullBoneCounts[1] =  35;
		skullBoneCounts[2] =  35;
		skullBoneCounts[3] =  34;
		skullBoneCounts[4] =  69;
		skullBoneCounts[5] =  17;
		skullBoneCounts[6] =  86;
		skullBoneCounts[7] =  24;
		skullBoneCounts[8] =  110;
		skullBoneCounts[9] =  27;
		skullBoneCounts[10] = 137;
		skullBoneCounts[11] = 30;
		skullBoneCounts[12] = 167;
		skullBoneCounts[13] = 32;
		skullBoneCounts[14] = 199;
		skullBoneCounts[15] = 11;
		skullBoneCounts[16] = 210;
		skullBoneCounts[17] = 10;
		skullBoneCounts[18] = 220;
		skullBoneCounts[19] =  9;
		skullBoneCounts[20] = 229;
		skullBoneCounts[21] = 10;
		skullBoneCounts[22] = 239;
		skullBoneCounts[23] =  8;
		skullBoneCounts[24] = 247;
		skullBoneCounts[25] = 9;
		skullBoneCounts[26] = 256;
		skullBoneCounts[27] = 8;
		skullBoneCounts[28] = 264;
		skullBoneCounts[29] = 31;
		skullBoneCounts[30] = 295;
		skullBoneCounts[31] = 5;
		skullBoneCounts[32] = 300;
		skullBoneCounts[33] = 13;
		skullBoneCounts[34] = 313;
		skullBoneCounts[35] = 14;
		skullBoneCounts[36] = 327;
		skullBoneCounts[37] = 22;
		skullBoneCounts[38] = 349;
		skullBoneCounts[39] = 8;
		skullBoneCounts[40] = 357;
		skullBoneCounts[41] = 13;
		skullBoneCounts[42] = 370;
		skullBoneCounts[43] = 9;
		skullBoneCounts[44] = 379;
		skullBoneCounts[45] = 24;
		skullBoneCounts[46] = 403;
		skullBoneCounts[47] = 24;
		skullBoneCounts[48] = 427;
		skullBoneCounts[49] = 25;
		skullBoneCounts[50] = 452;
		skullBoneCounts[51] = 23;
		skullBoneCounts[52] = 475;
		skullBoneCounts[53] = 24;
		skullBoneCounts[54] = 499;
		skullBoneCounts[55] = 24;
		skullBoneCounts[56] = 523;
		skullBoneCounts[57] =  8;
		skullBoneCounts[58] = 531;
		skullBoneCounts[59] = 24;
		skullBoneCounts[60] = 555;
		skullBoneCounts[61] = 22;
		skullBoneCounts[62] = 577;
		skullBoneCounts[63] = 13;	
	} 
	
	/**
	 * Outline points read through skullBoneCounts; a shape starting at point 69 begins at float
	 * 138.
	 */
	float[] skullBoneCoords = {
			59, 442, 44, 436, 33, 398, 30, 359, 36, 307, 49, 268,
			70, 229, 99, 191, 134, 156, 166, 133, 210, 107, 244, 93, 281,
			78, 295, 75, 293, 102, 271, 127, 251, 168, 235, 206, 225, 232,
			217, 258, 212, 285, 215, 304, 222, 331, 231, 355, 238, 391, 224,
			394, 208, 398, 189, 411, 180, 426, 163, 426, 137, 418, 121, 415,
			124, 426, 101, 434, 85, 443, 238, 390, 228, 340, 215, 297, 219,
			263, 228, 227, 241, 188, 262, 147, 279, 122, 295, 98, 293, 74,
			379, 61, 464, 57, 554, 74, 621, 108, 677, 158, 700, 193, 727,
			244, 738, 289, 720, 314, 699, 366, 668, 425, 632, 471, 600, 486,
			575, 482, 531, 469, 507, 455, 484, 418, 461, 389, 434, 370, 408,
			359, 372, 351, 329, 352, 299, 362, 264, 393, 737, 290, 720, 312,
			699, 364, 680, 406, 646, 455, 618, 480, 597, 487, 583, 533, 561,
			559, 521, 575, 484, 603, 560, 615, 613, 606, 637, 581, 692, 527,
			725, 452, 744, 379, 127, 439, 130, 462, 122, 489, 110, 507, 90,
			513, 70, 515, 96, 539, 107, 559, 130, 598, 143, 597, 144, 565,
			175, 553, 213, 540, 244, 536, 239, 526, 224, 520, 215, 505, 191,
			501, 191, 487, 187, 464, 182, 428, 155, 421, 140, 420, 118, 413,
			184, 429, 186, 448, 185, 466, 191, 490, 190, 505, 219, 509, 230,
			524, 244, 539, 254, 568, 265, 576, 285, 599, 302, 578, 313, 570,
			301, 551, 278, 539, 260, 510, 258, 483, 256, 459, 257, 439, 261,
			426, 265, 408, 271, 390, 252, 385, 225, 391, 210, 395, 201, 400,
			191, 415, 313, 359, 348, 351, 389, 353, 451, 377, 472, 404, 511,
			459, 539, 473, 580, 485, 600, 490, 582, 536, 565, 557, 533, 573,
			505, 588, 468, 612, 441, 619, 428, 617, 427, 600, 410, 595, 386,
			627, 398, 593, 380, 568, 352, 573, 318, 578, 272, 531, 242, 532,
			214, 502, 266, 506, 258, 463, 258, 419, 272, 382, 81, 445, 50,
			439, 37, 461, 31, 478, 25, 506, 17, 526, 53, 573, 59, 612, 20,
			618, 30, 644, 30, 667, 51, 676, 82, 675, 139, 678, 179, 667,
			216, 656, 232, 621, 234, 587, 248, 564, 242, 538, 178, 550, 146,
			563, 143, 598, 132, 599, 111, 572, 96, 543, 71, 513, 90, 513,
			108, 507, 126, 489, 111, 487, 84, 491, 88, 440, 79, 444, 82,
			468, 81, 492, 95, 489, 111, 488, 121, 485, 119, 450, 118, 427,
			108, 431, 98, 436, 115, 430, 117, 449, 119, 473, 119, 486, 128,
			484, 132, 473, 134, 463, 132, 452, 132, 444, 127, 429, 55, 679,
			48, 697, 49, 710, 58, 718, 72, 712, 79, 700, 79, 684, 74, 676,
			63, 671, 80, 678, 76, 690, 75, 707, 85, 711, 95, 708, 98, 700,
			100, 691, 101, 682, 93, 673, 87, 675, 103, 676, 101, 682, 99,
			701, 111, 705, 125, 701, 127, 688, 121, 676, 113, 674, 129, 677,
			125, 688, 126, 702, 142, 704, 153, 702, 163, 697, 159, 684, 157,
			676, 142, 675, 161, 674, 162, 692, 171, 695, 180, 693, 189, 689,
			192, 680, 189, 666, 176, 667, 56, 747, 39, 756, 48, 775, 54,
			801, 49, 832, 60, 855, 86, 855, 169, 841, 237, 815, 333, 779,
			347, 763, 364, 725, 365, 679, 377, 609, 388, 585, 381, 569, 363,
			568, 352, 603, 341, 617, 329, 623, 308, 619, 280, 590, 251, 563,
			240, 574, 233, 593, 237, 664, 224, 696, 204, 716, 170, 726, 114,
			738, 84, 743, 118, 791, 114, 804, 124, 808, 136, 800, 126, 790,
			234, 839, 232, 860, 249, 846, 274, 838, 301, 826, 320, 818, 351,
			807, 352, 798, 330, 807, 308, 816, 271, 824, 272, 812, 251, 829,
			259, 845, 282, 836, 322, 819, 354, 807, 363, 841, 359, 878, 344,
			894, 325, 902, 304, 903, 269, 893, 250, 890, 237, 896, 234, 873,
			231, 859, 235, 899, 248, 889, 271, 892, 294, 900, 314, 902, 335,
			896, 351, 887, 358, 868, 361, 841, 370, 846, 364, 889, 355, 921,
			353, 940, 352, 959, 352, 988, 341, 989, 337, 975, 315, 975, 301,
			976, 275, 980, 254, 941, 237, 923, 280, 982, 286, 997, 291, 1010,
			308, 994, 325, 977, 311, 974, 300, 975, 292, 977, 288, 1008, 307,
			998, 321, 981, 336, 972, 354, 935, 367, 933, 371, 955, 374, 977,
			366, 1006, 347, 1007, 329, 1011, 306, 1016, 291, 1017, 24, 464,
			40, 437, 50, 440, 40, 458, 32, 477, 28, 500, 17, 522, 13, 505,
			11, 491, 401, 592, 397, 605, 386, 619, 377, 633, 375, 649, 390,
			653, 404, 664, 418, 682, 453, 690, 479, 684, 489, 680, 487, 659,
			514, 656, 539, 660, 567, 664, 564, 646, 555, 636, 524, 635, 490,
			636, 475, 627, 465, 613, 440, 620, 429, 617, 424, 596, 420, 679,
			442, 687, 468, 688, 489, 679, 509, 700, 540, 715, 570, 725, 589,
			741, 588, 764, 576, 771, 556, 767, 533, 766, 512, 765, 500, 771,
			488, 752, 478, 741, 464, 746, 434, 741, 407, 745, 393, 741, 397,
			716, 406, 701, 408, 689, 408, 673, 411, 759, 444, 753, 463, 757,
			467, 743, 494, 757, 502, 774, 539, 777, 553, 793, 578, 816, 577,
			837, 565, 836, 550, 825, 530, 817, 515, 821, 502, 836, 493, 835,
			483, 816, 469, 802, 463, 818, 443, 808, 425, 808, 405, 808, 393,
			803, 398, 782, 395, 760, 393, 844, 393, 817, 411, 821, 434, 816,
			465, 829, 466, 803, 480, 803, 497, 837, 536, 840, 556, 866, 582,
			885, 578, 899, 558, 898, 533, 887, 514, 894, 493, 903, 485, 885,
			477, 877, 461, 887, 433, 880, 417, 880, 396, 878, 393, 865, 416,
			891, 438, 892, 460, 890, 472, 876, 484, 890, 491, 906, 511, 899,
			532, 891, 553, 915, 576, 942, 594, 968, 587, 977, 577, 971, 561,
			961, 543, 953, 523, 953, 510, 969, 498, 971, 467, 951, 446, 954,
			414, 954, 397, 955, 393, 930, 393, 896, 399, 972, 422, 967, 448,
			963, 468, 965, 485, 967, 497, 966, 516, 969, 533, 968, 545, 963,
			553, 978, 562, 981, 572, 989, 584, 999, 599, 1006, 618, 1018,
			585, 1018, 561, 1016, 538, 1013, 522, 1015, 501, 1014, 468, 1011,
			439, 1017, 418, 1016, 403, 1014, 413, 590, 396, 579, 388, 562,
			393, 545, 413, 542, 428, 561, 429, 573, 429, 587, 292, 72, 285,
			80, 287, 95, 277, 114, 259, 133, 247, 157, 236, 187, 224, 207,
			213, 238, 202, 288, 216, 338, 229, 389, 246, 391, 241, 362, 236,
			338, 222, 291, 227, 262, 241, 226, 254, 196, 273, 160, 285, 131,
			299, 102, 306, 90, 304, 71, 265, 389, 294, 356, 320, 346, 346,
			340, 391, 344, 423, 353, 454, 370, 479, 395, 511, 448, 542, 463,
			598, 483, 594, 499, 536, 480, 504, 470, 490, 452, 474, 427, 449,
			392, 413, 374, 379, 360, 339, 363, 307, 371, 275, 400, 736, 280,
			710, 317, 701, 339, 676, 391, 633, 454, 594, 480, 600, 498, 631,
			481, 678, 429, 704, 383, 713, 353, 725, 324, 739, 301
	};
	
	/**
	 * Markers for category 1, image 0; 14 points, as many as skullRegionNames has names.
	 */
	float[] skullPointHotspots = {
			230, 234, 524, 233, 372, 470, 143, 539, 611, 535, 378, 647, 216, 735, 377, 744, 375, 815, 378, 880, 379, 944, 376, 992, 375, 154, 257, 345						
		};
	
	/**
	 * 14 names, matching the 14 pairs in skullRegionCounts.
	 */
	String[] skullRegionNames = {
			"parietal L", "parietal R", "occipital", "temporal L", "temporal R",
			"atlas C1", "mandible", "axis C2", "cervical vertebrae C3", "cervical vertebrae C4",
			"cervical vertebrae C5", "cervical vertebrae C6", "sagittal suture", "lambdoid suture"};

	// Pairs of (first point, point count) into skullRegionCoords
	int[] skullRegionCounts = new int[28];
	{
		// Pairs run (0, 21), (21, 20), (41, 24) through (292, 32), the last ending at point 324.
		skullRegionCounts[1] =  21;
		skullRegionCounts[2] =  21;
		skullRegionCounts[3] =  20;
		skullRegionCounts[4] =  41;
		skullRegionCounts[5] =  24;
		skullRegionCounts[6] =  65;
		skullRegionCounts[7] =  13;
		skullRegionCounts[8] =  78;
		skullRegionCounts[9] =  13;
		skullRegionCounts[10] = 91;
		skullRegionCounts[11] = 31;
		skullRegionCounts[12] =122;
		skullRegionCounts[13] = 33;
		skullRegionCounts[14] =155;
		skullRegionCounts[15] = 24;
		skullRegionCounts[16] =179;
		skullRegionCounts[17] = 20;
		skullRegionCounts[18] =199;
		skullRegionCounts[19] = 25;
		skullRegionCounts[20] =224;
		skullRegionCounts[21] = 29;
		skullRegionCounts[22] =253;
		skullRegionCounts[23] = 22;
		skullRegionCounts[24] =275;
		skullRegionCounts[25] = 17;
		skullRegionCounts[26] =292;
		skullRegionCounts[27] = 32;
	}
	
	/**
	 * Outline points read through skullRegionCounts; the third shape, (41, 24), spans floats 82 to
	 * 129.
	 */
	float[] skullRegionCoords = {
			120, 314, 120, 408, 123, 458, 143, 482, 157, 487, 204, 426,
			247, 354, 272, 332, 326, 302, 376, 285, 380, 225, 377, 175, 372,
			130, 377, 88, 377, 57, 303, 73, 244, 99, 196, 137, 163, 180,
			143, 218, 126, 262, 437, 70, 375, 58, 377, 73, 375, 122, 380,
			207, 378, 283, 426, 302, 475, 330, 504, 350, 553, 425, 572, 458,
			597, 488, 615, 476, 631, 461, 632, 328, 631, 287, 627, 256, 603,
			201, 561, 139, 509, 99, 418, 298, 373, 286, 292, 320, 243, 359,
			190, 445, 158, 488, 161, 548, 171, 566, 196, 584, 238, 601, 277,
			611, 314, 610, 340, 614, 375, 610, 402, 613, 435, 611, 475, 610,
			521, 599, 573, 574, 590, 558, 598, 489, 554, 431, 509, 359, 484,
			329, 118, 503, 122, 462, 158, 487, 169, 567, 218, 593, 219, 628,
			208, 595, 196, 589, 171, 593, 157, 621, 134, 616, 121, 593, 126,
			535, 631, 590, 627, 538, 636, 511, 631, 459, 597, 490, 585, 567,
			534, 588, 534, 624, 544, 595, 556, 589, 584, 594, 599, 620, 618,
			617, 266, 613, 251, 629, 238, 639, 221, 648, 219, 661, 244, 658,
			259, 659, 265, 671, 264, 688, 284, 682, 311, 667, 344, 661, 390,
			661, 416, 659, 452, 670, 474, 682, 490, 690, 490, 667, 499, 655,
			535, 662, 536, 648, 512, 641, 484, 610, 431, 613, 398, 622, 352,
			621, 334, 613, 317, 610, 301, 610, 285, 610, 275, 607, 164, 607,
			171, 593, 192, 587, 216, 591, 221, 618, 246, 668, 266, 688, 317,
			665, 352, 661, 435, 660, 493, 684, 518, 654, 526, 620, 538, 589,
			592, 599, 576, 715, 559, 775, 535, 803, 510, 828, 488, 836, 476,
			800, 486, 690, 435, 666, 339, 668, 294, 677, 268, 695, 269, 774,
			269, 829, 250, 835, 234, 819, 210, 796, 196, 778, 176, 709, 345,
			661, 320, 666, 289, 683, 266, 692, 267, 704, 249, 715, 244, 726,
			267, 735, 270, 763, 289, 775, 304, 764, 330, 765, 356, 770, 391,
			769, 412, 765, 432, 764, 455, 773, 479, 771, 487, 748, 491, 734,
			514, 723, 495, 706, 489, 691, 420, 661, 252, 769, 268, 763, 299,
			770, 347, 777, 403, 776, 446, 769, 486, 767, 517, 771, 484, 815,
			475, 836, 453, 839, 425, 818, 402, 819, 394, 834, 361, 834, 339,
			818, 310, 832, 285, 839, 271, 816, 238, 770, 315, 824, 349, 824,
			365, 834, 388, 833, 408, 825, 438, 825, 461, 839, 487, 820, 508,
			842, 491, 856, 480, 885, 468, 902, 441, 900, 415, 888, 395, 895,
			351, 890, 320, 898, 290, 902, 276, 895, 264, 862, 245, 839, 255,
			837, 261, 832, 272, 823, 286, 841, 275, 885, 285, 902, 296, 902,
			325, 897, 342, 893, 370, 897, 397, 895, 440, 905, 478, 894, 506,
			907, 483, 928, 469, 946, 461, 968, 443, 971, 426, 958, 405, 947,
			394, 955, 392, 977, 370, 971, 359, 973, 354, 952, 337, 952, 320,
			974, 296, 972, 283, 954, 291, 931, 262, 928, 248, 910, 265, 900,
			303, 976, 321, 965, 353, 967, 402, 965, 429, 968, 452, 973, 472,
			952, 502, 973, 489, 994, 475, 1001, 468, 1016, 429, 1017, 409,
			1013, 390, 1016, 365, 1016, 338, 1012, 311, 1015, 284, 1013, 270,
			993, 253, 974, 272, 967, 281, 950, 365, 60, 365, 89, 364, 126,
			365, 156, 368, 183, 369, 212, 370, 251, 366, 291, 387, 291, 390,
			259, 391, 217, 389, 177, 387, 149, 385, 128, 386, 99, 389, 80,
			386, 58, 147, 485, 162, 498, 194, 466, 214, 438, 247, 383, 277,
			349, 308, 332, 345, 308, 371, 301, 405, 308, 441, 320, 472, 342,
			495, 366, 529, 414, 554, 449, 573, 480, 599, 504, 609, 490, 587,
			463, 568, 434, 550, 406, 526, 362, 492, 322, 458, 300, 412, 281,
			369, 278, 324, 288, 288, 307, 243, 341, 212, 386, 192, 420, 172,
			453
	};

	// Looks up the label id of a bone name; -1000 if no name matches
	int getLabelId( String fullName ){
		// Only an uppercase trailing 'L' or 'R' counts as a side marker, and two characters are
		// dropped, the letter and the space before it, so 'femur R' becomes 'femur'. The check
		// runs before lowercasing, so a lowercase final letter is kept. The key must not be empty,
		// since charAt would be asked for index -1.
		char c = fullName.charAt(fullName.length() - 1);
		if (c == 'L' || c == 'R'){						// strip side suffix
			fullName = fullName.substring(0, fullName.length() - 2);
		} else if (c == ' '){							// strip a trailing space
			fullName = fullName.substring(0, fullName.length() - 1);
		}

		// Three passes, and the first hit wins: exact main name, exact alternate name, then the
		// first main name contained anywhere in the key. The partial pass depends on the order of
		// BoneData.names, since one key can contain more than one entry.
		int lookupSize = BoneData.names.length;
		// Only the key is lowercased; table names are compared as stored, so an entry matches only
		// if it is already lowercase.
		fullName = fullName.toLowerCase();
		for (int i = 0; i < lookupSize; i++){
			if (fullName.equals( BoneData.names[i] )){
				return BoneData.labelIds[i];
			}
		}
		int nameCount = BoneData.altNames.length;
		for (int i = 0; i < nameCount; i++){
			if (fullName.equals( BoneData.altNames[i] )){
				return BoneData.altLabelIds[i];
			}
		}
		for (int i = 0; i < lookupSize; i++){			// Allow for partial matches
			if (fullName.contains( BoneData.names[i] )){
				return BoneData.labelIds[i];
			}
		}
		// This -1000 result is distinct from the -1 that labelId uses for no selection.
		return -1000;
	}

	// Returns the index of the marker point closest to the given image point
	int findNearestHotspot( float[] point ){
		// Chooses the same marker array that initViews installs for this category and image, so
		// returned indexes line up with what the view shows. For categories 0 and 1, an imageId
		// outside 0 to 2 leaves hotspots null and yields index 0.
		float[] hotspots = null;
		if (category == 0){
			if (imageId == 2) {hotspots = frontHotspotCoords;}
			if (imageId == 0) {hotspots = skullHotspots;}
			if (imageId == 1) {hotspots = temporalHotspots;}
		} else if (category == 1){
			if (imageId == 2) {hotspots = skeletonHotspots;}
			if (imageId == 0) {hotspots = skullPointHotspots;}
			if (imageId == 1) {hotspots = skullLateralHotspots;}
		} else {
			hotspots = frontHotspotCoords;
		}

		int nearest = 0;
		if (hotspots == null){
			return nearest;
		}
		// Starting at 1000 means a point 1000 or more units from every marker returns index 0.
		// Example on frontHotspotCoords: a touch at (380, 70) is about 6.7 from (374, 67) and 29
		// from (409, 71), so point 0 wins.
		float minDistance = 1000;
		for (int i = 0; i < hotspots.length; i += 2){
			float dx = hotspots[i] - point[0];
			float dy = hotspots[i + 1] - point[1];
			float distance = (float) Math.sqrt(dy * dy + dx * dx);
			// The comparison is strict, so on a tie the earlier point is kept.
			if (distance < minDistance){
				// i steps over floats two at a time, so i / 2 is the point index.
				nearest = i / 2;
				minDistance = distance;
			}
		}
		return nearest;
	}

	// Converts a point on the view into bitmap coordinates, taking zoom and pan into account
	void screenToImage( float[] imagePoint, float[] screenPoint ){
		// Reads the view size on each call and stores it in the shared fields, so the mapping
		// follows layout changes.
		viewWidth = imageView.getWidth();
		viewHeight = imageView.getHeight();
		// The whole image is fitted inside the view by taking the larger of the height and width
		// ratios; scale is bitmap pixels per screen pixel, divided by zoomScale. Example: a 750 x
		// 1024 bitmap in a 1080 x 1920 view has aspect 1.365 against 1.778, so the width ratio is
		// used, 750/1080 = 0.694 at zoom 1 and 0.347 at zoom 2.
		float scale = ((float) bitmapHeight / bitmapWidth > (float) viewHeight / viewWidth
				? (float) bitmapHeight / viewHeight
				: (float) bitmapWidth / viewWidth) / zoomScale;
		// The screen offset from the view centre is scaled into bitmap pixels and added to the
		// bitmap centre, then the pan, given in screen pixels, is scaled and subtracted.
		// Continuing the example with no pan, the centre (540, 960) maps to (375, 512); the
		// halvings are integer divisions.
		imagePoint[0] = (screenPoint[0] - viewWidth / 2) * scale + bitmapWidth / 2 - panX * scale;
		imagePoint[1] = (screenPoint[1] - viewHeight / 2) * scale + bitmapHeight / 2 - scale * panY;
	}
	
	/**
	 * Returns the English detail text for a bone name from BoneData, or 'Detail is not available.'
	 * when nothing matches. Suffix stripping and lowercasing follow getLabelId, but the passes run
	 * exact main name, partial main name, then exact alternate name. So a key that both contains a
	 * main name and equals an alternate name gets the main entry's text here, while getLabelId
	 * would return the alternate id.
	 */
	final String getDetailText( String fullName ){
		String retVal;										// String of describing info for selected bone name 
		String tempName;
		char c;

		retVal = "Detail is not available.";
		
		tempName = fullName;
		c = tempName.charAt(tempName.length() - 1);
		if (c == 'L' || c == 'R'){						// strip side suffix
			fullName = tempName.substring(0, tempName.length() - 2);
		} else if (c == ' '){						// strip a trailing space
			fullName = tempName.substring(0, tempName.length() - 1);
		} else {
			fullName = tempName;
		}
	
		int  i = 0;
		int  bi = -1;								// inital index to -1, with no match
		int lookupSize = BoneData.names.length;
		fullName = fullName.toLowerCase();
		while (i < lookupSize){
			if (fullName.equals( BoneData.names[i] )){
				retVal = BoneData.details[i];
				bi = i;
				break;
			}
			i++;
		}
		if (bi < 0){									// Allow for partial matches if no exact match was obtained
			i = 0;
			while (i < lookupSize){
				if (fullName.contains( BoneData.names[i] )){
					bi = i;
					break;
				}
				i++;
			}
			
			// The partial loop breaks with i equal to bi, so details[i] is the matched entry.
			if (bi >= 0){
				retVal = BoneData.details[i];
			} else {
				i = 0;									// reset counter
				int nameCount = BoneData.altNames.length;
				while (i < nameCount){
					if (fullName.equals( BoneData.altNames[i] )){
						bi = i;
						break;
					}
					i++;
				}
				// Alternate details are indexed in parallel with altNames.
				if (bi >= 0 ) {retVal = BoneData.altDetails[bi];}
			}											
		} 
		return retVal;
	}

	/**
	 * Builds the screen for the current layout; called from onCreate and again after each
	 * orientation change, so it is rerun in full and relies on category, imageId, labelId,
	 * labelBounds and boneName already being set.
	 */
	private void initViews() {
		((AdView) findViewById( R.id.adView )).loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics ();
		display.getMetrics( outMetrics );
		int screenWidth = outMetrics.widthPixels;
		int screenHeight = outMetrics.heightPixels;
		int imageSizeLevel = 0;

		// The longer screen side, in either orientation, becomes the view's size level.
		if (screenWidth > screenHeight) {
			imageSizeLevel = screenWidth;							// Landscape display layout
		} else {
			imageSizeLevel = screenHeight;							// Portrait display layout
		}
		
		imageView = (ImageAreaView) findViewById( R.id.imagesingle );		// Set the display area for bone image
		imageView.setSizeLevel(imageSizeLevel);
		imageView.setHighlighted();
	
		InfoText = (TextView) findViewById( R.id.infotext );
		InfoText.setMovementMethod( new ScrollingMovementMethod() );
		// Placeholder text; it stays only when no label is selected below.
		if (languageChoice == 1){
			InfoText.setText("Les informations d\u00e9taill\u00e9es sont ici");} 
		else {
			InfoText.setText("Detail information is here" ); 
		}

		opts = new BitmapFactory.Options();     				// Create options for interpreting bitmap 
		// RGB_565 stores 2 bytes per pixel instead of 4, so a 750 x 1024 image takes about 1.5 MB
		// rather than about 3 MB.
		opts.inPreferredConfig = Bitmap.Config.RGB_565;
	
		if (category == 0){											// full skeleton
			bitmapWidth = 750;
			bitmapHeight = 1024;
			imageResIds = new int[3];
			imageResIds[0] = R.drawable.bone100;
			imageResIds[1] = R.drawable.bone050;
			imageResIds[2] = R.drawable.bone000;
			if (decodeFromResource) {
				// imageId must be 0, 1 or 2 here, since it indexes the three-entry array; a
				// restored imageId is reused as is.
				currentBitmap = BitmapFactory.decodeResource(getResources(), imageResIds[imageId], opts);
				imageView.setImageBitmap(currentBitmap);
			} else {  	
				imageView.setImageResource( imageResIds[imageId] );
			}

			// The default marker set is installed first and then replaced by the one for imageId;
			// these choices must stay in step with findNearestHotspot so tapped indexes match the
			// drawn markers.
			imageView.setMarkerPoints(frontHotspotCoords);
			if (imageId == 2) {imageView.setMarkerPoints(frontHotspotCoords);}
			if (imageId == 0) {imageView.setMarkerPoints(skullHotspots);}
			if (imageId == 1) {imageView.setMarkerPoints(temporalHotspots);}
		} else if (category == 1) {									// skull 
			bitmapWidth = 750;
			bitmapHeight = 1024;
			imageResIds = new int[3];
			imageResIds[0] = R.drawable.skull0100;
			imageResIds[1] = R.drawable.skull0050;
			imageResIds[2] = R.drawable.skull0000;
			if (decodeFromResource) {
				currentBitmap = BitmapFactory.decodeResource(getResources(), imageResIds[imageId], opts);
				imageView.setImageBitmap(currentBitmap);
			} else {  	
				imageView.setImageResource( imageResIds[imageId] );
			}

			imageView.setMarkerPoints(skeletonHotspots);			
			if (imageId == 2) imageView.setMarkerPoints(skeletonHotspots);
			if (imageId == 0) imageView.setMarkerPoints(skullPointHotspots);
			if (imageId == 1) imageView.setMarkerPoints(skullLateralHotspots);
		} else { 													// musculature poster 
			bitmapWidth = 750;
			bitmapHeight = 1024;
			setTitle("Muscles anterior view");
			currentBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.muscles_anterior, opts);
			imageView.setImageBitmap(currentBitmap);
			imageView.setMarkerPoints(frontHotspotCoords);
		} 

		// Restores a selection using the saved id, bounds and name. With a non-zero language,
		// showBoneInfo replaces the label with a foreign name and sets boneDetail when it finds a
		// match; without a match the English name and the earlier detail stay.
		if (labelId != -1) {										// a bone name is selected and needs to be displayed
			imageView.setSelectedIndex(labelId);
			imageView.setHighlight(labelBounds);
			imageView.setLabel(boneName);
			if (languageChoice > 0){
				showBoneInfo(boneName);
			} else {
				boneDetail = getDetailText(boneName);
			}
			InfoText.setText(boneDetail);
			InfoText.scrollTo(0,0);
		}
		// Passes the fixed bitmap size chosen above to the view.
		imageView.setImageSize(bitmapWidth, bitmapHeight);

		ImageButton buttonView1 = (ImageButton) findViewById(R.id.ZInButton);
		ImageButton buttonView2 = (ImageButton) findViewById(R.id.ZOutButton);
		ImageButton buttonView3 = (ImageButton) findViewById(R.id.HomeButton);
		ImageButton buttonView4 = (ImageButton) findViewById(R.id.quizbutton);
		ImageButton buttonView5 = (ImageButton) findViewById(R.id.DetailButton);
		ImageButton buttonView6 = (ImageButton) findViewById(R.id.RotButton);
		ImageButton buttonView7 = (ImageButton) findViewById(R.id.SoundButton);
		
		// Each listener is constructed with this activity, and the quiz listener also receives its
		// own button. Because initViews reruns after a layout swap, the listeners are attached
		// afresh to the new views each time.
		buttonView1.setOnClickListener(new BoneZoomInListener(this));
		buttonView2.setOnClickListener(new BoneZoomOutListener(this));
		buttonView3.setOnClickListener(new BoneCloseListener(this));
		buttonView6.setOnClickListener(new BoneNextListener(this));
		buttonView7.setOnClickListener(new BoneSoundListener(this));
		buttonView4.setOnClickListener(new QuizToggleListener2(this,buttonView4));
		buttonView5.setOnClickListener(new InfoDialogListener3(this));
		imageView.setOnTouchListener(new BoneTouchListener(this));
	}

	// Reload the layout and reset zoom when the screen's orientation changes.
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
    	// This callback runs in place of recreating the activity, so fields such as imageId,
    	// labelId, labelBounds and boneName carry over into initViews directly rather than through
    	// the saved-state bundle.
    	super.onConfigurationChanged(newConfig);

	    // Only landscape and portrait swap the layout; any other orientation value keeps the
	    // current content view.
	    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
	        setContentView(R.layout.imagearealan);
	    } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
	        setContentView(R.layout.imagearea);
	    }

		// At this point imageView still refers to the old view. It gets a small placeholder so nothing
		// draws the recycled bitmap. The old bitmap is released before initViews decodes a new
		// one, so two full bitmaps are never held at once.
		if (currentBitmap != null) {						// Release resources of this bitmap
			currentBitmap.recycle();
			currentBitmap = null;
		}
		if (imageView != null) {
    		imageView.setImageResource(R.drawable.tiny);
    	}
       	// Only a request for collection, made once the old bitmap has been recycled and detached
       	// from the view.
       	System.gc();

		// initViews rebinds imageView to the new layout. The zoom reset below must come after it, or it
		// would reach the old view.
		initViews();
	    
    	// The reset values go to setTransform as well, so the view's own transform matches the
    	// zoomScale, panX and panY that screenToImage reads.
    	imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    	zoomScale = 1;
    	panY = 0; panX = 0;
    	imageView.setTransform(panX, panY, zoomScale);
     	panEnabled = false;
    }
	
	@Override
	public void onCreate( Bundle savedInstanceState ){
		// The window feature and fullscreen flags are set before super.onCreate and before
		// setContentView; requestWindowFeature has to precede setContentView, or Android throws.
		requestWindowFeature( Window.FEATURE_NO_TITLE );
		int flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
		getWindow().setFlags( flags, flags );
		
		super.onCreate( savedInstanceState );
		
		Intent intent = getIntent();								// Gets intent based on user's category choice (full, skull, muscle poster)
		// The category comes from the data URI's query parameter, not an extra, so the launching
		// intent must carry a URI with a numeric category value; a missing or non-numeric value
		// makes parseInt throw.
		String categoryValue = getIntent().getData().getQueryParameter("category");
		category =  Integer.parseInt (categoryValue);
		smallScreen = intent.getBooleanExtra(
				"smallscreen", false);
		largeScreen = intent.getBooleanExtra(		
				"largescreen", false);				
		languageChoice = intent.getIntExtra(
				"languageChoice", 0);

		// Restored keys must match those written in onSaveInstanceState, spelling included. A
		// fresh start shows image 2 with nothing selected.
		if (savedInstanceState != null) {
			imageId = savedInstanceState.getInt("Image ID");
			labelId = savedInstanceState.getInt("Lable ID");		// Bone name, or -1 if no name currently selected
			labelBounds = savedInstanceState.getFloatArray("Bound Array");
			boneName = savedInstanceState.getString("Name");
			boneDetail = savedInstanceState.getString("Detail");
		} else {
			imageId = 2;
			labelId = -1;
		}
	
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		// Portrait layout when the display is taller than wide, landscape otherwise, a square
		// display included.
		if (displayMetrics.widthPixels < displayMetrics.heightPixels) {
			setContentView( R.layout.imagearea );
		} else {
			setContentView( R.layout.imagearealan );
		}

		// The lookup tables are created before initViews, because a restored selection is looked
		// up inside it.
		BoneData = new BoneLookup();
		DefaultBoneData = new SkeletonData();
		SecondLanguageData = new SkullData();
		ThirdLanguageData = new MuscleData();
		
		// Built here and connected in onStart, so the client exists before the first onStart call.
		apiClient = new com.google.android.gms.common.api.GoogleApiClient.Builder(this)
				.addApi( com.google.android.gms.appindexing.AppIndex.API )
				.build();
		initViews();
	}
 
	@Override
	public boolean onKeyDown( int keyCode, KeyEvent msg ){					// Releases use of current bitmap, then closes Activity
		// Back frees the bitmap the same way a layout swap does, detaching it behind a small
		// drawable, then finishes and reports the key as handled; other keys go to the default
		// handling.
		if ( keyCode == KeyEvent.KEYCODE_BACK ){
			if (currentBitmap != null) {
				currentBitmap.recycle();
				currentBitmap = null;
			}
			if (imageView != null) {
	    		imageView.setImageResource(R.drawable.tiny);
	    	}
	       	System.gc();
			finish();
			return true;
		} else {
			return super.onKeyDown( keyCode, msg );
		}
	}

	// Save state so it can be restored after a configuration change
	@Override
	protected void onSaveInstanceState( Bundle outState ) { 
	    super.onSaveInstanceState( outState ); 
	    
	    // Image, selection id, outline bounds, name and detail are enough for initViews to rebuild
	    // the view; zoom, pan and foreignName are not saved, so a recreated activity starts
	    // unzoomed.
	    outState.putInt("Image ID", imageId);
	    outState.putInt("Lable ID", labelId);
	    outState.putFloatArray("Bound Array", labelBounds);
	    outState.putString("Name", boneName);
	    outState.putString("Detail", boneDetail);

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves every event unconsumed; touches on the image view go to the
		// BoneTouchListener set in initViews.
		return false;
	}

	@Override
	public void onStart() {
	    super.onStart();

	    String idVal;
	    String desc;
	    
	    // Both URIs are rebuilt on each start; only appLinkUri goes into the indexed object and
	    // into the matching end call in onStop.
	    appLinkUri = Uri.parse("android-app://com.obdevo.anatomy/http/skeleton-site.example/skeleton");
	    webPageUri =  Uri.parse("http://skeleton-site.example/skeleton");
	    
    	// Categories 0 and 1 get a description listing their bones; any other category gets an
    	// empty description under the skeletal-system name.
    	switch (category){
	    	case 0 : 		desc = "Skeletal system have temporal, parietal,"+" clavicle, scapula, ribs, humerus, floating ribs, spinal column, ulna,"+" radius, ilium, sacrum, femur, coccyx,"+" tibia, fibula, carpus, metacarpus, phalanges";
							idVal = "skeletal system";
							break;
	    	case 1 : 		desc = "Skull have maxilla, vomer, inferior nasal concha,"+" ethmoid, nasal bone, zygomatic bone, mandible,"+"thyrohyoid membrane, thyroid cartilage, cricothyroid ligament,"+" cricoid cartilage, frontal, parietal," +
				    				"temporal bone, central incisor, "+"lateral incisor, canine, mental foramen, infraorbital foramen,"+"occipital, sphenoid, maxilla, lacrimal bone, ethmoid, mental foramen,"+" hyoid, atlas C1, axis C2,"+
										"cervical vertebrae C3, external auditory meatus,"+" coronal suture, squamosal suture," +
										" lambdoid suture";
									idVal = "Skull Bones";
									break;
	    	default : 		desc = "";
							idVal = "skeletal system";
							break;
    	}

	    // App Indexing
	    apiClient.connect();
	    // The indexed object is named by idVal, described by desc and points at appLinkUri; start
	    // is called right after connect, and onStop ends the same action before disconnecting.
	    com.google.android.gms.appindexing.Thing object = new com.google.android.gms.appindexing.Thing.Builder()
        		.setType("http://schema.org/Thing")
                .setName(idVal)
                .put("description", desc )
                .setUrl(appLinkUri)
                .build();
        com.google.android.gms.appindexing.Action viewAction = new com.google.android.gms.appindexing.Action.Builder("http://schema.org/ViewAction")
                .setObject(object).build();

        com.google.android.gms.appindexing.AppIndex.AppIndexApi.start(apiClient, viewAction);
	}

	@Override
	public void onStop() {
	    super.onStop();

        // App Indexing
        com.google.android.gms.appindexing.AppIndex.AppIndexApi.end(apiClient, appLinkUri);
        // End is issued while the client is still connected; disconnect comes last.
        apiClient.disconnect();
	}
	
	/**
	 * Looks up the foreign-language label and detail for a bone name in the tables chosen by
	 * languageChoice. On success it sets foreignName, the view's label and boneDetail; when
	 * nothing matches, none of them change.
	 */
	final void showBoneInfo( String boneName ){		
    	String[] boneEnglishNames;
    	String[] boneForeignNames;
    	String[] boneDetails;
    	String[] bone2EnglishNames;
    	String[] bone2ForeignNames;
    	String[] bone2Details;
    	String boneKey;
		int modification;
		int nameCount;
		int secondNamesSize;
		 String check;
		 
		 // Same suffix rule as getLabelId: 'tibia L' becomes 'tibia', a trailing space is dropped,
		 // and an empty name would fail at charAt.
		 modification = boneName.length();

    	char c = boneName.charAt(modification -1);
    	if (c == 'L' || c == 'R'){						// strip side suffix
    		boneKey = boneName.substring(0, modification-2);
    	} else if (c == ' '){						// strip a trailing space
    		boneKey = boneName.substring(0, modification-1);
    	} else {
    		boneKey = boneName;
    	}
    	    	
		// All six arrays come from one data object, so indexes stay parallel: a hit at position i
		// in englishNames reads foreignNames[i] and details[i].
		switch( languageChoice ){
			case 2 :
					boneEnglishNames 	= SecondLanguageData.englishNames;
					boneForeignNames 	= SecondLanguageData.foreignNames;
					boneDetails 		= SecondLanguageData.details;
					bone2EnglishNames 	= SecondLanguageData.altEnglishNames;
					bone2ForeignNames 	= SecondLanguageData.altForeignNames;
					bone2Details 		= SecondLanguageData.altDetails;
					break;
			case 3 :
					boneEnglishNames 	= ThirdLanguageData.englishNames;
					boneForeignNames 	= ThirdLanguageData.foreignNames;
					boneDetails 		= ThirdLanguageData.details;
					bone2EnglishNames 	= ThirdLanguageData.altEnglishNames;
					bone2ForeignNames 	= ThirdLanguageData.altForeignNames;
					bone2Details 		= ThirdLanguageData.altDetails;
					break;
			default: 		boneEnglishNames 	= DefaultBoneData.englishNames;
							boneForeignNames 	= DefaultBoneData.foreignNames;
							boneDetails 		= DefaultBoneData.details;
							bone2EnglishNames 	= DefaultBoneData.altEnglishNames;
							bone2ForeignNames  = DefaultBoneData.altForeignNames;
							bone2Details = DefaultBoneData.altDetails;
							break;
    	}

    	int i = 0;
     	nameCount = boneEnglishNames.length;
     	int bi = -1;								// inital index to -1, with no match

    	// Only the key is lowercased; table entries are compared as stored.
    	boneKey = boneKey.toLowerCase();
    	while (i < nameCount){
    		check = boneEnglishNames[i];
    		// First pass: exact match on the main English names.
    		if (boneKey.equals( check )){
             	bi = i;										// index of selection
    			break;
    		}
			i++;
    	}

	 	if (bi >= 0 ) {

	 		// A hit sets the view label directly, replacing the English name set by initViews.
	 		foreignName = boneForeignNames[bi];			// selects translation from array of foreign names
	 		imageView.setLabel(foreignName);
	 		boneDetail = boneDetails[bi];
	 		
	 	} else {  // maybe this "word" is a "Left side" or "Right side" addition to an 'atypical' bone name.

			// Second pass: exact match on the alternate English names, whose foreign names and
			// details sit in their own parallel arrays.
			i = 0;									// reset counter
			secondNamesSize = bone2EnglishNames.length;
			while (i < secondNamesSize){
				if (boneKey.equals( bone2EnglishNames[i] )){
					bi = i;
					break;
				}
				i++;
			}

			if (bi >= 0 ) {										// selects translation from array of foreign names
				foreignName = bone2ForeignNames[bi];
				imageView.setLabel(foreignName);
				boneDetail = bone2Details[bi];
            	return;
			}

			// Third pass: a longer key matches the earliest main name it contains, so table order
			// decides between overlapping names.
			i = 0;									// reset counter
			nameCount = boneEnglishNames.length;
			while (i < nameCount){
				if (boneKey.contains( boneEnglishNames[i] )){
					bi = i;
					break;
				}
				i++;
			}  // if valid index, a match has been found
			
			// Reached only after both exact passes miss; falling through with bi still -1 leaves
			// the label, foreignName and boneDetail as they were.
			if (bi >= 0 ) {					// If a match was found, bi holds index of selction, name, & boneDetails
				foreignName = boneForeignNames[bi];
				imageView.setLabel(foreignName);	// selects translation from array of foreign names
				boneDetail = boneDetails[bi];
				return;
			}
		}
	}  // end of method

}
