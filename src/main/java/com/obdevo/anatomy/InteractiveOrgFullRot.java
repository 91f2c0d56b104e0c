/*
 * Runs an Android screen that shows one anatomy picture at a time, either a still organ image
 * chosen by imageId or one of the rotation frames, and shows an organ's name and detail text for a
 * selected label. Flat coordinate tables describe each still image: one label point per organ,
 * plus outline polygons addressed by (first point, point count) pairs into a flat x,y array.
 * toImagePoint turns a view point into canvas coordinates that findNearestLabel matches against
 * the label table of the current image. lookupOrganId, getDetail and selectOrgan resolve an organ
 * name against the shared lookup tables. onCreate restores saved state, builds the tables and
 * reads the intent before calling initViews, which loads the picture and attaches listener objects
 * that reach the activity's package-visible fields. onConfigurationChanged swaps the layout, calls
 * initViews again and resets zoom and pan.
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
import com.hssn.muscles.EnglishTable;
import com.hssn.muscles.GermanTable;
import com.hssn.muscles.OrganTable;
import com.hssn.muscles.SpanishTable;

/**
 * All view state lives in package-visible fields so that listener classes and the static helpers,
 * which take the activity as a parameter, can read and change it directly.
 */
public class InteractiveOrgFullRot extends Activity implements View.OnTouchListener{
	/**
	 * Label points of image 2, one x,y pair per entry of organNames.
	 */
	float[] outlinePoints = {
		368,52,

		267,151,
		225,294,
		207,371,
		484,195,
		530,370,
		381,284,
		390,144,
		288,447,
		429,486,
		295,511,
		330,523,
		356,547,
		400,582,
		524,666,
		225,677,
		243,786,
		293,647,
		415,699,
		268,824,
		400,818,
		370,877,
		367,964,
		375,911,
		485,420
	};
	
	/**
	 * Organ names
	 */
	String[] organNames = {
		"trachea",        //   trachea 0
		"right upper lobe",  //   Right upper Lobe 1
		"right middle lobe", // Right middle Lobe  2
		"right lower lobe", //   Right Lower Lobe  3
		"left upper lobe",  //    Left upper Lobe  4
		"left lower lobe",  //    Left Lower Lobe  5
		"heart",
		"aorta",
		"liver",
		"stomach",
		"gallbladder",
		"pancreas",
		"duodenum",
		
		"transverse colon", //Transverse colon 13
		"descending colon", //Descending colon 14
		"ascending colon", // Ascending colon 15
		"cecum",
		"ileum",
		"jejunum",
		"vermiform appendix",
		"sigmoid colon",
		"rectum",
		"anus",
		"urinary bladder",
		"spleen"
	};

	/**
	 * Start point and point count in organPoints for each entry of organNames.
	 */
	int[] organOffsets = {
		0,13,13,17,
		30,18,48,10,
		58,25,83,17,
		100,15,115,15,
		130,22,152,20,
		172,9,181,11,
		192,15,207,23,
		230,17,247,17,
		264,11,275,31,
		306,27,333,7,
		340,16,356,9,
		365,10,375,10,
		385,14
	};

	/**
	 * Organ outline points (x,y pairs).
	 */
	float[] organPoints = {
		357, 1, 379, 1, 381, 40, 381, 92, 382, 120, 372, 123,
		372, 133, 366, 151, 354, 147, 358, 132, 359, 111, 358, 62, 358,
		24, 313, 54, 331, 69, 354, 124, 353, 145, 350, 152, 339, 152,
		347, 215, 346, 252, 311, 265, 257, 268, 220, 254, 194, 232, 194,
		214, 208, 170, 226, 133, 255, 97, 278, 76, 194, 220, 200, 239,
		221, 256, 260, 266, 301, 267, 336, 261, 346, 255, 346, 300, 346,
		328, 345, 354, 318, 377, 278, 390, 260, 383, 238, 358, 202, 324,
		182, 300, 179, 279, 185, 237, 177, 298, 196, 322, 230, 351, 258,
		378, 263, 389, 228, 404, 203, 413, 192, 410, 186, 377, 185, 351,
		422, 55, 445, 64, 488, 103, 516, 140, 543, 210, 554, 266, 557,
		295, 529, 331, 461, 360, 444, 378, 428, 383, 408, 369, 388, 341,
		407, 343, 432, 346, 445, 321, 447, 270, 433, 225, 429, 175, 411,
		146, 404, 127, 413, 103, 397, 92, 403, 72, 413, 58, 443, 382,
		445, 368, 478, 350, 516, 336, 538, 320, 551, 302, 556, 291, 558,
		328, 551, 367, 547, 395, 543, 410, 534, 413, 512, 405, 494, 394,
		474, 386, 455, 383, 450, 390, 340, 172, 333, 200, 322, 254, 325,
		285, 340, 309, 376, 332, 419, 345, 436, 345, 441, 315, 448, 282,
		444, 249, 429, 228, 425, 202, 412, 187, 371, 173, 363, 201, 367,
		162, 372, 140, 371, 126, 381, 122, 385, 95, 403, 96, 415, 105,
		408, 131, 412, 149, 413, 159, 394, 159, 386, 169, 384, 192, 380,
		210, 253, 411, 272, 395, 301, 384, 325, 376, 358, 376, 399, 380,
		430, 381, 452, 395, 443, 406, 426, 428, 401, 457, 366, 485, 343,
		486, 329, 493, 303, 498, 271, 507, 241, 518, 221, 533, 210, 530,
		214, 500, 220, 469, 232, 438, 342, 487, 364, 483, 383, 473, 399,
		457, 417, 438, 433, 418, 447, 405, 457, 408, 474, 425, 480, 446,
		480, 475, 466, 502, 444, 520, 423, 530, 395, 534, 370, 530, 343,
		518, 333, 511, 329, 497, 332, 490, 278, 505, 296, 502, 316, 497,
		321, 496, 316, 506, 307, 519, 294, 523, 282, 522, 276, 514, 322,
		504, 328, 502, 337, 516, 355, 527, 362, 530, 363, 539, 344, 540,
		325, 540, 313, 536, 309, 525, 313, 515, 306, 523, 322, 540, 345,
		541, 368, 539, 384, 538, 390, 554, 387, 564, 369, 558, 356, 558,
		341, 557, 331, 553, 322, 551, 316, 542, 304, 533, 301, 526, 243,
		522, 273, 516, 294, 526, 313, 541, 338, 560, 360, 561, 396, 557,
		419, 543, 450, 529, 465, 520, 477, 508, 495, 507, 519, 537, 504,
		554, 492, 568, 462, 583, 413, 602, 369, 608, 325, 607, 301, 601,
		266, 579, 248, 570, 240, 549, 493, 562, 505, 532, 512, 517, 522,
		523, 539, 558, 542, 592, 544, 649, 545, 719, 538, 757, 532, 776,
		502, 760, 486, 756, 496, 731, 491, 684, 490, 625, 490, 586, 484,
		574, 223, 545, 242, 569, 256, 578, 238, 602, 237, 628, 244, 663,
		240, 693, 255, 728, 258, 748, 252, 762, 224, 762, 212, 769, 207,
		744, 200, 700, 201, 656, 202, 621, 210, 583, 214, 770, 232, 761,
		261, 764, 273, 772, 269, 791, 266, 807, 256, 817, 236, 817, 221,
		807, 209, 796, 209, 780, 261, 580, 320, 609, 354, 606, 370, 625,
		392, 644, 424, 648, 440, 678, 432, 690, 398, 686, 383, 698, 374,
		720, 339, 704, 325, 675, 301, 672, 283, 683, 283, 696, 296, 718,
		301, 740, 326, 748, 319, 764, 319, 776, 312, 781, 289, 762, 261,
		763, 258, 742, 262, 722, 242, 703, 244, 670, 240, 639, 236, 609,
		244, 597, 371, 716, 340, 697, 330, 677, 301, 675, 283, 684, 287,
		708, 297, 732, 321, 749, 332, 745, 323, 763, 324, 784, 344, 792,
		379, 795, 401, 791, 423, 786, 454, 767, 485, 753, 496, 717, 482,
		682, 479, 646, 480, 594, 461, 580, 447, 613, 425, 639, 392, 656,
		391, 679, 389, 698, 261, 815, 265, 826, 272, 837, 279, 839, 274,
		829, 272, 818, 266, 812, 441, 795, 454, 796, 455, 824, 450, 843,
		434, 852, 411, 848, 403, 849, 390, 859, 360, 860, 343, 845, 334,
		830, 346, 812, 361, 795, 376, 793, 400, 793, 426, 793, 349, 859,
		366, 865, 390, 862, 396, 856, 396, 881, 396, 898, 383, 897, 363,
		896, 344, 899, 358, 936, 371, 939, 387, 936, 385, 947, 383, 968,
		377, 976, 370, 980, 359, 976, 350, 966, 354, 948, 368, 940, 354,
		929, 340, 915, 341, 901, 359, 894, 378, 894, 396, 901, 403, 911,
		395, 920, 382, 931, 449, 392, 450, 404, 468, 418, 482, 447, 482,
		460, 484, 467, 496, 466, 505, 457, 505, 431, 501, 407, 492, 396,
		475, 387, 458, 383, 452, 386
	};
	
	/**
	 * Outline points (x,y pairs) for frontNames.
	 */
	float[] frontPoints = {
		363, 2, 384, 13, 386, 22, 378, 52, 369, 82, 364, 102,
		340, 104, 336, 92, 346, 51, 357, 19, 294, 56, 318, 62, 354,
		96, 385, 112, 427, 160, 455, 201, 483, 252, 486, 268, 467, 269,
		413, 245, 367, 224, 314, 199, 274, 187, 252, 181, 239, 181, 239,
		156, 246, 121, 263, 86, 273, 66, 238, 180, 268, 183, 321, 202,
		377, 226, 438, 259, 476, 267, 490, 266, 505, 322, 505, 341, 501,
		369, 494, 363, 459, 345, 425, 326, 387, 309, 343, 284, 307, 259,
		278, 240, 251, 216, 239, 197, 263, 228, 305, 261, 357, 291, 424,
		326, 473, 351, 494, 367, 492, 383, 474, 390, 451, 380, 420, 376,
		381, 377, 349, 387, 335, 395, 309, 395, 276, 394, 268, 380, 252,
		314, 397, 182, 445, 212, 479, 247, 494, 280, 491, 317, 481, 342,
		468, 344, 416, 323, 389, 312, 366, 290, 353, 247, 348, 210, 354,
		185, 336, 395, 368, 380, 404, 374, 450, 379, 477, 391, 499, 413,
		514, 448, 523, 472, 519, 486, 504, 498, 480, 503, 446, 512, 422,
		521, 396, 530, 375, 532, 342, 503, 329, 461, 325, 432, 452, 522,
		467, 523, 475, 516, 477, 503, 494, 503, 502, 499, 492, 521, 483,
		529, 473, 534, 462, 535, 443, 513, 453, 523, 466, 524, 476, 517,
		480, 504, 460, 508, 427, 520, 429, 549, 431, 574, 446, 583, 472,
		596, 478, 609, 493, 610, 508, 601, 509, 582, 494, 556, 478, 535,
		466, 533, 449, 524, 438, 522, 395, 529, 415, 556, 418, 579, 412,
		603, 412, 642, 414, 700, 413, 743, 420, 762, 399, 774, 378, 770,
		371, 718, 371, 685, 369, 629, 372, 591, 373, 567, 379, 542, 382,
		773, 401, 775, 416, 765, 425, 777, 425, 791, 428, 808, 417, 817,
		402, 817, 391, 809, 382, 797, 422, 578, 449, 584, 471, 601, 489,
		622, 501, 654, 489, 677, 463, 664, 446, 670, 448, 689, 454, 709,
		457, 726, 451, 748, 435, 778, 420, 762, 413, 736, 412, 683, 414,
		627, 414, 594, 449, 679, 462, 662, 477, 672, 495, 679, 504, 698,
		504, 723, 505, 743, 502, 768, 487, 785, 459, 791, 442, 796, 437,
		786, 448, 770, 456, 749, 465, 744, 458, 708, 416, 820, 416, 828,
		411, 840, 420, 836, 425, 823, 420, 816, 312, 838, 335, 867, 384,
		832, 408, 849, 436, 845, 451, 827, 451, 800, 430, 798, 414, 820,
		376, 796, 347, 806, 313, 841, 329, 863, 329, 874, 313, 898, 311,
		914, 315, 935, 304, 948, 290, 947, 277, 929, 279, 908, 286, 878,
		297, 859, 292, 950, 309, 942, 317, 936, 326, 953, 331, 966, 324,
		978, 311, 978, 300, 976, 299, 970, 380, 910, 391, 899, 411, 895,
		423, 901, 425, 912, 415, 922, 415, 935, 410, 941, 397, 935, 385,
		925, 317, 459, 328, 456, 335, 481, 353, 512, 377, 536, 378, 555,
		371, 579, 361, 589, 346, 583, 334, 565, 329, 540, 321, 510, 322,
		488, 315, 457, 325, 454, 326, 439, 326, 427, 314, 443, 343, 0,
		361, 3, 351, 42, 336, 99, 325, 165, 324, 242, 341, 308, 374,
		360, 383, 378, 363, 378, 341, 341, 311, 269, 306, 207, 310, 147,
		318, 95, 334, 36
	};
		
		/**
		 * Entry k pairs with the k-th (start, count) pair of frontOffsets, so both hold 21 entries
		 * and must keep the same order; lookupOrganId, getDetail and selectOrgan strip a trailing
		 * space-and-letter such as the one in kidney R before matching.
		 */
		String[] frontNames = {
			"trachea",
			"right upper lobe",
			"right middle lobe",
			"right lower lobe",
			"heart",
			"liver",
			"stomach",
			"gallbladder",
			"transverse colon",
			"ascending colon",
			"cecum",
			"ileum",
			"jejunum",
			"vermiform appendix",
			"sigmoid colon",
			"rectum",
			"anus",
			"urinary bladder",
			"kidney R",
			"adrenal gland",
			"esophagus",
		};
		
		/**
		 * Pairs of (first point, point count) into frontPoints, counted in x,y points, not floats.
		 * Each start equals the previous start plus its count, so the outlines lie back to back.
		 * Example: entry 2, right middle lobe, is 29,18, covering floats 58 to 93.
		 */
		int[] frontOffsets = {
				0,10,10,19,
				29,18,47,18,65,
				13,78,18,96,
				10,106,6,112,
				14,126,16,142,
				10,152,18,170,
				16,186,6,192,
				11,203,12,215,
				9,224,10,234,
				13,247,5,252,
				16
			};
		
		/**
		 * Label points of image 3.
		 */
		float[] sidePoints = {
				366,46,
				272,130,
				289,219,
				306,339,
				415,259,
				425,441,
				489,512,
				463,514,
				470,565,
				397,645,
				405,789,
				435,702,
				491,722,
				419,831,
				368,821,
				295,889,
				313,954,
				410,912,
				350,546,
				320,446,
				332,74,
				
			};

	/**
	 * Label points of image 1.
	 */
	float[] lowerPoints = {
			367,44,
			457,134,
			434,326,
			273,286,
			246,420,
			293,463,
			264,557,
			350,660,
			251,630,
			294,707,
			355,819,
			423,875,
			418,966,
			324,910,
			370,419,
			396,60,
			382,518,
			397,431
	};
		
		/**
		 * 18 entries, the same count as the label points in lowerPoints and the pairs in
		 * lowerOffsets, so an index that findNearestLabel returns for image 1 falls in this list's
		 * range.
		 */
		String[] lowerNames = {
			"trachea",
			"left upper lobe",
			"left lower lobe",
			"heart",
			"liver",
			"stomach",
			"transverse colon",
			"descending colon",
			"ileum",
			"jejunum",
			"sigmoid colon",
			"rectum",
			"anus",
			"urinary bladder",
			"spleen",
			"esophagus",
			"kidney L",
			"adrenal gland",
		};
		
		/**
		 * (start, count) point pairs into lowerOutlinePoints, contiguous from 0; the last pair
		 * 237,8 ends at point 245, so the outline array needs at least 490 floats. Example:
		 * descending colon, entry 7, is 105,18, so its outline is floats 210 to 245.
		 */
		int[] lowerOffsets = {
				0,8,
				8,17,
				25,18,
				43,12,
				55,17,
				72,19,
				91,14,
				105,18,
				123,11,
				134,15,
				149,13,
				162,13,
				175,9,
				184,9,
				193,10,
				203,18,
				221,16,
				237,8
			};
		
		/**
		 * Flat x,y values that lie within the 750 by 1024 canvas used in category 0, read in
		 * slices given by lowerOffsets; adding or removing a point shifts every later slice, so
		 * the offsets must change along with it.
		 */
		float[] lowerOutlinePoints = {
			339, 11, 363, 0, 372, 11, 388, 59, 391, 80, 382, 93,
			365, 100, 357, 68, 354, 108, 386, 84, 424, 57, 445, 58, 468,
			89, 491, 142, 481, 183, 457, 212, 363, 301, 276, 351, 245, 360,
			229, 378, 224, 322, 236, 274, 253, 241, 288, 180, 320, 143, 491,
			157, 489, 234, 482, 270, 463, 378, 455, 392, 422, 395, 352, 404,
			316, 409, 280, 403, 242, 385, 237, 371, 266, 349, 307, 334, 353,
			299, 389, 270, 423, 244, 447, 219, 464, 198, 289, 209, 333, 192,
			361, 196, 357, 248, 341, 286, 312, 316, 286, 338, 253, 351, 237,
			323, 237, 280, 246, 255, 264, 229, 209, 487, 229, 482, 237, 465,
			278, 420, 308, 399, 334, 401, 348, 411, 388, 413, 399, 419, 393,
			398, 377, 384, 332, 376, 294, 378, 260, 386, 236, 404, 221, 437,
			211, 462, 288, 412, 304, 402, 319, 399, 338, 406, 346, 418, 351,
			426, 356, 451, 349, 470, 324, 495, 309, 505, 292, 509, 273, 521,
			256, 529, 250, 532, 230, 504, 231, 479, 239, 463, 255, 442, 267,
			425, 220, 588, 237, 554, 262, 527, 298, 509, 329, 519, 322, 542,
			313, 560, 308, 568, 291, 570, 276, 577, 269, 594, 259, 606, 242,
			608, 227, 603, 312, 569, 322, 537, 333, 517, 351, 528, 362, 582,
			370, 647, 376, 710, 358, 775, 352, 786, 322, 783, 309, 770, 301,
			764, 317, 742, 326, 724, 325, 699, 322, 648, 318, 597, 319, 573,
			247, 610, 270, 595, 286, 573, 289, 585, 274, 617, 266, 644, 252,
			658, 250, 686, 229, 690, 231, 659, 231, 633, 295, 566, 314, 566,
			318, 594, 318, 647, 326, 695, 322, 735, 287, 778, 275, 794, 241,
			788, 223, 765, 223, 707, 243, 686, 262, 707, 272, 660, 270, 631,
			299, 764, 321, 779, 341, 785, 352, 791, 384, 807, 393, 818, 378,
			843, 348, 836, 325, 843, 302, 849, 284, 837, 277, 814, 281, 793,
			378, 849, 388, 830, 405, 820, 424, 851, 443, 878, 455, 924, 441,
			943, 436, 954, 408, 943, 419, 923, 417, 900, 406, 877, 388, 861,
			406, 950, 425, 956, 433, 958, 431, 970, 427, 979, 414, 979, 406,
			977, 398, 971, 398, 958, 311, 897, 331, 895, 350, 905, 348, 923,
			335, 932, 318, 941, 316, 929, 308, 918, 303, 907, 353, 392, 366,
			383, 379, 389, 383, 408, 382, 430, 377, 447, 374, 465, 358, 458,
			352, 445, 355, 420, 373, 2, 388, 3, 400, 49, 414, 106, 427,
			204, 415, 269, 403, 322, 365, 381, 349, 414, 331, 404, 345, 373,
			367, 340, 386, 311, 400, 258, 409, 205, 405, 127, 394, 87, 378,
			25, 380, 440, 403, 440, 415, 452, 407, 489, 406, 514, 401, 534,
			399, 553, 385, 577, 372, 583, 363, 578, 361, 558, 355, 530, 334,
			517, 343, 491, 359, 468, 371, 467, 382, 439, 392, 437, 407, 439,
			411, 445, 412, 438, 403, 427, 392, 420, 385, 417
	};
	
	/**
	 * Label points of image 0.
	 */
	float[] upperPoints = {
			448,115,
			479,290,
			248,130,
			233,317,
			333,227,
			331,134,
			411,402,
			301,408,
			361,499,
			369,559,
			215,658,
			509,660,
			494,794,
			425,634,
			284,727,
			460,828,
			331,806,
			358,882,
			361,967,
			247,416,
			291,530,
			302,436,
			450,527,
			423,447,
			359,63,
			};
	
	/**
	 * 25 entries, the same count as the label points in upperPoints and the pairs in
	 * rotateOffsets; left and right organs carry an L or R suffix that the name lookups cut off.
	 */
	String[] rotateNames = {
			"right upper lobe",
			"right lower lobe",
			"left upper lobe",
			"left lower lobe",
			"heart",
			"aorta",
			"liver",
			
			"stomach",
			"pancreas",
			"duodenum",
			"descending colon",
			"ascending colon",
			"cecum",
			"ileum",
			"jejunum",
			"vermiform appendix",
			"sigmoid colon",
			"rectum",
			"anus",
			
			"spleen",
			"kidney L",
			"adrenal gland L",
			"kidney R",
			"adrenal gland R",
			"esophagus"
		};
		
	/**
	 * (start, count) point pairs into rotateOutlinePoints, back to back from point 0 to point 428.
	 * Example: liver, entry 6, is 91,25, so its outline is floats 182 to 231.
	 */
	int[] rotateOffsets = {
		0,16,16,16,
		32,16,48,20,
		68,14,82,9,
		91,25,116,37,
		153,20,173,12,
		185,24,209,20,
		229,12,241,28,
		269,28,297,9,
		306,15,321,15,
		336,8,344,13,
		357,18,375,11,
		386,19,405,9,
		414,14
			};

			/**
			 * Flat outline coordinates sliced by rotateOffsets; x and y always come in pairs, so
			 * the length must stay even.
			 */
			float[] rotateOutlinePoints= {
			380, 158, 417, 157, 447, 175, 488, 187, 533, 214, 538, 210,
			528, 182, 507, 140, 477, 99, 455, 77, 428, 60, 417, 56, 407,
			57, 391, 78, 385, 104, 375, 135, 374, 160, 411, 160, 452, 175,
			512, 195, 537, 215, 547, 257, 551, 316, 545, 359, 541, 399, 531,
			411, 510, 406, 476, 391, 422, 374, 377, 348, 371, 302, 369, 227,
			308, 55, 328, 76, 338, 98, 341, 130, 342, 151, 305, 147, 270,
			154, 235, 187, 212, 226, 190, 256, 173, 275, 184, 224, 204, 165,
			226, 123, 251, 93, 278, 70, 177, 284, 198, 237, 233, 192, 280,
			151, 311, 146, 348, 155, 348, 206, 344, 276, 341, 333, 339, 354,
			315, 374, 281, 391, 255, 391, 236, 396, 222, 401, 204, 410, 190,
			411, 180, 381, 171, 336, 171, 298, 308, 194, 286, 230, 287, 258,
			283, 286, 286, 320, 294, 342, 321, 346, 350, 335, 389, 314, 402,
			280, 405, 261, 387, 217, 373, 195, 333, 191, 321, 191, 336, 192,
			340, 181, 337, 149, 346, 138, 347, 124, 329, 120, 319, 139, 317,
			158, 285, 388, 316, 382, 357, 377, 398, 376, 437, 384, 471, 403,
			492, 432, 502, 447, 513, 485, 518, 510, 516, 534, 483, 516, 475,
			493, 460, 459, 438, 438, 415, 432, 397, 455, 395, 467, 368, 467,
			351, 467, 341, 455, 338, 430, 327, 410, 310, 400, 287, 404, 283,
			404, 296, 400, 308, 401, 322, 406, 325, 416, 336, 432, 342, 443,
			341, 462, 355, 469, 367, 467, 390, 470, 401, 475, 414, 499, 411,
			502, 392, 487, 373, 476, 338, 476, 320, 476, 312, 487, 324, 505,
			342, 515, 367, 524, 359, 532, 334, 534, 327, 518, 312, 498, 309,
			490, 316, 475, 320, 470, 327, 459, 317, 431, 309, 419, 293, 418,
			279, 428, 272, 432, 269, 441, 259, 446, 320, 475, 336, 472, 353,
			471, 372, 475, 395, 490, 408, 498, 409, 506, 401, 520, 397, 535,
			399, 551, 397, 558, 379, 556, 366, 548, 365, 539, 369, 526, 363,
			520, 345, 518, 331, 511, 324, 505, 313, 493, 343, 540, 352, 537,
			359, 538, 366, 544, 376, 556, 396, 559, 402, 568, 397, 572, 376,
			567, 361, 564, 349, 563, 340, 557, 198, 535, 218, 531, 238, 531,
			251, 542, 256, 551, 247, 568, 244, 598, 238, 648, 236, 690, 236,
			719, 243, 748, 251, 771, 261, 785, 267, 791, 256, 817, 242, 828,
			228, 824, 209, 804, 195, 773, 188, 741, 183, 697, 184, 649, 184,
			609, 189, 566, 483, 521, 501, 538, 517, 567, 527, 618, 529, 644,
			530, 674, 528, 706, 522, 738, 520, 774, 494, 776, 470, 771, 461,
			763, 470, 738, 474, 710, 477, 672, 478, 628, 475, 604, 467, 582,
			461, 576, 473, 557, 464, 767, 491, 776, 515, 775, 523, 782, 514,
			803, 501, 816, 492, 818, 473, 818, 465, 812, 461, 799, 457, 782,
			459, 774, 320, 576, 341, 579, 381, 578, 417, 576, 428, 588, 459,
			579, 470, 589, 476, 615, 475, 677, 470, 709, 466, 742, 460, 763,
			447, 761, 424, 785, 400, 781, 388, 745, 381, 718, 391, 701, 412,
			685, 437, 687, 430, 674, 428, 659, 409, 668, 393, 639, 380, 631,
			357, 635, 329, 615, 311, 613, 266, 571, 299, 587, 316, 577, 321,
			583, 309, 610, 311, 620, 330, 618, 345, 626, 361, 642, 374, 653,
			379, 688, 384, 706, 384, 731, 397, 775, 405, 786, 393, 794, 368,
			783, 347, 789, 309, 790, 279, 773, 257, 758, 245, 753, 237, 709,
			249, 684, 249, 651, 252, 632, 245, 609, 255, 586, 461, 813, 457,
			822, 453, 832, 450, 836, 449, 841, 457, 840, 462, 832, 466, 824,
			470, 818, 273, 795, 275, 817, 278, 840, 289, 846, 321, 844, 340,
			841, 361, 838, 377, 841, 382, 849, 394, 835, 386, 812, 368, 795,
			344, 792, 311, 795, 289, 794, 332, 841, 355, 838, 380, 845, 383,
			872, 386, 895, 377, 921, 376, 934, 373, 944, 375, 952, 345, 953,
			343, 928, 335, 907, 332, 880, 328, 859, 325, 846, 344, 953, 356,
			952, 375, 950, 377, 971, 372, 977, 364, 980, 354, 978, 347, 971,
			239, 395, 258, 386, 273, 384, 285, 396, 281, 409, 270, 423, 263,
			445, 254, 462, 248, 469, 234, 465, 225, 456, 224, 427, 231, 409,
			273, 442, 295, 448, 315, 458, 322, 461, 309, 489, 312, 513, 315,
			524, 324, 541, 322, 560, 308, 579, 297, 586, 272, 574, 258, 558,
			247, 531, 247, 507, 249, 480, 250, 467, 260, 455, 271, 435, 280,
			441, 296, 446, 315, 456, 325, 461, 328, 456, 321, 435, 312, 419,
			302, 415, 291, 421, 280, 425, 400, 465, 419, 459, 440, 456, 455,
			452, 469, 471, 478, 501, 481, 521, 477, 546, 470, 569, 457, 581,
			436, 587, 421, 584, 410, 567, 405, 554, 415, 531, 421, 531, 420,
			514, 416, 499, 405, 487, 394, 458, 402, 464, 423, 461, 444, 453,
			455, 448, 438, 435, 423, 429, 410, 432, 402, 445, 350, 2, 368,
			1, 366, 49, 366, 81, 367, 170, 365, 283, 358, 392, 351, 422,
			340, 437, 324, 420, 333, 412, 341, 400, 345, 331, 350, 159
			};

	/**
	 * Looks up the id of an organ in the organ table, or -1000 if it is unknown.
	 */
	static int lookupOrganId(InteractiveOrgFullRot activity, String originalName) {
		String organName = originalName;
		// -1000 is the not-found result, returned when no table name matches.
		int organId = -1000;
		// A name ending in uppercase L or R loses its last two characters, so adrenal gland L
		// becomes adrenal gland; a name ending in a space loses that space. An empty name makes
		// charAt throw.
		char ch = organName.charAt(organName.length()-1);
		if ((ch == 'L') || (ch == 'R'))
			organName = organName.substring(0, organName.length()-2);
		else if (ch == ' ')
			organName = organName.substring(0, organName.length()-1);
		int count = activity.organTable.names.length;
		int index = -1;
		// Lowercasing comes after the suffix cut, so only an uppercase L or R counts as a side
		// suffix, and table names must be stored in lowercase to be found.
		organName = organName.toLowerCase();
		// Linear scan: when a name appears twice, the first entry wins.
		for (int i = 0; i < count; i++) {
			if (organName.equals(activity.organTable.names[i])) {
				index = i;
				break;
			}
		}
		// names and ids are parallel arrays, so the id is read at the index where the name
		// matched.
		if (index >= 0) {
			organId = activity.organTable.ids[index];
		}
		return organId;
	}

	/**
	 * Returns the index of the label point of the current image nearest to the given image point.
	 */
	static int findNearestLabel(InteractiveOrgFullRot activity, float[] point) {
		// Chooses the label table by category and imageId. In category 0, an imageId outside 0 to
		// 3 leaves length at 0, so the loop is skipped and 0 is returned.
		int length;
		if (activity.category == 0) {
			length = activity.imageId == 2 ? activity.outlinePoints.length : 0;
			if (activity.imageId == 0) {
				length = activity.upperPoints.length;
			}
			if (activity.imageId == 1) {
				length = activity.lowerPoints.length;
			}
			if (activity.imageId == 3) {
				length = activity.sidePoints.length;
			}
		} else {
			// Any nonzero category uses outlinePoints.
			length = activity.outlinePoints.length;
		}
		// Because the search starts at 1000, a label 1000 or more canvas pixels away never wins;
		// if none is nearer, index 0 is returned.
		float minDistance = 1000;
		int nearest = 0;
		// Steps over x,y pairs, and i / 2 turns the float index into a label index. Example on
		// image 2 with point (370,55): the first pair 368,52 gives dx -2 and dy -3, a distance of
		// about 3.6, so label 0 wins unless another point is closer.
		for (int i = 0; i < length; i += 2) {
			float dx;
			float dy;
			if (activity.category == 0) {
				if (activity.imageId == 2) {
					dx = activity.outlinePoints[i] - point[0];
					dy = activity.outlinePoints[i+1] - point[1];
				} else {
					// Placeholder for images 0, 1 and 3, overwritten by the matching branch just
					// below.
					dy = 1000;
					dx = 1000;
				}
				if (activity.imageId == 0) {
					dx = activity.upperPoints[i] - point[0];
					dy = activity.upperPoints[i+1] - point[1];
				}
				if (activity.imageId == 1) {
					dx = activity.lowerPoints[i] - point[0];
					dy = activity.lowerPoints[i+1] - point[1];
				}
				if (activity.imageId == 3) {
					dx = activity.sidePoints[i] - point[0];
					dy = activity.sidePoints[i+1] - point[1];
				}
			} else {
				dx = activity.outlinePoints[i] - point[0];
				dy = activity.outlinePoints[i+1] - point[1];
			}
			// The strict less-than keeps the earlier label when two are equally distant.
			float distance = (float) Math.sqrt(dy * dy + dx * dx);
			if (distance < minDistance) {
				nearest = i / 2;
				minDistance = distance;
			}
		}
		return nearest;
	}

	/**
	 * Returns the index of a name in the list, or -1.
	 */
	static int indexOf(String name, String[] names) {
		// Exact, case-sensitive match; the first occurrence wins, and a null name throws on
		// equals.
		int count = names.length;
		for (int i = 0; i < count; i++) {
			if (name.equals(names[i])) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Converts a point on the view into image coordinates.
	 */
	static void toImagePoint(InteractiveOrgFullRot activity, float[] imagePoint, float[] viewPoint) {
		// Refreshes viewWidth and viewHeight from the view on every call, so these fields follow
		// layout changes.
		activity.viewWidth = activity.imageView.getWidth();
		activity.viewHeight = activity.imageView.getHeight();
		// Fits the canvas inside the view. If the canvas is relatively taller than the view,
		// height sets the ratio of canvas pixels to view pixels; otherwise width does. Dividing by
		// zoom makes each view pixel cover fewer canvas pixels when zoomed in. Example: a 750 by
		// 1024 canvas in a 1080 by 1920 view compares 1.365 against 1.778, so scale is 750 / 1080,
		// about 0.694, at zoom 1.
		float scale = ((float) activity.canvasHeight / activity.canvasWidth > (float) activity.viewHeight / activity.viewWidth
				? (float) activity.canvasHeight / activity.viewHeight
				: (float) activity.canvasWidth / activity.viewWidth) / activity.zoom;
		// Measures the point from the view center, scales it, recenters it on the canvas and
		// subtracts the pan; the pan is kept in view pixels, so it is scaled as well. The halves
		// use integer division. Example: x 540 with panX 0 maps to 375, the canvas center.
		imagePoint[0] = (viewPoint[0] - activity.viewWidth / 2) * scale + activity.canvasWidth / 2 - activity.panX * scale;
		imagePoint[1] = (viewPoint[1] - activity.viewHeight / 2) * scale + activity.canvasHeight / 2 - scale * activity.panY;
	}

	/**
	 *  Detail of Organs
	 */
	final String getDetail(String originalName) {
		String organName = originalName;
		// Returned unchanged when no organTable name matches.
		String detailText ="Detail is not available.";
		char ch;
		// Same suffix and lowercase rule as lookupOrganId, so both methods resolve a given name to
		// the same table index.
		ch = organName.charAt(organName.length()-1);
		if ((ch == 'L') || (ch == 'R'))
			organName = organName.substring(0, organName.length()-2);
		else if (ch == ' ')
			organName = organName.substring(0, organName.length()-1);
		int count = organTable.names.length;
		int index = -1;
		organName = organName.toLowerCase();
		for (int i = 0; i < count; i++) {
			if (organName.equals(organTable.names[i])) {
				index = i;
				break;
			}
		}
		if (index >= 0) {
			// details is read at the index found in names, so the two arrays must stay aligned.
			detailText = organTable.details[index];
		}
		return detailText;
	}

	/**
	 * Initialize views.
	 */
	private void initViews() {
		// Called in onCreate and onConfigurationChanged after the layout is set, because every
		// findViewById here reads the current layout; an ad is requested again on each call.
		AdView gadView = (AdView)this.findViewById(R.id.adView);
	    gadView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
	    
	    imageView = (ImageAreaView3D) findViewById(R.id.imagesingle);
		// Calculates image display size level.
	    Display display = getWindowManager().getDefaultDisplay();
	    DisplayMetrics displaymetrics = new DisplayMetrics();
	    display.getMetrics(displaymetrics);
	    int width = displaymetrics.widthPixels;
	    int height = displaymetrics.heightPixels;
	    // Uses the longer screen side, so portrait and landscape give the same level.
	    int sizeLevel = width > height ? width: height;
	    
		imageView.setSizeLevel(sizeLevel);
		infoText = (TextView) findViewById(R.id.infotext);
		// Lets long detail text scroll inside the TextView.
		infoText.setMovementMethod(new ScrollingMovementMethod());
		// Placeholder text in French for language 1, Spanish for 2, German for 3 and English
		// otherwise, the same codes that selectOrgan switches on.
		if (language == 1) {
			infoText.setText("Les informations détaillées sont ici");
		} else if (language == 2) {
			infoText.setText("Información detallada está aquí");
		} else if (language == 3) {
			infoText.setText("Detaillierte Informationen finden Sie hier");
		} else {
			infoText.setText("Detail information is here");
		}
		// 80 slots, filled below only in category 0.
		rotateResIds = new int[rotateFrameCount];
	    
	    bitmapOptions = new BitmapFactory.Options();
	    // RGB_565 stores two bytes per pixel, half of ARGB_8888, for bitmaps decoded with these
	    // options.
	    bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;
	
		ImageButton zoominButton = (ImageButton) findViewById(R.id.ZInButton);
		ImageButton zoomoutButton = (ImageButton) findViewById(R.id.ZOutButton);
		ImageButton homeButton = (ImageButton) findViewById(R.id.HomeButton);
		ImageButton r3dButton = (ImageButton) findViewById(R.id.r3dbutton);
		ImageButton nextButton = (ImageButton) findViewById(R.id.DetailButton);
		ImageButton rotButton = (ImageButton) findViewById(R.id.RotButton);
		ImageButton osr3dButton = (ImageButton) findViewById(R.id.SoundButton);
		// Category 0 shows the organ pictures on a 750 by 1024 canvas; any other category shows
		// one muscle picture on a 680 by 900 canvas.
		if (category == 0) {
			canvasWidth = 750;
			canvasHeight = 1024;
			
			// imageId indexes this array, so it must stay within 0 to 3 in category 0.
			imageResIds = new int[4];
			imageResIds[0] = R.drawable.organ100; //upper
			imageResIds[1] = R.drawable.organ050; //lower
			imageResIds[2] = R.drawable.organ000; //front single
			imageResIds[3] = R.drawable.organ150;
		
			// Every rotation frame is shown twice.
			for(int i = 0; i < rotateFrameCount;i+=2){
				// Relies on the frame drawables having consecutive resource ids from org_r3d0,
				// giving 40 distinct frames. Example: i of 6 fills slots 6 and 7 with org_r3d0 +
				// 3.
				rotateResIds[i] = (R.drawable.org_r3d0 + i/2);
				rotateResIds[i+1] = (R.drawable.org_r3d0 + i/2);
			}
			if (useBitmapDecode) {
				// The front picture is shown first; in still mode it is replaced below by the
				// picture for imageId.
				bitmap = BitmapFactory.decodeResource(getResources(), imageResIds[2], bitmapOptions); // FrontSingle
				imageView.setImageBitmap(bitmap);
			} else {
				imageView.setImageResource(imageResIds[2]); // FrontSingle
			}
			imageView.setMarkerPoints(outlinePoints);

			// Still mode loads the picture for imageId and its label points, then restores any
			// saved selection.
			if (!rotateMode) {
				if (useBitmapDecode) {
					bitmap = BitmapFactory.decodeResource(getResources(), imageResIds[imageId], bitmapOptions);
					imageView.setImageBitmap(bitmap);
				} else {
					imageView.setImageResource(imageResIds[imageId]);
				}
				imageView.setMarkerPoints(outlinePoints);
				// These checks override the outlinePoints set just above when imageId is 0, 1 or
				// 3.
				if (imageId == 2 ) {
					imageView.setMarkerPoints(outlinePoints);
				}
				if (imageId == 1 ) {
					imageView.setMarkerPoints(lowerPoints);
				}
				if (imageId == 0) {
					imageView.setMarkerPoints(upperPoints);
				}
				if (imageId == 3) {
					imageView.setMarkerPoints(sidePoints);
				}
				
				// labelId -1 means nothing is selected. Otherwise bounds, organName and detailText
				// come from the state restored in onCreate. With language above 0, selectOrgan
				// sets the localized label and detailText; with 0, getDetail supplies the text.
				if( labelId != -1 ) {		
					imageView.setSelectedIndex(labelId);
					imageView.setHighlight(bounds);
					imageView.setLabel(organName);
					if( language > 0 )
						selectOrgan(organName);
					else
						detailText = getDetail(organName);
					infoText.setText(detailText);
					infoText.scrollTo(0, 0);
				}
			} else {
				// Rotation mode sets the flag, the button image and a placeholder label, then
				// shows the frame at rotateId, which must lie within 0 to 79.
				imageView.setRotateMode(true);
				rotateMode = true;
				r3dButton.setImageDrawable(getResources().getDrawable(R.drawable.r3d_on));
				imageView.setLabel("Name is here");
				if (useBitmapDecode) {
					bitmap = BitmapFactory.decodeResource(getResources(), rotateResIds[rotateId], bitmapOptions);
					imageView.setImageBitmap(bitmap);
				} else {
					imageView.setImageResource(rotateResIds[rotateId]);
				}
			}
			
		} else {
			// Category other than 0: a single muscle picture with outlinePoints as its markers.
			canvasWidth = 680;
			canvasHeight = 900;
			
			if (useBitmapDecode) {
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.muscles_anterior, bitmapOptions); // FrontSingle
				imageView.setImageBitmap(bitmap);
			} else {
				imageView.setImageResource(R.drawable.muscles_anterior); // FrontSingle
			}
			imageView.setMarkerPoints(outlinePoints);	
		}
		
		// Passes the same canvas size that toImagePoint uses, so both work in the same image
		// coordinates.
		imageView.setImageSize(canvasWidth, canvasHeight);
		// Each listener is built with this activity to reach its shared fields; the ones given
		// r3dButton also receive that button.
		zoominButton.setOnClickListener(new ZoomInListener(this, r3dButton));
		zoomoutButton.setOnClickListener(new ZoomOutListener(this, r3dButton));
		homeButton.setOnClickListener(new CloseListener(this));
		osr3dButton.setOnClickListener(new PlaySoundListener(this));
		rotButton.setOnClickListener(new NextImageListener(this, r3dButton));
		r3dButton.setOnClickListener(new Toggle3DListener(this, r3dButton));
		
		nextButton.setOnClickListener(new ShowInfoListener(this));
		imageView.setOnTouchListener(new ImageTouchListener(this, r3dButton));
	}

	/**
	 * Select organ, showing its localized name and detail.
	 * @param name Organ name
	 */
	final void selectOrgan(String name) {
		// Uses the same suffix rule as lookupOrganId. Any language other than 2 or 3 uses
		// frenchTable.
		String organName = name;
		char ch = organName.charAt(organName.length()-1);
		if ((ch == 'L') || (ch == 'R')) {
			organName = organName.substring(0, organName.length()-2);
		} else if (ch == ' ') {
			organName = organName.substring(0, organName.length()-1);
		}
		// All three arrays come from one table, so a single index serves them all.
		String[] nameTable;
		String[] foreignNameTable;
		String[] detailTable;
		if (language == 1) {
			nameTable = frenchTable.names;
			foreignNameTable = frenchTable.foreignNames;
			detailTable = frenchTable.details;
		} else if (language == 2) {
			nameTable = spanishTable.names;
			foreignNameTable = spanishTable.foreignNames;
			detailTable = spanishTable.details;
		} else if (language == 3) {
			nameTable = germanTable.names;
			foreignNameTable = germanTable.foreignNames;
			detailTable = germanTable.details;
		} else {
			nameTable = frenchTable.names;
			foreignNameTable = frenchTable.foreignNames;
			detailTable = frenchTable.details;
		}
		int count = nameTable.length;
		int index = -1;
		// Only the lowercase form is compared, so the names arrays must hold lowercase entries.
		organName = organName.toLowerCase();
		for (int i = 0; i < count; i++) {
			if (organName.equals(nameTable[i])) {
				index = i;
				break;
			}
		}
		// With no match, foreignName, the label and detailText keep their earlier values, and
		// initViews then shows whatever detailText already held.
		if (index >= 0) {
			foreignName = foreignNameTable[index];
			imageView.setLabel(foreignName);
			detailText = detailTable[index];
		}
	}

	/**
	 * Configuration changed.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
		// Inflates the layout for the new orientation; any other orientation value keeps the
		// current layout.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			setContentView(R.layout.imagearea3dlan);		
		}
		else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			setContentView(R.layout.imagearea3d);
		}
		
		// Drops the large decoded picture and puts a tiny drawable on the current view before
		// initViews loads the picture again.
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
		if (imageView != null) {
			imageView.setImageResource(R.drawable.tiny);
		}
		System.gc();

		// initViews binds the new layout's views and reloads the picture from imageId, rotateMode
		// and labelId, which survive in fields.
		initViews();

		
		imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		// Zoom and pan go back to the default view after every configuration change, and panning
		// is turned off.
		zoom = 1.0f;
		panY = 0;
		panX = 0;
		imageView.setTransform(panX, panY, zoom);
		panEnabled = false;
	}
	
	/**
	 * Activity created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is set, so this comes before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		// Restores what onSaveInstanceState wrote; the keys, including the spelling Lable ID, must
		// match the ones used there.
		if(savedInstanceState != null){
			// image layer exist. preserve image layer
	        imageId = savedInstanceState.getInt("Image ID");
	        labelId = savedInstanceState.getInt("Lable ID");
	        bounds = savedInstanceState.getFloatArray("Bound Array");
	        organName = savedInstanceState.getString("Name");
	        detailText = savedInstanceState.getString("Detail");
	        rotateMode =  savedInstanceState.getBoolean("Rotate Mode");
	        rotateId =  savedInstanceState.getInt("Rotate ID");
		} else {
			// Defaults: the front picture at index 2, with no label selected.
			imageId = 2;
			labelId = -1;			
		}
		
		  DisplayMetrics displaymetrics = this.getResources().getDisplayMetrics();
		  // making field orientation independent
		if (displaymetrics.widthPixels < displaymetrics.heightPixels)
		{
            setContentView(R.layout.imagearea3d);
        }
        else
        {
        	setContentView(R.layout.imagearea3dlan);
            
        }		
	   
	    screenWidth = displaymetrics.widthPixels;	
		// re-set tables
		organTable = new OrganTable();
        // The tables and, below, category and language are set before initViews, which branches on
        // them and may call getDetail or selectOrgan for a restored selection.
        frenchTable = new EnglishTable();
        spanishTable =  new SpanishTable();
        germanTable = new GermanTable();
		Intent intent = getIntent();
		// Category 0 selects the organ pictures; languageChoice 0 keeps organTable details, and
		// other values go through selectOrgan.
		category = intent.getIntExtra("category", 0);
		language = intent.getIntExtra("languageChoice", 0);
		
		
		// Built here, connected in onStart and disconnected in onStop.
		apiClient = new com.google.android.gms.common.api.GoogleApiClient.Builder(this).addApi(com.google.android.gms.appindexing.AppIndex.API).build();
	
		
		initViews();
	}
	
	/**
	 * Key pressed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret;
		// Back releases the bitmap and finishes, returning true so the default back handling does
		// not also run.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (bitmap != null) {
				bitmap.recycle();
				bitmap = null;
			}
			if (imageView != null) {
				imageView.setImageResource(R.drawable.tiny);
			}
			
			System.gc();
			finish();
			ret = true;
		} else {
			// Every other key gets the default handling.
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}
	
	/**
	 * Save binary states.
	 */
	@Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the fields that onCreate reads back; bounds and the strings may be null.
        super.onSaveInstanceState(outState);
        outState.putInt("Image ID", imageId);
        outState.putInt("Lable ID", labelId);
        outState.putFloatArray("Bound Array", bounds);
        outState.putString("Name", organName);
        outState.putString("Detail", detailText);
        outState.putBoolean("Rotate Mode", rotateMode);
        outState.putInt("Rotate ID", rotateId);
    }
	
	private com.google.android.gms.common.api.GoogleApiClient apiClient;

	/**
	 * Identifies this screen both in the view action started in onStart and in the end call in
	 * onStop.
	 */
	static final Uri appIndexUri = Uri.parse("android-app://com.obdevo.anatomy/http/anatomyviewer.example/organ3d");
	static final Uri webUri = Uri.parse("http://anatomyviewer.example/organ3d");
	static final Uri emptyUri = Uri.parse("");
	
	@Override
	public void onStart() {
		super.onStart();


        // Connects first, then reports a schema.org ViewAction for this screen.
        apiClient.connect();
        com.google.android.gms.appindexing.Thing viewObject = new com.google.android.gms.appindexing.Thing.Builder()
                .setType("http://schema.org/Thing")
                .setName("Organs 3D")
                .put("description", "Organ 3D section includes all internal organ of human body"
                		+ "It has trachea,lung lobe, heart, aorta, liver, stomach, gallbladder, pancreas, "
                		+ "duodenum, transverse colon,"
                		+ "descending colon, ascending colon, cecum, ileum, jejunum, vermiform appendix, "
                		+ "sigmoid colon, rectum,"
                		+ "anus, urinary bladder, spleen")
                .setUrl(appIndexUri)
                .build();
       com.google.android.gms.appindexing.Action viewAction = new com.google.android.gms.appindexing.Action.Builder("http://schema.org/ViewAction")
                .setObject(viewObject)
                .build();
       com.google.android.gms.appindexing.AppIndex.AppIndexApi.start(apiClient, viewAction);

		
	}
	
	@Override
	public void onStop() {
		super.onStop();


        // Ends the action with the same URI before disconnecting, pairing the start in onStart.
        com.google.android.gms.appindexing.AppIndex.AppIndexApi.end(apiClient, appIndexUri);
        apiClient.disconnect();
		
	}
	
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Returns false, so this method never consumes the event.
		return false;
	}

	float pinchStartSpacing;
	float pinchSpacing;
	float pinchStartZoom;
	float pinchStartPanX;
	float pinchStartPanY;

	/**
	 * Updated by toImagePoint from the current view size.
	 */
	int viewWidth = 0;
	int viewHeight = 0;
	/**
	 * Canvas size in image pixels, set by initViews; 0 until then.
	 */
	int canvasWidth = 0;
	int canvasHeight = 0;

	/**
	 * Highlight bounds passed to setHighlight and kept across recreation.
	 */
	float[] bounds = null;
	/**
	 * Pan offsets in view pixels, read by toImagePoint together with zoom.
	 */
	float panX = 0;
	float panY = 0;
	float dragStartX = 0;
	float dragStartY = 0;
	/**
	 * Divides the scale in toImagePoint, so zoom 2 halves the canvas area each view pixel covers.
	 */
	float zoom = 1;

	PointF touchPoint = new PointF();
	boolean dragging;
	Matrix matrix = new Matrix();
	
	int category = 0;
	ImageAreaView3D imageView;
	/**
	 * Index into imageResIds, and selects the label table in findNearestLabel.
	 */
	int imageId = 0;
	/**
	 * Selected label index; -1 means none.
	 */
	int labelId;
	String unavailableText = "Not available";

	String detailText = "Detail";
	TextView infoText;

	int[] imageResIds = null;
	int[] rotateResIds = null;
	/**
	 * Current slot in rotateResIds, from 0 to rotateFrameCount minus 1.
	 */
	int rotateId = 0;
	/**
	 * Slot count; with each frame doubled, 40 distinct drawables are used.
	 */
	int rotateFrameCount = 80;
	int screenWidth = 800;

	boolean panEnabled = false;
	boolean rotateMode = false;
	boolean pinching = false;
	boolean infoUnavailable = false;
	
	/**
	 * Set only when useBitmapDecode is true; recycled on back and on configuration change.
	 */
	Bitmap bitmap = null;
	BitmapFactory.Options bitmapOptions;
	String organName = "Name";
	String foreignName = "Foreign Name";

	/**
	 * Language code: 1 French, 2 Spanish, 3 German; 0 uses the organTable details.
	 */
	int language = 0;
	/**
	 * false loads pictures with setImageResource; true decodes them into bitmap with
	 * bitmapOptions.
	 */
	boolean useBitmapDecode = false;
	// french table
	EnglishTable frenchTable;
	// spanish table
    SpanishTable spanishTable;
	// german table
    GermanTable germanTable;
    //Organ Table
    OrganTable organTable;
}
